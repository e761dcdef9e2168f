/*
 * Builds the executors that tasks share, reached through one static instance. The background pool
 * depends on the runtime: an unbounded cached pool off Android, or on Android a pool sized by
 * AndroidExecutors constants. The immediate executor runs work on the calling thread. Past a
 * nesting depth of 15 on that thread, it hands work to the background pool, so chains of
 * continuations cannot deepen the stack without limit.
 */
package bolts;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the shared executors used by tasks.
 */
public final class TaskExecutors {

    public final ExecutorService executorService;
    public final Executor immediateExecutor;

    public static final TaskExecutors INSTANCE = new TaskExecutors();

    public TaskExecutors() {
        ExecutorService executor;

        String javaRuntimeName = System.getProperty("java.runtime.name");
        // A missing runtime-name property is treated the same as a non-Android runtime.
        if (javaRuntimeName == null || !javaRuntimeName.toLowerCase(Locale.US).contains("android")) {
            executor = Executors.newCachedThreadPool();
        } else {
            // android runtime: bounded pool whose core threads may time out
            AndroidExecutors androidExecutors = AndroidExecutors.INSTANCE;
            // With an unbounded LinkedBlockingQueue, the pool does not grow past its core size;
            // extra work waits in the queue instead.
            ThreadPoolExecutor threadPool = new ThreadPoolExecutor(AndroidExecutors.CORE_POOL_SIZE,
                    AndroidExecutors.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            executor = threadPool;
            // Core threads that stay idle for one second exit, so an idle process keeps no pool
            // threads alive.
            threadPool.allowCoreThreadTimeOut(true);
        }

        executorService = executor;
        Executors.newSingleThreadScheduledExecutor();
        immediateExecutor = new ImmediateExecutor();
    }

    /**
     * An {@link Executor} that runs tasks on the current thread, handing them to the
     * background executor once the nesting gets too deep.
     */
    public static class ImmediateExecutor implements Executor {
        /**
         * Number of nested executions on the current thread.
         */
        public ThreadLocal<Integer> executionDepth = new ThreadLocal<>();
        private static final int MAX_DEPTH = 15;

        public ImmediateExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            Integer depth = executionDepth.get();
            if (depth == null) {
                depth = 0;
            }

            // The depth is raised before the check, so the first call on a thread runs at depth 1
            // and the 16th nested call is the first one handed off.
            depth += 1;
            executionDepth.set(depth);
            try {
                if (depth <= MAX_DEPTH) {
                    runnable.run();
                } else {
                    TaskExecutors.INSTANCE.executorService.execute(runnable);
                }
            } finally {
                // The depth is lowered in finally, so it is restored even when the runnable throws
                // or the pool rejects the hand-off.
                decrementDepth();
            }
        }

        public final int decrementDepth() {
            Integer boxed = executionDepth.get();
            if (boxed == null) {
                boxed = 0;
            }

            int depth = boxed - 1;
            if (depth == 0) {
                // The entry is removed at zero rather than stored, so reused pool threads carry no
                // leftover value.
                executionDepth.remove();
            } else {
                executionDepth.set(depth);
            }
            return depth;
        }
    }
}
