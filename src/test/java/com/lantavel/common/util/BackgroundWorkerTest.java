/*
 * Tests a BackgroundWorker subclass that passes messages from a worker-thread handler to a
 * main-thread handler. Squarer sends what 100 carrying n to the worker. The worker squares n and
 * posts what 101 to the main handler, with the worker thread's name in obj, and the main handler
 * records a line of text. The second test checks the cancellation bookkeeping: removeMessage marks
 * a message cancelled, and after destroy any message counts as released.
 */
package com.lantavel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkerTest {

    /** Squares a number on the worker thread and hands the result to the main thread. */
    static class Squarer extends BackgroundWorker {
        final List<String> results = new ArrayList<String>();

        void request(int n) {
            pendingMessage = workerHandler.obtainMessage(100, n, 0);
            workerHandler.sendMessage(pendingMessage);
        }

        @Override
        protected boolean handleWorkerMessage(Message msg) {
            // A message that was removed, or that arrives after destroy, is dropped, so nothing
            // reaches the main thread.
            if (!isReleasedOrCancelled(msg)) {
                // The worker thread's name travels in obj so the main side can report where the
                // work ran. For example, request(7) yields "49 from BackgroundWorker-… on <main>".
                mainHandler.obtainMessage(101, msg.arg1 * msg.arg1, 0, Thread.currentThread().getName()).sendToTarget();
            }
            return true;
        }

        @Override
        protected boolean handleMainMessage(Message msg) {
            results.add(msg.arg1 + " from " + msg.obj + " on " + Thread.currentThread().getName());
            return true;
        }
    }

    @Test
    public void workRunsOnTheWorkerAndItsResultOnTheMainThread() throws InterruptedException {
        Squarer worker = new Squarer();
        String main = Thread.currentThread().getName();
        worker.request(7);
        // The worker thread runs for real, but Robolectric's main looper only delivers when idled.
        // The loop therefore idles and sleeps until a result arrives or 5 seconds pass.
        long end = System.currentTimeMillis() + 5000;
        while (worker.results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, worker.results.size());
        String result = worker.results.get(0);
        assertTrue(result, result.startsWith("49 from BackgroundWorker-"));
        assertTrue(result, result.endsWith(" on " + main));
        worker.destroy();
    }

    @Test
    public void cancelledOrReleasedWorkIsSkipped() {
        Squarer worker = new Squarer();
        Message msg = worker.workerHandler.obtainMessage(100, 3, 0);
        Message other = Message.obtain();
        worker.removeMessage(msg);
        assertTrue(worker.isCancelled(msg));
        assertFalse(worker.isReleasedOrCancelled(other));
        worker.destroy();
        // After destroy, a message that was never removed still counts as released.
        assertTrue(worker.isReleasedOrCancelled(other));
    }
}
