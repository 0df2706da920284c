package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import static org.junit.Assert.*;

import java.util.Arrays;

import jp.co.calvanor.pos.comm.v4_0001.PortHandlerIOStruct;
import jp.co.calvanor.pos.comm.v4_0001.PortHandlerInitStruct;
import jp.co.calvanor.pos.comm.v4_0001.SerialInitStruct;
import jp.co.calvanor.pos.comm.v4_0001.StandInPrinterPort;
import jp.co.calvanor.uposcommon.IllegalParameterException;

import org.junit.Test;

public class GetPHInfomationTest {

    @Test
    public void valuesWrittenAreReadBack() throws Exception {
        StandInPrinterPort objPort = new StandInPrinterPort(new PortHandlerInitStruct());
        assertTrue(GetPHInfomation.setDeviceInformation("TM.Name", "Receipt", 0x6007000F, objPort));
        assertTrue(GetPHInfomation.setDeviceInformation("TM.Width", Integer.valueOf(0x0234), 0x6007000D, objPort));

        PortHandlerIOStruct objRead = GetPHInfomation.getDeviceInformation("TM.Name", 0x4007000A, objPort);
        assertEquals("Receipt\u0000", new String(objRead.getRecvData(), 0, objRead.getRecvByte(), GetPHInfomation.m_CharacterCode));
        assertEquals(127, objRead.getRecvData().length);

        objRead = GetPHInfomation.getDeviceInformation("TM.Width", 0x4007000A, objPort);
        assertArrayEquals(new byte[] {0x34, 0x02, 0, 0}, Arrays.copyOf(objRead.getRecvData(), objRead.getRecvByte()));
        assertEquals(0, GetPHInfomation.getDeviceInformation("TM.Unknown", 0x4007000A, objPort).getRecvByte());

        // a write that the port fails is reported, not taken as applied
        StandInPrinterPort objOfflinePort = new StandInPrinterPort(new PortHandlerInitStruct()) {
            public void ioControl(PortHandlerIOStruct objIoStruct) throws Exception {
                throw new Exception("offline");
            }
        };
        assertFalse(GetPHInfomation.setDeviceInformation("TM.Name", "Receipt", 0x6007000F, objOfflinePort));
    }

    @Test
    public void offlineCommandEnableFollowsCustomValue12() throws Exception {
        final boolean[] abAsyncDuringCall = {true};
        StandInPrinterPort objPort = new StandInPrinterPort(new PortHandlerInitStruct()) {
            public void ioControl(PortHandlerIOStruct objIoStruct) throws Exception {
                abAsyncDuringCall[0] = getAsyncMode();
                super.ioControl(objIoStruct);
            }
        };
        objPort.setAsyncMode(true);
        assertFalse(GetPHInfomation.getOfflineCommandExecuteEnable(objPort));
        GetPHInfomation.setDeviceInformation("TM.CustomValue.12", "\u0001", 0x6007000F, objPort);
        assertTrue(GetPHInfomation.getOfflineCommandExecuteEnable(objPort));
        assertFalse(abAsyncDuringCall[0]);
        assertTrue(objPort.getAsyncMode());

        GetPHInfomation.setDeviceInformation("TM.CustomValue.12", "\u0002", 0x6007000F, objPort);
        assertFalse(GetPHInfomation.getOfflineCommandExecuteEnable(objPort));

        StandInPrinterPort objSerialPort = new StandInPrinterPort(new SerialInitStruct());
        GetPHInfomation.setDeviceInformation("TM.CustomValue.12", "\u0001", 0x6007000F, objSerialPort);
        assertFalse(GetPHInfomation.getOfflineCommandExecuteEnable(objSerialPort));

        try {
            GetPHInfomation.getOfflineCommandExecuteEnable(null);
            fail();
        } catch (IllegalParameterException ex) {
            assertEquals(1004, ex.getErrorCode());
        }
    }
}
