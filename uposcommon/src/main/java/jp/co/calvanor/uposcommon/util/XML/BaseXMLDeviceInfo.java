package jp.co.calvanor.uposcommon.util.XML;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One device's section of an XML device file. A child element with only text is a value at device
 * level; a child element with child elements is a function section whose children are its values.
 * A missing value is "".
 */
public class BaseXMLDeviceInfo {

    /**
     * デバイスレベルの値（キー：値名）
     */
    protected Hashtable m_objValues = new Hashtable();

    /**
     * 機能セクション（キー：機能名、値：その値のHashtable）
     */
    protected Hashtable m_objFunctions = new Hashtable();

    /**
     * コンストラクタ
     * @param objDevice デバイスの要素
     */
    public BaseXMLDeviceInfo( Element objDevice ){
        Vector vElements = getChildElements( objDevice );
        for( int i = 0; i < vElements.size(); i++ ){
            Element objElement = (Element)vElements.elementAt( i );
            Vector vFunctionValues = getChildElements( objElement );
            if( vFunctionValues.isEmpty() ){
                m_objValues.put( objElement.getTagName(), objElement.getTextContent().trim() );
                continue;
            }
            Hashtable objFunction = new Hashtable();
            for( int j = 0; j < vFunctionValues.size(); j++ ){
                Element objValue = (Element)vFunctionValues.elementAt( j );
                objFunction.put( objValue.getTagName(), objValue.getTextContent().trim() );
            }
            m_objFunctions.put( objElement.getTagName(), objFunction );
        }
    }

    /**
     * デバイスレベルの値を取得する
     * @param strKey 値名
     * @return 値。ない場合は""
     */
    public String getValue( String strKey ){
        return getValue( m_objValues, strKey );
    }

    /**
     * 機能セクション内の値を取得する
     * @param strFunction 機能名
     * @param strKey 値名
     * @return 値。ない場合は""
     */
    public String getValue( String strFunction, String strKey ){
        if( !isFunction( strFunction ) ){
            return "";
        }
        return getValue( (Hashtable)m_objFunctions.get( strFunction ), strKey );
    }

    /**
     * 機能セクションの有無を取得する
     * @param strFunction 機能名
     * @return true:あり、false:なし
     */
    public boolean isFunction( String strFunction ){
        return m_objFunctions.containsKey( strFunction );
    }

    protected static String getValue( Hashtable objValues, String strKey ){
        String strValue = (String)objValues.get( strKey );
        return ( strValue == null ) ? "" : strValue;
    }

    // 子要素のみを取り出す
    static Vector getChildElements( Element objParent ){
        Vector vElements = new Vector();
        NodeList objNodes = objParent.getChildNodes();
        for( int i = 0; i < objNodes.getLength(); i++ ){
            if( objNodes.item( i ) instanceof Element ){
                vElements.add( objNodes.item( i ) );
            }
        }
        return vElements;
    }
}
