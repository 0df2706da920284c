/*
 * Checks that CommonStruct gives subclasses toString, equals, hashCode and clone built from their
 * public getters. It uses a Sample with an int, a String and a byte array, and a SubSample that
 * adds nothing.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class CommonStructTest {
    public static class Sample extends CommonStruct {
        private int m_iWidth = 0;
        private String m_strName = "";
        private byte[] m_abyData = new byte[0];

        public int getWidth() { return m_iWidth; }
        public void setWidth(int iWidth) { m_iWidth = iWidth; }
        public String getName() { return m_strName; }
        public void setName(String strName) { m_strName = strName; }
        public byte[] getData() { return m_abyData; }
        public void setData(byte[] abyData) { m_abyData = abyData; }
    }

    public static class SubSample extends Sample {
    }

    private static Sample sample(Sample objSample, int iWidth, String strName, byte[] abyData) {
        objSample.setWidth(iWidth);
        objSample.setName(strName);
        objSample.setData(abyData);
        return objSample;
    }

    @Test
    public void reflectiveStringHashEqualsAndClone() {
        Sample objSample = sample(new Sample(), 3, "abc", new byte[] {1, 2});
        String strText = objSample.toString();
        // toString lists Name=value, each followed by a comma, for the int and String getters
        // inside braces, and leaves out the byte array.
        assertTrue(strText, strText.startsWith("{") && strText.endsWith(",}"));
        assertTrue(strText, strText.contains("Width=3,") && strText.contains("Name=abc,"));
        assertFalse(strText, strText.contains("Data"));

        Sample objSame = sample(new Sample(), 3, "abc", new byte[] {1, 2});
        // Equality needs the same class and equal values, with arrays compared by content. The
        // hash is the int plus the String's hash, 3 + "abc".hashCode(), and leaves the array out.
        assertEquals(objSample, objSame);
        assertEquals(objSample.hashCode(), objSame.hashCode());
        assertEquals(3 + "abc".hashCode(), objSample.hashCode());
        assertNotEquals(objSample, sample(new Sample(), 3, "abc", new byte[] {1, 3}));
        assertNotEquals(objSample, sample(new Sample(), 3, null, new byte[] {1, 2}));
        assertNotEquals(objSample, sample(new SubSample(), 3, "abc", new byte[] {1, 2}));
        assertNotEquals(objSample, null);

        // clone keeps the runtime class, copies the byte array instead of sharing it, and also
        // works when the array is null.
        Sample objCopy = (Sample) objSample.clone();
        assertEquals(objSample, objCopy);
        assertNotSame(objSample.getData(), objCopy.getData());
        assertTrue(sample(new SubSample(), 3, "abc", null).clone() instanceof SubSample);
    }
}
