package jp.co.calvanor.uposcommon.util;

/**
 * An entry value that can't be read, such as a key the entry lacks.
 */
public class UPOSEntryException extends Exception {

    /**
     * コンストラクタ
     * @param arg_sMessage エラーメッセージ
     */
    public UPOSEntryException( String arg_sMessage ){
        super( arg_sMessage );
    }
}
