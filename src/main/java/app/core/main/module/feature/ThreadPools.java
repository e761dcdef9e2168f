package app.core.main.module.feature;

import app.thread.BlockingRejectPolicy;
import app.thread.ExecutorListener;
import app.thread.TracedThreadPool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Makes the app's task pools: a TracedThreadPool whose full queue makes the submitter wait
 * (BlockingRejectPolicy) rather than dropping the task.
 */
public final class ThreadPools {
    private ThreadPools() {}

    public static ExecutorService createExecutor(int corePoolSize, int maximumPoolSize, ExecutorListener listener) {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(maximumPoolSize);
        TracedThreadPool pool = new TracedThreadPool(corePoolSize, maximumPoolSize, 60L, TimeUnit.SECONDS, queue,
                Executors.defaultThreadFactory(), new BlockingRejectPolicy(queue));
        pool.listener = listener;
        return pool;
    }
}
