/*
 * ThreadPoolExecutor subclass that keeps the standard execution hooks and carries an optional
 * listener. Once the pool has fully terminated, a set listener causes a one-line snapshot of pool
 * statistics to be printed to standard output.
 */
package app.thread;

import app.text.Strings;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TracedThreadPool extends ThreadPoolExecutor {

    public TracedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    /**
     * Null by default; a non-null value is what enables the termination printout.
     */
    public ExecutorListener listener;

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (listener != null) {
            Objects.requireNonNull(listener);
        }
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        if (listener != null) {
            Objects.requireNonNull(listener);
        }
    }

    @Override
    public void terminated() {
        super.terminated();
        if (listener != null) {
            Objects.requireNonNull(listener);
            // terminated() runs after every worker has exited, so pool size and active count print
            // as 0 here. The largest pool size and the task counts carry the useful figures.
            System.out.println(Strings.newBuilderFromString("terminated getCorePoolSize:").append(getCorePoolSize())
                    .append("；getPoolSize:").append(getPoolSize())
                    .append("；getTaskCount:").append(getTaskCount())
                    .append("；getCompletedTaskCount:").append(getCompletedTaskCount())
                    .append("；getLargestPoolSize:").append(getLargestPoolSize())
                    .append("；getActiveCount:").append(getActiveCount()).toString());
        }
    }
}
