/*
 * Checks EpsonCommonThread's life cycle with a subclass whose threadProcess counts its calls. The
 * thread calls it repeatedly, stops calling while suspended, calls again after resuming, and ends
 * on stopThread.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class EpsonCommonThreadTest {
    /**
     * Polls every 5 ms and fails after 5 seconds, so a thread that hangs fails the test instead of
     * blocking it.
     */
    private static void waitFor(BooleanSupplier objCondition) throws InterruptedException {
        long lEnd = System.currentTimeMillis() + 5000;
        while (!objCondition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < lEnd);
            Thread.sleep(5);
        }
    }

    @Test
    public void runsPausesResumesAndStops() throws Exception {
        final AtomicInteger objCount = new AtomicInteger();
        EpsonCommonThread objThread = new EpsonCommonThread() {
            protected void threadProcess() {
                objCount.incrementAndGet();
            }
        };
        objThread.start();
        waitFor(() -> objCount.get() > 0);

        objThread.suspendThread();
        // Waits for isSuspend before reading the count, because a call already in progress may
        // still finish after suspendThread returns.
        waitFor(objThread::isSuspend);
        int iPaused = objCount.get();
        Thread.sleep(100);
        assertEquals(iPaused, objCount.get());

        objThread.resumeThread();
        waitFor(() -> objCount.get() > iPaused);
        assertFalse(objThread.isSuspend());

        objThread.stopThread();
        // stopThread returns only after the thread has ended, so isAlive is already false.
        assertFalse(objThread.isAlive());
    }
}
