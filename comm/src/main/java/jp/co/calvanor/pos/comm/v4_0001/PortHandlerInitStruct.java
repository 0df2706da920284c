package jp.co.calvanor.pos.comm.v4_0001;

/**
 * Settings of a port reached through the port handler.
 */
public class PortHandlerInitStruct extends PortInitStruct {
    /**
     * デバイス種別
     */
    protected int m_iDeviceType = 0;

    public int getDeviceType() {
        return m_iDeviceType;
    }

    public void setDeviceType(int iDeviceType) {
        m_iDeviceType = iDeviceType;
    }
}
