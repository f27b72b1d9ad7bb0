/*
 * Runs a LifecycleListener on its own thread as a state machine (running, paused, stopped) held in
 * an AtomicInteger. start2 and stop change the state from the caller's thread and then wake the
 * worker by starting a thread, signalling the WaitLatch, or interrupting it. CallbackRunner reads
 * the state on the worker thread to pick the next callback.
 */
package com.dravavio.qiwu.buffer;

import java.util.concurrent.atomic.AtomicInteger;

public class LoopWorker {
    public static int STATE_RUNNING = 1;
    public static int STATE_PAUSED = 2;
    public static int STATE_STOPPED = 3;
    private AtomicInteger state;
    private LifecycleListener listener;
    private WaitLatch gate;
    private Thread thread;

    /**
     * From stopped it starts a new thread. From paused it only releases the thread waiting on the
     * gate. While running it does nothing.
     */
    public void start2() {
        if (this.state.get() == STATE_STOPPED) {
            this.state.set(STATE_RUNNING);
            this.thread = new Thread(new CallbackRunner());
            this.thread.start();
        } else if (this.state.get() == STATE_PAUSED) {
            this.state.set(STATE_RUNNING);
            this.gate.signalAll();
        }
    }

    /**
     * Blocks the caller until the worker has run onStop and exited. The interrupt can break a
     * blocking wait inside onPolling so the loop rechecks the state; from paused, the gate signal
     * frees the thread instead.
     */
    public void stop() throws InterruptedException {
        if (this.state.get() == STATE_RUNNING) {
            this.state.set(STATE_STOPPED);
            this.thread.interrupt();
            this.thread.join();
        } else if (this.state.get() == STATE_PAUSED) {
            this.state.set(STATE_STOPPED);
            this.gate.signalAll();
            this.thread.join();
        }
    }

    public LoopWorker(LifecycleListener listener) {
        this.gate = new WaitLatch();
        this.state = new AtomicInteger(STATE_STOPPED);

        this.listener = listener;
    }

    public class CallbackRunner implements LifecycleListener, Runnable {
        private CallbackRunner() {
        }

        @Override
        public void onInit() {
            if (listener != null) {
                listener.onInit();
            }
        }

        @Override
        public void onPause() {
            if (listener != null) {
                listener.onPause();
            }
        }

        @Override
        public void onPolling() {
            if (listener != null) {
                listener.onPolling();
            }
        }

        @Override
        public void onResume() {
            if (listener != null) {
                listener.onResume();
            }
        }

        @Override
        public void onStop() {
            if (listener != null) {
                listener.onStop();
            }
        }

        /**
         * onInit runs once per thread. Each pass calls onResume, then onPolling until the state
         * leaves running, which is signalled by throwing InterruptedException. The handler then
         * either parks on the gate and loops back, or calls onStop and ends the thread; in any
         * other state the loop retries.
         */
        public void run() {
            onInit();
            while (true) {
                try {
                    if (LoopWorker.this.state.get() != STATE_RUNNING) {
                        throw new InterruptedException();
                    }
                    onResume();
                    while (LoopWorker.this.state.get() == STATE_RUNNING)
                        onPolling();
                    throw new InterruptedException();
                } catch (InterruptedException e) {
                    if (LoopWorker.this.state.get() == STATE_PAUSED) {
                        onPause();
                        LoopWorker.this.gate.await();
                        continue;
                    }
                    if (LoopWorker.this.state.get() == STATE_STOPPED) {
                        onStop();
                        return;
                    }
                }
            }
        }
    }
}
