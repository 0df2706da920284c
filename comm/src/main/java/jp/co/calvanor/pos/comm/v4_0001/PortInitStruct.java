package jp.co.calvanor.pos.comm.v4_0001;

/**
 * Settings of one port. CommHelper creates it, or the subclass named by "InitStructName", through
 * the public no-argument constructor and fills every public setter from the configured values.
 */
public class PortInitStruct {
    /**
     * ポート種別
     */
    protected int m_iPortType = 0;

    /**
     * ログ設定
     */
    protected PortLogStruct m_objLogStruct = null;

    public int getPortType() {
        return m_iPortType;
    }

    public void setPortType(int iPortType) {
        m_iPortType = iPortType;
    }

    public PortLogStruct getLogStruct() {
        return m_objLogStruct;
    }

    public void setLogStruct(PortLogStruct objLogStruct) {
        m_objLogStruct = objLogStruct;
    }
}
