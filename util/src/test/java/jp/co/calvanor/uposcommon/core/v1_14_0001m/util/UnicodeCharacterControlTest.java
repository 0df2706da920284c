/*
 * Checks that UnicodeCharacterControl reads Unicode_XXXX properties from a JavaPOS entry, drops
 * malformed ones, and builds printer commands for each one it keeps. A kept value is either one
 * hex code or a set, a table and a hex code. getCommand writes any set and table the character
 * needs, then the character, then ESC R and ESC t to restore the set and table passed in.
 * Depending on the Kanji mode passed, it also wraps the result in FS . or FS &.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import static org.junit.Assert.*;
import static jp.co.calvanor.uposcommon.core.v1_14_0001m.util.UnicodeByteArrayTest.bytes;

import jp.co.calvanor.uposcommon.IllegalParameterException;
import jp.co.calvanor.uposcommon.util.UPOSEntry;
import jpos.config.simple.SimpleEntry;

import org.junit.Test;

public class UnicodeCharacterControlTest {
    @Test
    public void definitionsFromTheEntryGiveCommands() throws Exception {
        SimpleEntry objJposEntry = new SimpleEntry();
        objJposEntry.addProperty("PhysicalDevice", "SamplePrinterA");
        // A single hex byte: printed with no set or table change.
        objJposEntry.addProperty("Unicode_00E9", "0x82");
        objJposEntry.addProperty("Unicode_20AC", "0,19,0xD5");
        // A two-byte code: isWordChar is true only for this one.
        objJposEntry.addProperty("Unicode_4E00", "0x8890");
        // Two items, a non-number, an empty hex value and bad hex digits are all dropped.
        objJposEntry.addProperty("Unicode_0041", "1,0x41");
        objJposEntry.addProperty("Unicode_0042", "x,19,0x42");
        objJposEntry.addProperty("Unicode_2603", "0x");
        objJposEntry.addProperty("Unicode_2605", "0xZZ");
        // Also dropped, while the similar "0,19,0xD5" is kept.
        objJposEntry.addProperty("Unicode_2606", "0,19,5");
        UnicodeCharacterControl objControl = new UnicodeCharacterControl();
        objControl.initializeInstance(new UPOSEntry(objJposEntry));

        // Only the 00E9, 20AC and 4E00 definitions remain.
        assertEquals(3, objControl.getRegistryCount());
        assertFalse(objControl.isRegistered(0x41));
        assertFalse(objControl.isRegistered(0x42));
        assertFalse(objControl.isRegistered(0x2603));
        assertFalse(objControl.isRegistered(0x2605));
        assertFalse(objControl.isRegistered(0x2606));
        assertFalse(objControl.isWordChar(0xE9));
        assertFalse(objControl.isWordChar(0x20AC));
        assertTrue(objControl.isWordChar(0x4E00));

        // the character, then ESC R and ESC t to restore the current set and table
        assertArrayEquals(bytes(0x82, 0x1B, 0x52, 3, 0x1B, 0x74, 16),
            objControl.getCommand(0xE9, 3, 16, UnicodeByteArray.KANJI_MODE_UNNECESSARY));
        // The three-item form first selects set 0 and table 19, then prints 0xD5 and restores set
        // 3 and table 16.
        assertArrayEquals(bytes(0x1B, 0x52, 0, 0x1B, 0x74, 19, 0xD5, 0x1B, 0x52, 3, 0x1B, 0x74, 16),
            objControl.getCommand(0x20AC, 3, 16, UnicodeByteArray.KANJI_MODE_UNNECESSARY));
        // Kanji mode off: FS . around a one-byte character; on: FS & around a two-byte one
        assertArrayEquals(bytes(0x1C, 0x2E, 0x82, 0x1B, 0x52, 3, 0x1B, 0x74, 16, 0x1C, 0x2E),
            objControl.getCommand(0xE9, 3, 16, UnicodeByteArray.KANJI_MODE_OFF));
        assertArrayEquals(bytes(0x1C, 0x26, 0x88, 0x90, 0x1B, 0x52, 3, 0x1B, 0x74, 16, 0x1C, 0x26),
            objControl.getCommand(0x4E00, 3, 16, UnicodeByteArray.KANJI_MODE_ON));
    }

    @Test
    public void nullEntryIsRejected() {
        try {
            // A null entry is refused with error code 1004.
            new UnicodeCharacterControl().initializeInstance(null);
            fail();
        } catch (IllegalParameterException ex) {
            assertEquals(1004, ex.getErrorCode());
        }
    }
}
