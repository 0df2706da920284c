package jp.co.calvanor.pos.comm.v4_0001;

/**
 * Base of a connected port.
 */
public abstract class BasePortControl {
    /**
     * 接続時のポート設定
     */
    protected PortInitStruct m_objPortInitStruct = null;

    /**
     * 非同期モード
     */
    protected boolean m_bAsyncMode = false;

    public PortInitStruct getPortInitStruct() {
        return m_objPortInitStruct;
    }

    public boolean getAsyncMode() {
        return m_bAsyncMode;
    }

    public void setAsyncMode(boolean bAsyncMode) {
        m_bAsyncMode = bAsyncMode;
    }

    /**
     * Sends the command in objIoStruct to the device and puts its answer in the same struct.
     * @param objIoStruct 送受信データ
     * @throws Exception 送受信に失敗した場合
     */
    public abstract void ioControl(PortHandlerIOStruct objIoStruct) throws Exception;
}
