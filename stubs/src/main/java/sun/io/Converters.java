/*
 * Stand-in for sun.io.Converters, a class of old JDKs that no current JDK has. Only the member
 * that ByteArray's old-JDK branch calls is here. It is on util's compile class path only.
 */
package sun.io;

public class Converters {
    /**
     * @return the name of the JVM's default encoding
     */
    public static String getDefaultEncodingName() {
        return java.nio.charset.Charset.defaultCharset().name();
    }
}
