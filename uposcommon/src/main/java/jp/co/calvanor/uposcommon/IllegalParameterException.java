/*
 * Exception holding an integer error code and an optional message. getErrorCode reports the code
 * as a positive number, and getMessage adds a fixed Japanese text for codes 1003 and 1004.
 */
package jp.co.calvanor.uposcommon;

/**
 * パラメータの例外を処理する
 */
public class IllegalParameterException extends Exception {

    /**
     * エラーコード
     */
    private int m_iErrorCode    = 0;

    /**
     * コンストラクタ。
     * @param arg_iErrorCode エラーコード
     */
    public IllegalParameterException( int arg_iErrorCode ){
        this(arg_iErrorCode, "" );
    }

    /**
     * コンストラクタ
     * @param arg_iErrorCode エラーコード
     * @param arg_sMessage エラーメッセージ
     */
    public IllegalParameterException( int arg_iErrorCode, String arg_sMessage ){
        super( arg_sMessage );
        m_iErrorCode = arg_iErrorCode;
    }

    /**
     * エラーコードの取得
     * @return エラーコード
     */
    public int getErrorCode(){
        // Negative codes are negated, so -1004 returns 1004. Integer.MIN_VALUE stays negative
        // because its negation overflows.
        return ( ( m_iErrorCode < 0 ) ? ( m_iErrorCode*(-1) ) : m_iErrorCode );
    }

    /**
     * 例外に対応するメッセージを取得する
     * @return メッセージ
     */
    public String getMessage(){
        String rc = super.getMessage();

        // nullは空文字列に置き換え
        if( rc == null ){
            rc = "";
        }

        // 例外エラーに対応するメッセージを取得する
        switch( getErrorCode() ){
        // The text is appended after the caller's message; other codes return the message
        // unchanged.
        case 1003:
            rc += "パラメータでサポートされていない値が設定されました。";
            break;
        case 1004:
            rc += "パラメータで定義されていない値が設定されました。";
            break;
        default:
            break;
        }

        return rc;
    }
}
