package jp.co.calvanor.uposcommon.util.XML;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Reads XML device files. Each child element of a file's root is a device named by its tag; the
 * devices of every parsed file are kept in one table that every XMLParser reads, and a later file
 * replaces a device of the same name.
 */
public class XMLParser {

    /**
     * 解析済みのデバイス情報（キー：デバイス名）
     */
    protected static Hashtable m_objDeviceTable = new Hashtable();

    /**
     * ファイルを解析し、デバイス情報を保持する
     * @param strFileName ファイル名
     * @throws XMLParserException ファイルを読めない場合
     */
    public static void executeParser( String strFileName ) throws XMLParserException {
        Element objRoot = null;
        try{
            objRoot = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse( new File( strFileName ) ).getDocumentElement();
        }catch( Exception ex ){
            throw new XMLParserException( strFileName + ": " + ex.getMessage() );
        }
        Vector vDevices = BaseXMLDeviceInfo.getChildElements( objRoot );
        for( int i = 0; i < vDevices.size(); i++ ){
            Element objDevice = (Element)vDevices.elementAt( i );
            m_objDeviceTable.put( objDevice.getTagName(), new BaseXMLDeviceInfo( objDevice ) );
        }
    }

    /**
     * デバイス情報を取得する
     * @param strDeviceName デバイス名
     * @return デバイス情報
     * @throws XMLParserException 解析済みのファイルにデバイスがない場合
     */
    public BaseXMLDeviceInfo getDeviceInfo( String strDeviceName ) throws XMLParserException {
        if( strDeviceName == null || !m_objDeviceTable.containsKey( strDeviceName ) ){
            throw new XMLParserException( "no device: " + strDeviceName );
        }
        return (BaseXMLDeviceInfo)m_objDeviceTable.get( strDeviceName );
    }
}
