package jp.co.calvanor.uposcommon.util;

import java.util.Enumeration;
import java.util.Vector;

import jpos.config.JposEntry;

/**
 * Access to one device's entry in the JavaPOS entry file. Its keys are those of
 * EpsonUPOSEntryKeyConst.
 */
public class UPOSEntry {

    /**
     * デバイスのエントリ
     */
    protected JposEntry m_objEntry = null;

    /**
     * コンストラクタ
     * @param objEntry デバイスのエントリ
     */
    public UPOSEntry( JposEntry objEntry ){
        m_objEntry = objEntry;
    }

    /**
     * プロパティの値を文字列で取得する
     * @param strKey キー名
     * @return 値
     * @throws UPOSEntryException エントリにキーがない場合
     */
    public String getStringValue( String strKey ) throws UPOSEntryException {
        if( !m_objEntry.hasPropertyWithName( strKey ) ){
            throw new UPOSEntryException( strKey );
        }
        return String.valueOf( m_objEntry.getPropertyValue( strKey ) );
    }

    /**
     * 全プロパティ名を取得する
     * @return プロパティ名の配列
     */
    public String[] getPropertyNames(){
        Vector vNames = new Vector();
        Enumeration objNames = m_objEntry.getPropertyNames();
        while( objNames.hasMoreElements() ){
            vNames.add( objNames.nextElement() );
        }
        return (String[])vNames.toArray( new String[0] );
    }
}
