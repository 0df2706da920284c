/*
 * Runs a subclass's threadProcess in a loop, pausing m_lSleepTimeout milliseconds between calls
 * until told to stop, and can park the loop in wait while suspended. The caller sets m_bStop or
 * m_bSuspend and then interrupts, which cuts short the sleep or wait so that run rechecks the
 * flags. m_bStop starts true, so run does nothing unless start has cleared it.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

public abstract class EpsonCommonThread extends Thread {
        protected boolean m_bStop = true;
        protected boolean m_bSuspend = false;
        protected boolean m_bSuspendedThread = false;
        protected long m_lStopTimeout = 10000;
        protected long m_lSleepTimeout = 25;

        public EpsonCommonThread() {
            super();
        }
        synchronized public void start()
        {
            m_bStop = false;
            m_bSuspend = false;
            try {
                super.start();
            } catch (Exception ex) {
            }
        }
        // Waits for the thread to end and forces it to stop after m_lStopTimeout
        public void stopThread()
        {
            m_bStop = true;
            interrupt();
            long lStartTime = System.currentTimeMillis();
            // Polls every 25 ms until the thread ends.
            while(isAlive()){
                try {
                    sleep(25L);
                } catch (InterruptedException ex) {
                }
                if( (System.currentTimeMillis() - lStartTime) > m_lStopTimeout ) {
                    stop();
                    break;
                }
            }
        }
        synchronized public void suspendThread()
        {
            m_bSuspend = true;
            // The interrupt ends the current sleep so the loop notices the flag early; a
            // threadProcess call already running still finishes.
            interrupt();
        }
        synchronized public void resumeThread()
        {
            m_bSuspend = false;
            // Interrupt is used rather than notify: if resume happens before run reaches wait, the
            // pending interrupt makes wait return at once.
            interrupt();
        }
        public boolean isSuspend()
        {
            // Set by the worker thread itself, so it becomes true only once run reaches wait, some
            // time after suspendThread returns.
            return m_bSuspendedThread;
        }
        public void run()
        {
            while( !m_bStop ) {
                if( m_bSuspend ) {
                    synchronized( this ) {
                        try {
                            m_bSuspendedThread = true;
                            wait();
                        } catch(InterruptedException ex) {
                        }
                    }
                }
                else {
                    m_bSuspendedThread = false;
                    threadProcess();
                    try {
                        sleep(m_lSleepTimeout);
                    } catch(InterruptedException ex) {
                    }
                }
            }
        }
        protected abstract void threadProcess();
}
