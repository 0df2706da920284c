/*
 * Checks CommHelper, which builds port settings structs from a JavaPOS entry or a parsed XML
 * device section, and which maps a status value and a power-reporting level to a power state. Each
 * test writes DEVICES to a temporary file. The entry path reads that file through
 * ConfigurationFile, and the XML path reads it through XMLParser, whose static table keeps the
 * device for later tests. assertErrorCode checks the code of the IllegalParameterException raised
 * by bad arguments.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import jp.co.calvanor.pos.comm.v4_0001.PortHandlerInitStruct;
import jp.co.calvanor.pos.comm.v4_0001.PortInitStruct;
import jp.co.calvanor.pos.comm.v4_0001.SerialInitStruct;
import jp.co.calvanor.uposcommon.IllegalParameterException;
import jp.co.calvanor.uposcommon.util.UPOSEntry;
import jp.co.calvanor.uposcommon.util.XML.BaseXMLDeviceInfo;
import jp.co.calvanor.uposcommon.util.XML.XMLParser;
import jpos.config.simple.SimpleEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommHelperTest {
    private static final String PH = "jp.co.calvanor.pos.comm.v4_0001.PortHandlerInitStruct";
    private static final String PORT_HANDLER_SECTION = "<InitStructName>" + PH + "</InitStructName><DeviceType>1</DeviceType>";
    /**
     * HelperPrinter sets PortInterfaceName to Serial at device level. The LINUX_ and WIN_
     * PortHandler sections hold the same contents, so the PortHandler result is the same whichever
     * one is read, and CommunicationLog names the log struct class.
     */
    private static final String DEVICES = "<DeviceInfo>"
        + "<HelperPrinter><LogObject>on</LogObject><PortType>0</PortType><PortInterfaceName>Serial</PortInterfaceName>"
        + "<LINUX_PortHandler>" + PORT_HANDLER_SECTION + "</LINUX_PortHandler>"
        + "<WIN_PortHandler>" + PORT_HANDLER_SECTION + "</WIN_PortHandler>"
        + "<Serial><InitStructName>jp.co.calvanor.pos.comm.v4_0001.SerialInitStruct</InitStructName><FlowType>2</FlowType></Serial>"
        + "<CommunicationLog><InitStructName>jp.co.calvanor.pos.comm.v4_0001.PortLogStruct</InitStructName></CommunicationLog>"
        + "</HelperPrinter></DeviceInfo>";

    @Rule
    public TemporaryFolder m_objFolder = new TemporaryFolder();

    private String writeDevices() throws Exception {
        File objFile = m_objFolder.newFile("devices.xml");
        Files.write(objFile.toPath(), DEVICES.getBytes("UTF-8"));
        return objFile.getPath();
    }

    @Test
    public void entryPathBuildsStructFromEntryFileAndPrinterInfo() throws Exception {
        SimpleEntry objJposEntry = new SimpleEntry();
        objJposEntry.addProperty("ConfigurationFile", writeDevices());
        objJposEntry.addProperty("PortInterfaceName", "PortHandler");
        objJposEntry.addProperty("PhysicalDevice", "HelperPrinter");
        objJposEntry.addProperty("PhysicalPrinterName", "SamplePrinterA");
        // The test expects PortType 3 from the entry to win over the XML's 0, and DeviceType to
        // come out 2 even though the PortHandler section holds 1.
        objJposEntry.addProperty("PortType", "3");

        PortInitStruct objStruct = CommHelper.getIoStruct(new UPOSEntry(objJposEntry));
        assertTrue(objStruct instanceof PortHandlerInitStruct);
        assertEquals(3, objStruct.getPortType());
        assertEquals(2, ((PortHandlerInitStruct) objStruct).getDeviceType());
        assertNotNull(objStruct.getLogStruct());

        // With EPurasSupport set to TRUE and LogicalPortInterfaceName set to Serial, the
        // two-argument form gives a SerialInitStruct filled with the Serial section's FlowType of
        // 2.
        objJposEntry.addProperty("EPurasSupport", "TRUE");
        objJposEntry.addProperty("LogicalPortInterfaceName", "Serial");
        objStruct = CommHelper.getIoStruct(new UPOSEntry(objJposEntry), "HelperPrinter");
        assertEquals(2, ((SerialInitStruct) objStruct).getFlowType());
    }

    @Test
    public void xmlPathBuildsStructWithoutEntry() throws Exception {
        XMLParser.executeParser(writeDevices());
        BaseXMLDeviceInfo xmlInfo = new XMLParser().getDeviceInfo("HelperPrinter");

        // With no interface name given, the device-level PortInterfaceName of Serial selects the
        // Serial section. The one-argument form fills the log struct, while a null second argument
        // leaves it null.
        PortInitStruct objStruct = CommHelper.getIoStruct(xmlInfo);
        assertEquals(2, ((SerialInitStruct) objStruct).getFlowType());
        assertNotNull(objStruct.getLogStruct());
        assertNull(CommHelper.getIoStruct(xmlInfo, null).getLogStruct());

        // Naming PortHandler here overrides the device's Serial, and DeviceType keeps the
        // section's value of 1.
        objStruct = CommHelper.getIoStruct("PortHandler", xmlInfo, null);
        assertEquals(1, ((PortHandlerInitStruct) objStruct).getDeviceType());
        assertNull(objStruct.getLogStruct());
    }

    @Test
    public void powerStatesMapByStructFlowAndReporting() {
        SerialInitStruct objSerial = new SerialInitStruct();
        objSerial.setFlowType(1);
        // For a SerialInitStruct the result depends on the flow type: under flow 1, status 0x01
        // gives 2004 at reporting 1 and 2003 at reporting 2.
        assertEquals(2004, CommHelper.getPowerStatus(0x01, 1, objSerial));
        assertEquals(2003, CommHelper.getPowerStatus(0x01, 2, objSerial));
        assertEquals(2001, CommHelper.getPowerStatus(0x02, 2, objSerial));
        objSerial.setFlowType(2);
        assertEquals(2004, CommHelper.getPowerStatus(0x02, 1, objSerial));
        assertEquals(2, CommHelper.getFlowType(objSerial));

        PortHandlerInitStruct objHandler = new PortHandlerInitStruct();
        // For a PortHandlerInitStruct the device type decides the result: status 0x02 at reporting
        // 1 gives 2001 with type 0 and 2004 with type 2. getFlowType gives 1 for this struct.
        assertEquals(2001, CommHelper.getPowerStatus(0x02, 1, objHandler));
        objHandler.setDeviceType(2);
        assertEquals(2004, CommHelper.getPowerStatus(0x02, 1, objHandler));
        assertEquals(1, CommHelper.getFlowType(objHandler));

        // reporting 0: the property map always gives 2000, the event map still answers
        assertEquals(2000, CommHelper.getPowerStatus(0x00, 0, objHandler));
        assertEquals(2001, CommHelper.getEventPowerStatus(0x00, 0, objHandler));
        assertEquals(2002, CommHelper.getEventPowerStatus(0x02, 0, objHandler));
        assertEquals(2001, CommHelper.getEventPowerStatus(0x01, 1, objHandler));
        // PortType 1 changes the event mapping for status 0x01 from 2001 to 2002 and makes the
        // property mapping give 2000.
        objHandler.setPortType(1);
        assertEquals(2002, CommHelper.getEventPowerStatus(0x01, 1, objHandler));
        assertEquals(2000, CommHelper.getPowerStatus(0x01, 1, objHandler));

        PortInitStruct objOther = new PortInitStruct();
        // A plain PortInitStruct gets a separate mapping, in which status 7 gives 2000 as a
        // property and 2002 as an event.
        assertEquals(2002, CommHelper.getPowerStatus(4, 2, objOther));
        assertEquals(2004, CommHelper.getEventPowerStatus(4, 1, objOther));
        assertEquals(2000, CommHelper.getPowerStatus(7, 1, objOther));
        assertEquals(2002, CommHelper.getEventPowerStatus(7, 1, objOther));

        // GetCapPowerReporting returns 2 unchanged and turns 3 into 0.
        assertEquals(2, CommHelper.GetCapPowerReporting(2));
        assertEquals(0, CommHelper.GetCapPowerReporting(3));
    }

    @Test
    public void nullArgumentsAreRejected() throws Exception {
        // Only the one-argument XML form reports 106; the other four forms report 1004 for a null
        // entry, section or interface name.
        assertErrorCode(106, () -> CommHelper.getIoStruct((BaseXMLDeviceInfo) null));
        assertErrorCode(1004, () -> CommHelper.getIoStruct((BaseXMLDeviceInfo) null, null));
        assertErrorCode(1004, () -> CommHelper.getIoStruct((UPOSEntry) null));
        assertErrorCode(1004, () -> CommHelper.getIoStruct((UPOSEntry) null, "HelperPrinter"));
        assertErrorCode(1004, () -> CommHelper.getIoStruct(null, null, null));
    }

    /**
     * Lets the lambdas throw checked exceptions, which Runnable does not allow.
     */
    interface Call {
        void run() throws Exception;
    }

    /**
     * Fails when the call returns normally; any exception other than IllegalParameterException
     * propagates and fails the test as an error.
     */
    private static void assertErrorCode(int iCode, Call objCall) throws Exception {
        try {
            objCall.run();
            fail();
        } catch (IllegalParameterException ex) {
            assertEquals(iCode, ex.getErrorCode());
        }
    }
}
