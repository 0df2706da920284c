/*
 * Runs the library end to end from main. It builds a JavaPOS entry that points at the XML file
 * given as the first argument and turns it into port settings through CommHelper. It then encodes
 * accented text for a printer under code page 437, and writes and reads back a device value
 * through a StandInPrinterPort built on those settings. Each step prints its result, and the hex
 * helper shows only the counted bytes of a buffer.
 */
package jp.co.calvanor.uposcommon.example;

import jp.co.calvanor.pos.comm.v4_0001.PortHandlerIOStruct;
import jp.co.calvanor.pos.comm.v4_0001.PortHandlerInitStruct;
import jp.co.calvanor.pos.comm.v4_0001.StandInPrinterPort;
import jp.co.calvanor.uposcommon.core.v1_14_0001m.util.CommHelper;
import jp.co.calvanor.uposcommon.core.v1_14_0001m.util.GetPHInfomation;
import jp.co.calvanor.uposcommon.core.v1_14_0001m.util.UnicodeByteArray;
import jp.co.calvanor.uposcommon.util.UPOSEntry;
import jpos.config.simple.SimpleEntry;

/**
 * Uses the library as a service would: port settings from a device's entry and XML file, a line of
 * accented text as printer bytes, and a device value read back through the (stand-in) port.
 * The argument is the XML device file.
 */
public class Example {
    public static void main(String[] astrArgs) throws Exception {
        SimpleEntry objJposEntry = new SimpleEntry();
        objJposEntry.addProperty("ConfigurationFile", astrArgs[0]);
        objJposEntry.addProperty("PortInterfaceName", "PortHandler");
        objJposEntry.addProperty("PhysicalDevice", "ExamplePrinter");
        objJposEntry.addProperty("PhysicalPrinterName", "SamplePrinterA");

        // The cast holds only if the XML section used for PortHandler names PortHandlerInitStruct
        // or a subclass as its InitStructName; any other class ends main with a
        // ClassCastException.
        PortHandlerInitStruct objStruct = (PortHandlerInitStruct) CommHelper.getIoStruct(new UPOSEntry(objJposEntry));
        System.out.println("port settings: " + objStruct.getClass().getSimpleName()
            + " PortType=" + objStruct.getPortType() + " DeviceType=" + objStruct.getDeviceType());

        UnicodeByteArray objText = new UnicodeByteArray();
        objText.setDeviceInfoName("ExamplePrinter");
        objText.setCodePage(437);
        objText.append_Unicode("Caf\u00e9 cr\u00e8me 3,50 \u20ac");
        System.out.println("printer bytes: " + hex(objText.getBytes(), objText.length()));

        StandInPrinterPort objPort = new StandInPrinterPort(objStruct);
        // GetPHInfomationTest shows an Integer is sent as four little-endian bytes, with 0x0234
        // becoming 34 02 00 00, so 80 is stored and read back below as 50 00 00 00.
        GetPHInfomation.setDeviceInformation("TM.PaperWidth", Integer.valueOf(80), 0x6007000D, objPort);
        PortHandlerIOStruct objValue = GetPHInfomation.getDeviceInformation("TM.PaperWidth", 0x4007000A, objPort);
        System.out.println("device value TM.PaperWidth: " + hex(objValue.getRecvData(), objValue.getRecvByte()));
    }

    /**
     * Formats only the first iLength bytes, because a receive buffer is larger than the part the
     * port filled.
     */
    private static String hex(byte[] abyData, int iLength) {
        StringBuilder strRet = new StringBuilder();
        for (int i = 0; i < iLength; i++) {
            strRet.append(String.format("%02X ", abyData[i]));
        }
        return strRet.toString().trim();
    }
}
