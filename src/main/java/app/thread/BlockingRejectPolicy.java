/*
 * Handles tasks a ThreadPoolExecutor turns away by putting them into the queue given at
 * construction. Those tasks run only if that queue is the executor's own work queue.
 */
package app.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Instead of rejecting, blocks until the task fits into the queue.
 */
public final class BlockingRejectPolicy implements RejectedExecutionHandler {
    public BlockingRejectPolicy(BlockingQueue queue) {
        this.queue = queue;
    }

    public final BlockingQueue queue;

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            throw new RejectedExecutionException("Executor has been shut down");
        }
        try {
            queue.put(r);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that put cleared, so the caller still sees the
            // interruption along with the exception.
            Thread.currentThread().interrupt();
            throw new RejectedExecutionException(e);
        }
    }
}
