package com.common.async.core.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks one after another on a worker thread of its own. stop() ends the worker
 * and drops the tasks still waiting; the next task starts a new worker.
 */
public class TaskQueue {
    private ExecutorService executor = null;

    public synchronized void post(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
