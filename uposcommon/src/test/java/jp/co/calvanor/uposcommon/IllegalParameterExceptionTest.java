/*
 * Checks that IllegalParameterException keeps the error code without its sign and builds its
 * message from the code, putting a given parameter name in front. Code 106 gives an empty message
 * whether or not a null name is passed.
 */
package jp.co.calvanor.uposcommon;

import static org.junit.Assert.*;

import org.junit.Test;

public class IllegalParameterExceptionTest {
    @Test
    public void codeAndMessage() {
        assertEquals(1003, new IllegalParameterException(-1003).getErrorCode());
        assertEquals(1004, new IllegalParameterException(1004).getErrorCode());
        assertEquals("パラメータでサポートされていない値が設定されました。", new IllegalParameterException(1003).getMessage());
        assertEquals("objEntryパラメータで定義されていない値が設定されました。",
            new IllegalParameterException(1004, "objEntry").getMessage());
        assertEquals("", new IllegalParameterException(106).getMessage());
        assertEquals("", new IllegalParameterException(106, null).getMessage());
    }
}
