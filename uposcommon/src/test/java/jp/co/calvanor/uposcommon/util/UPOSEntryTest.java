/*
 * Checks that the EpsonUPOSEntryKeyConst key for the scanner's JAN13 setting is the entry property
 * name JAN13, read back through UPOSEntry.getStringValue.
 */
package jp.co.calvanor.uposcommon.util;

import static org.junit.Assert.*;

import jp.co.calvanor.uposcommon.EpsonUPOSEntryKeyConst;
import jpos.config.simple.SimpleEntry;

import org.junit.Test;

public class UPOSEntryTest {
    @Test
    public void scannerJan13SettingIsFoundUnderItsKey() throws Exception {
        SimpleEntry objJposEntry = new SimpleEntry();
        objJposEntry.addProperty("JAN13", "0");
        assertEquals("0", new UPOSEntry(objJposEntry).getStringValue(EpsonUPOSEntryKeyConst.EPSON_UPOS_SCAN_JAN13));
    }
}
