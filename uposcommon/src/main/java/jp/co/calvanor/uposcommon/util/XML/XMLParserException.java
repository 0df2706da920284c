package jp.co.calvanor.uposcommon.util.XML;

/**
 * An XML device file that can't be read, or a device that no parsed file holds.
 */
public class XMLParserException extends Exception {

    /**
     * コンストラクタ
     * @param arg_sMessage エラーメッセージ
     */
    public XMLParserException( String arg_sMessage ){
        super( arg_sMessage );
    }
}
