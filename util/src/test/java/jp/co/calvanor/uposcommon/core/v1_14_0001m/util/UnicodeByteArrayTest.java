/*
 * Checks how UnicodeByteArray turns Unicode and Kanji text into printer bytes for a code page,
 * writing ESC/POS table, set and Kanji mode commands only when the state kept between append calls
 * has to change. Each case builds an array through newArray, appends text, then compares
 * getBytes() against an expected sequence and sometimes reads back the table or Kanji mode left
 * behind.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import static org.junit.Assert.*;

import jp.co.calvanor.uposcommon.IllegalParameterException;

import org.junit.Test;

public class UnicodeByteArrayTest {
    /**
     * Casts each int to a byte, keeping the low 8 bits, so values such as 0x82 can be written
     * unsigned; UnicodeCharacterControlTest imports it too.
     */
    static byte[] bytes(int... aiValues) {
        byte[] abyRet = new byte[aiValues.length];
        for (int i = 0; i < aiValues.length; i++) {
            abyRet[i] = (byte) aiValues[i];
        }
        return abyRet;
    }

    /**
     * The device name must be set: without it, appending fails with error code 1004, as
     * moduleNeedsADeviceName shows.
     */
    private static UnicodeByteArray newArray(int iCodePage) {
        UnicodeByteArray objArray = new UnicodeByteArray();
        objArray.setDeviceInfoName("UnicodeTestPrinter");
        objArray.setCodePage(iCodePage);
        return objArray;
    }

    @Test
    public void unicodeTextSwitchesTablesOnlyWhenNeeded() throws Exception {
        UnicodeByteArray objArray = newArray(437);
        objArray.append_Unicode("a\u00e9\u20ac");
        // FS . (Kanji mode unknown), 'a', ESC t 0, CP437 e-acute, ESC t 16, CP1252 euro
        assertArrayEquals(bytes(0x1C, 0x2E, 'a', 0x1B, 0x74, 0, 0x82, 0x1B, 0x74, 16, 0x80), objArray.getBytes());
        // The table chosen for the last character stays current after the call.
        assertEquals(16, objArray.getCharacterTable());

        objArray = newArray(437);
        // With this mode the leading FS . from the first case is not written.
        objArray.setKanjiMode(UnicodeByteArray.KANJI_MODE_UNNECESSARY);
        objArray.append_Unicode("\u20ac");
        // The second euro gets no ESC t because table 16 is still current from the previous call.
        objArray.append_Unicode("\u20ac");
        objArray.append_Unicode('\u00e9');
        assertArrayEquals(bytes(0x1B, 0x74, 16, 0x80, 0x80, 0x1B, 0x74, 0, 0x82), objArray.getBytes());

        objArray = newArray(850);
        objArray.setKanjiMode(UnicodeByteArray.KANJI_MODE_UNNECESSARY);
        objArray.append_Unicode("$1");
        // é is still written as ESC t 0 and 0x82, as under code page 437.
        objArray.append_Unicode("#\u00e9");
        // ESC R 0 once: the second text's set is already current
        assertArrayEquals(bytes(0x1B, 0x52, 0, '$', '1', '#', 0x1B, 0x74, 0, 0x82), objArray.getBytes());
    }

    @Test
    public void blankPagePassesTextThrough() throws Exception {
        // Under code page 255, each character is written as its own code value, with no table, set
        // or Kanji commands.
        UnicodeByteArray objArray = newArray(255);
        objArray.append_Unicode("a\u00e9");
        objArray.append_Unicode('\u00fc');
        assertArrayEquals(bytes('a', 0xE9, 0xFC), objArray.getBytes());
    }

    @Test
    public void moduleNeedsADeviceName() throws Exception {
        assertTrue(UnicodeByteArray.EnabledModule("UnicodeTestPrinter", null, null));
        assertFalse(UnicodeByteArray.EnabledModule("", null, null));
        // No device name is set here.
        UnicodeByteArray objArray = new UnicodeByteArray();
        objArray.setCodePage(437);
        try {
            objArray.append_Unicode("abc");
            fail();
        } catch (IllegalParameterException ex) {
            assertEquals(1004, ex.getErrorCode());
        }
    }

    @Test
    public void kanjiTextWithModeCommands() throws Exception {
        UnicodeByteArray objArray = newArray(437);
        objArray.append_Kanji("\u4e2d", 932);
        objArray.append_Kanji('\u4e2d', 932);
        // Switching back to Unicode text closes Kanji mode with FS . before 'a'.
        objArray.append_Unicode("a");
        // FS C 1 FS &, Shift JIS twice with no second mode command, then FS . before the Unicode text
        assertArrayEquals(bytes(0x1C, 0x43, 1, 0x1C, 0x26, 0x92, 0x86, 0x92, 0x86, 0x1C, 0x2E, 'a'), objArray.getBytes());

        objArray = newArray(437);
        // For 936 no FS C selection is written; only FS & comes before the two bytes, and the mode
        // is left on.
        objArray.append_Kanji("\u4e2d", 936);
        assertArrayEquals(bytes(0x1C, 0x26, 0xD6, 0xD0), objArray.getBytes());
        assertEquals(UnicodeByteArray.KANJI_MODE_ON, objArray.getKanjiMode());
    }
}
