/*
 * Serial-port settings: the common port settings plus a flow-control type, which
 * CommHelper.getFlowType returns and CommHelper's power-state mapping reads.
 */
package jp.co.calvanor.pos.comm.v4_0001;

/**
 * Settings of a serial port.
 */
public class SerialInitStruct extends PortInitStruct {
    /**
     * フロー制御の種類
     */
    protected int m_iFlowType = 0;

    public int getFlowType() {
        return m_iFlowType;
    }

    public void setFlowType(int iFlowType) {
        m_iFlowType = iFlowType;
    }
}
