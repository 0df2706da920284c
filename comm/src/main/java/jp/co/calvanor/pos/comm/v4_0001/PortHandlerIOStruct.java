package jp.co.calvanor.pos.comm.v4_0001;

/**
 * The data of one ioControl call: the command, the data sent, and the buffer that carries data to
 * and from the device with the number of bytes received.
 */
public class PortHandlerIOStruct {
    protected int m_iCommandID = 0;
    protected byte[] m_abySendData = null;
    protected int m_iSendByte = 0;
    protected byte[] m_abyRecvData = null;
    protected int m_iRecvByte = 0;

    public int getCommandID() {
        return m_iCommandID;
    }

    public void setCommandID(int iCommandID) {
        m_iCommandID = iCommandID;
    }

    public byte[] getSendData() {
        return m_abySendData;
    }

    public int getSendByte() {
        return m_iSendByte;
    }

    /**
     * @param abySendData 送信データ
     * @param iSendByte 送信データのサイズ
     */
    public void setSendData(byte[] abySendData, int iSendByte) {
        m_abySendData = abySendData;
        m_iSendByte = iSendByte;
    }

    public byte[] getRecvData() {
        return m_abyRecvData;
    }

    public void setRecvBuffer(byte[] abyRecvBuffer) {
        m_abyRecvData = abyRecvBuffer;
    }

    public int getRecvByte() {
        return m_iRecvByte;
    }

    public void setRecvByte(int iRecvByte) {
        m_iRecvByte = iRecvByte;
    }
}
