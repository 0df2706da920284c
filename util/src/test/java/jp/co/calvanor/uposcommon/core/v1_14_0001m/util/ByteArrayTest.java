/*
 * Checks ByteArray: appending and inserting ints, bytes, chars and strings under the current code
 * page, the static code-page number and name tables, and encoding names read from a property file.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import static org.junit.Assert.*;
import static jp.co.calvanor.uposcommon.core.v1_14_0001m.util.UnicodeByteArrayTest.bytes;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ByteArrayTest {
    @Rule
    public TemporaryFolder m_objFolder = new TemporaryFolder();

    @Test
    public void commandBytesInTheCodePageSet() {
        ByteArray objArray = new ByteArray();
        // The int 300 adds nothing while 200 is kept. Before any code page is set, é becomes 0x82.
        // Under CODE1252 the euro becomes 0x80, and under CODE_BLANK255 it becomes 0xAC, the low
        // byte of U+20AC.
        objArray.append(0x1B);
        objArray.append(300);
        objArray.append(200);
        objArray.append('\u00e9');
        objArray.setCodePage(ByteArray.CODE1252);
        objArray.append("\u20ac");
        objArray.setCodePage(ByteArray.CODE_BLANK255);
        objArray.append('\u20ac');
        assertArrayEquals(bytes(0x1B, 200, 0x82, 0x80, 0xAC), objArray.getBytes());

        // Inserts shift later bytes to the right, so 0x74 at 1 and 16 at 2 give 1B 74 10 C8. The
        // string adds one byte at 0, setAt(0, 0xFF) replaces that byte, and setAt(1, 300) leaves
        // 0x1B, for 8 bytes in all.
        objArray.insert(1, (byte) 0x74);
        objArray.insert(2, 16);
        objArray.insert(0, "\u00e9");
        objArray.setAt(0, 0xFF);
        objArray.setAt(1, 300);
        assertEquals(8, objArray.length());
        assertArrayEquals(bytes(0xFF, 0x1B, 0x74, 16, 200, 0x82, 0x80, 0xAC), objArray.getBytes());
        assertEquals((byte) 0x74, objArray.byteAt(2));
    }

    @Test
    public void codePageNumbersAndNames() {
        assertEquals(ByteArray.CODE437, ByteArray.getCodePageIndex(437));
        assertEquals(ByteArray.CODE1252, ByteArray.getCodePageIndex(999));
        assertEquals(ByteArray.CODE_GB18030, ByteArray.getCodePageIndex(18030));
        assertEquals(-1, ByteArray.getCodePageIndex(123));
        assertEquals("Cp858", ByteArray.getCodePageString(ByteArray.CODE858));
        assertEquals("", ByteArray.getCodePageString(99));

        assertTrue(ByteArray.EpsonCodePageString("EpsonCP"));
        assertFalse(ByteArray.EpsonCodePageString("Epso"));
        assertFalse(ByteArray.EpsonCodePageString("Cp437"));
    }

    @Test
    public void encodingNamesOverriddenFromAFile() throws Exception {
        File objFile = m_objFolder.newFile("CodePageInfo.property");
        // Each line maps a code-page number to an encoding name. The test expects 437 to take
        // Cp850, while the malformed lines and the unknown number 12345 leave other names, such as
        // CODE858's, unchanged.
        Files.write(objFile.toPath(), "437=Cp850\n12345=Cp852\nbad\n858 = x = y\n".getBytes("UTF-8"));
        try {
            ByteArray.ReadEncodeInfo(objFile.getPath());
            assertEquals("Cp850", ByteArray.getCodePageString(ByteArray.CODE437));
            assertEquals("Cp858", ByteArray.getCodePageString(ByteArray.CODE858));
            // A new ByteArray encodes ¢ as 0xBD, its Cp850 byte, which shows the overridden name
            // is used.
            ByteArray objArray = new ByteArray('\u00a2');
            assertArrayEquals(bytes(0xBD), objArray.getBytes());
        } finally {
            // The name table is static, so the finally block writes 437=Cp437 back and rereads it;
            // otherwise later tests in the JVM would encode with Cp850.
            Files.write(objFile.toPath(), "437=Cp437\n".getBytes("UTF-8"));
            ByteArray.ReadEncodeInfo(objFile.getPath());
        }
        assertEquals("Cp437", ByteArray.getCodePageString(ByteArray.CODE437));
    }
}
