/*
 * Writes small XML device files to a temporary folder and checks how XMLParser and
 * BaseXMLDeviceInfo read them. The device table is static, so devices parsed here stay visible to
 * every later XMLParser in the same JVM.
 */
package jp.co.calvanor.uposcommon.util.XML;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLParserTest {
    @Rule
    public TemporaryFolder m_objFolder = new TemporaryFolder();

    private String write(String strName, String strXml) throws Exception {
        File objFile = m_objFolder.newFile(strName);
        Files.write(objFile.toPath(), strXml.getBytes("UTF-8"));
        return objFile.getPath();
    }

    @Test
    public void valuesSectionsAndReplacementAcrossFiles() throws Exception {
        // DevA has a text-only child, which becomes a device-level value with its spaces trimmed,
        // and a Serial child with children, which becomes a function section. DevB shows that a
        // file keeps several devices.
        XMLParser.executeParser(write("a.xml", "<DeviceInfo><DevA><PortInterfaceName> Serial </PortInterfaceName>"
            + "<Serial><FlowType>2</FlowType></Serial></DevA><DevB><Name>b</Name></DevB></DeviceInfo>"));
        BaseXMLDeviceInfo xmlInfo = new XMLParser().getDeviceInfo("DevA");
        assertEquals("Serial", xmlInfo.getValue("PortInterfaceName"));
        assertTrue(xmlInfo.isFunction("Serial"));
        assertFalse(xmlInfo.isFunction("PortInterfaceName"));
        assertEquals("2", xmlInfo.getValue("Serial", "FlowType"));
        // A missing value, an unknown section and a section value asked for at device level each
        // give an empty string, not an exception.
        assertEquals("", xmlInfo.getValue("Serial", "PortType"));
        assertEquals("", xmlInfo.getValue("USB", "FlowType"));
        assertEquals("", xmlInfo.getValue("FlowType"));

        // The second file replaces the whole DevA entry and leaves the first file's DevB in place.
        XMLParser.executeParser(write("b.xml", "<DeviceInfo><DevA><PortInterfaceName>USB</PortInterfaceName></DevA></DeviceInfo>"));
        assertEquals("USB", new XMLParser().getDeviceInfo("DevA").getValue("PortInterfaceName"));
        assertEquals("b", new XMLParser().getDeviceInfo("DevB").getValue("Name"));
    }

    @Test
    public void unknownDeviceAndUnreadableFileThrow() throws Exception {
        try {
            new XMLParser().getDeviceInfo("NoSuchDevice");
            fail();
        } catch (XMLParserException ex) {
        }
        try {
            // An unclosed element makes the DOM parse fail, and executeParser rethrows that as
            // XMLParserException.
            XMLParser.executeParser(write("bad.xml", "<DeviceInfo><DevA>"));
            fail();
        } catch (XMLParserException ex) {
        }
    }
}
