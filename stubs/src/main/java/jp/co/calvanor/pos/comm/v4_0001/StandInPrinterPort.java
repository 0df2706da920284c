/*
 * Stand-in for a printer reached through the port handler, a device that can't be had here. It
 * keeps the printer's device values in memory and answers the ioControl commands that
 * GetPHInfomation sends; nothing else of a port or a printer is here.
 */
package jp.co.calvanor.pos.comm.v4_0001;

import java.util.Hashtable;

public class StandInPrinterPort extends BasePortControl {
    /**
     * Device values by name, the name as sent (NUL-terminated, in the caller's character code)
     */
    protected Hashtable m_objDeviceValues = new Hashtable();

    /**
     * @param objPortInitStruct the settings the port reports
     */
    public StandInPrinterPort(PortInitStruct objPortInitStruct) {
        m_objPortInitStruct = objPortInitStruct;
    }

    public void ioControl(PortHandlerIOStruct objIoStruct) throws Exception {
        String strName = new String(objIoStruct.getSendData(), 0, objIoStruct.getSendByte(), "ISO-8859-1");
        switch (objIoStruct.getCommandID()) {
        case 0x6007000D:
        case 0x6007000E:
        case 0x6007000F:
            m_objDeviceValues.put(strName, objIoStruct.getRecvData().clone());
            break;
        case 0x4007000A:
            byte[] abyValue = (byte[]) m_objDeviceValues.get(strName);
            if (abyValue == null) {
                objIoStruct.setRecvByte(0);
                break;
            }
            System.arraycopy(abyValue, 0, objIoStruct.getRecvData(), 0, abyValue.length);
            objIoStruct.setRecvByte(abyValue.length);
            break;
        case 0x60040002:
            // raw bytes to the printer: accepted, nothing here reads them
            break;
        default:
            throw new Exception("unknown command: " + Integer.toHexString(objIoStruct.getCommandID()));
        }
    }
}
