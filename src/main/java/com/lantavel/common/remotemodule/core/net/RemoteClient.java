package com.lantavel.common.remotemodule.core.net;

import com.common.async.core.task.TaskQueue;

/**
 * The remote module's shared background queue (cache reads and writes of the data fetcher).
 */
public class RemoteClient {
    private static final TaskQueue taskQueue = new TaskQueue();

    public static TaskQueue getTaskQueue() {
        return taskQueue;
    }
}
