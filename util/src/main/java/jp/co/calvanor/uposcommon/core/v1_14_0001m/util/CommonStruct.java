/*
 * Gives struct subclasses reflection-based toString, hashCode, equals and clone, driven by their
 * public methods. Each method scans getMethods for public no-argument methods whose names start
 * with get, and treats each one as a property named by the rest of the name. toString and hashCode
 * use only properties of primitive or String type, while equals compares every such getter, so
 * objects that are equal also hash alike. clone pairs each getter with a setter of the same type.
 * No exception from a getter or setter propagates out of these methods.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;

public class CommonStruct
{
    public String toString()
    {
        // Output looks like {Timeout=100,Name=abc,}, with a trailing comma and properties in
        // getMethods order. A null String value throws inside the loop, which stops the listing
        // there but still closes the brace.
        StringBuffer strRet = new StringBuffer("{");
        Method[] objMethods = this.getClass().getMethods ();
        try
        {
            for (int i = 0; i < objMethods.length; i++)
            {
                if (
                    (objMethods[i].getParameterTypes ().length == 0)
                    && (objMethods[i].getName().startsWith("get"))
                )
                {
                    Class clsRet = objMethods[i].getReturnType ();
                    if (!clsRet.getClass ().isArray ())
                    {
                        if (clsRet.isPrimitive ()
                            ||
                            (
                                clsRet.equals (String.class)
                                &&
                                !clsRet.equals(Void.class)
                            )
                        )
                        {
                            Object objRet = objMethods[i].invoke (this, null);
                            strRet.append(objMethods[i].getName().substring(3));
                            strRet.append('=');
                            strRet.append(objRet.toString());
                            strRet.append(',');
                        }
                    }
                }
            }
        } catch (Throwable ex)
        {
        }
        strRet.append('}');
        return strRet.toString ();
    }
    public int hashCode()
    {
        // Sums property hash codes in a long and masks to 31 bits after every add, so the final
        // cast is non-negative; e.g. 0x7FFFFFFF plus 1 wraps to 0. A null String value stops the
        // sum at that point.
        long lHashCode = 0;
        Method[] objMethods = this.getClass().getMethods ();
        try
        {
            for (int i = 0; i < objMethods.length; i++)
            {
                if (
                    (objMethods[i].getParameterTypes ().length == 0)
                    && (objMethods[i].getName().startsWith("get"))
                )
                {
                    Class clsRet = objMethods[i].getReturnType ();
                    if (!clsRet.getClass ().isArray ())
                    {
                        if (clsRet.isPrimitive ()
                            ||
                            clsRet.equals (String.class)
                        )
                        {
                            Object objRet = objMethods[i].invoke (this, null);
                            lHashCode += objRet.hashCode();
                            lHashCode = lHashCode & 0x7FFFFFFFl;
                        }
                    }
                }
            }
        } catch (Throwable ex)
        {
        }

        return (int)lHashCode;
    }
    public boolean equals(Object object)
    {
        // A null ignore list compares every getter.
        return this.equals(object, null);
    }
    // Compares all getter results, skipping the properties named in astrIgnore
    protected boolean equals(Object object, String[] astrIgnore)
    {
        if (object == null) return false;
        // Requires an exact class match, so under this method a subclass instance is never equal
        // to a parent-class instance.
        if (!this.getClass().equals(object.getClass())) return false;
        Method[] objMethods = object.getClass ().getMethods ();
        try
        {
            for (int i = 0; i < objMethods.length; i++)
            {
                // getClass also passes this filter; it compares equal because the classes were
                // already checked above.
                if (
                    (objMethods[i].getParameterTypes ().length == 0)
                    && (objMethods[i].getName().startsWith("get"))
                )
                {
                    if (astrIgnore != null && astrIgnore.length != 0)
                    {
                        boolean bIgnore = false;
                        // Entries are property names without the prefix: an entry Timeout skips
                        // getTimeout.
                        for (int j = 0; j < astrIgnore.length; j++)
                        {
                            if (
                                objMethods[i].getName ().equals("get"
                                                                + astrIgnore[j])
                                )
                            {
                                bIgnore = true;
                                break;
                            }
                        }
                        if (bIgnore) continue;
                    }
                    // A getter that throws makes the whole comparison false through the catch
                    // below.
                    Object ret_object = objMethods[i].invoke(object, null);
                    Object ret_this = objMethods[i].invoke(this, null);
                    if (!(ret_object == null && ret_this == null))
                    {
                        if (ret_object == null || ret_this == null)
                        {
                            return false;
                        }
                        if (ret_object.getClass().isArray())
                        {
                            if (ret_object instanceof Object[])
                            {
                                // Arrays.equals compares elements with their own equals, so arrays
                                // nested inside are compared by reference.
                                if (!Arrays.equals((Object[])ret_object, (Object[])ret_this))
                                {
                                    return false;
                                }
                            } else
                            {
                                // Primitive arrays: pick the matching Arrays.equals overload
                                Class[] argTypes = new Class[]
                                    {
                                    ret_object.getClass(),
                                    ret_object.getClass()
                                };
                                // The array class is used as both parameter types, so int[] finds
                                // Arrays.equals(int[], int[]).
                                Method method = Arrays.class.getMethod("equals", argTypes);
                                Object[] args = new Object[] {ret_object, ret_this};
                                Boolean ret = (Boolean)method.invoke(null, args);
                                if (!ret.booleanValue())
                                {
                                    return false;
                                }
                            }
                        } else
                        {
                            // Other values, including nested CommonStruct properties, use their
                            // own equals.
                            if (!ret_this.equals(ret_object))
                            {
                                return false;
                            }
                        }
                    }
                }
            }
            return true;
        } catch (Throwable ex)
        {
            return false;
        }
    }
    // Copies every getter/setter pair into a new instance, copying arrays shallowly
    public Object clone()
    {
        Object objRet;
        try
        {
            // Needs an accessible no-argument constructor; without one the copy is null.
            objRet = this.getClass().newInstance();
        } catch (Exception ex)
        {
            return null;
        }
        Method[] objMethods = this.getClass ().getMethods ();
        Method setterMethod = null;
        try
        {
            for (int i = 0; i < objMethods.length; i++)
            {
                if (
                    (objMethods[i].getParameterTypes ().length == 0)
                    && (objMethods[i].getName().startsWith("get"))
                )
                {
                    Object ret_object = null;
                    try
                    {
                        ret_object = objMethods[i].invoke(this, null);
                    } catch (Exception ex)
                    {
                        continue;
                    }
                    Class[] paramTypes = new Class[]
                        {objMethods[i].getReturnType()};
                    try
                    {
                        // The setter must take exactly the getter's return type; a getter with no
                        // matching setter, such as getClass, is skipped.
                        setterMethod = this.getClass().getMethod(
                            "set"
                            + objMethods[i].getName().substring(3),
                            paramTypes);
                    } catch (Exception ex)
                    {
                        continue;
                    }
                    Object args[] = new Object[1];
                    if (ret_object != null && ret_object.getClass ().isArray())
                    {
                        // An array gets a new array of the same component type, but its elements
                        // are shared, so an array of structs still points at the same objects.
                        int iArrayLength = Array.getLength(ret_object);
                        Class orgClass = ret_object.getClass().getComponentType();
                        Object  aObject = Array.newInstance(orgClass,iArrayLength);
                        System.arraycopy(ret_object,0,aObject,0,iArrayLength);
                        args[0] = aObject;
                    } else
                    {
                        args[0] = ret_object;
                    }
                    // A setter that throws ends the loop, and the returned copy keeps its
                    // constructor defaults for the remaining properties.
                    setterMethod.invoke(objRet, args);
                }
            }
        } catch (Throwable ex)
        {
        }
        return objRet;
    }

}
