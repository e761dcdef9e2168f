/*
 * Continuation queued on a pending task. When the task completes, it schedules a
 * ContinuationRunnable on the given executor instead of running the user continuation inline. If
 * the executor throws while accepting the work, the source gets a WrappedException instead. The
 * task passed to the constructor is not stored.
 */
package bolts;

import java.util.concurrent.Executor;

/**
 * Continuation class that passes the task to the continuation via the given
 * Executor.
 */
public class ExecutorContinuation<TContinuationResult, TResult> implements Continuation<TResult, Void> {
    public final TaskCompletionSource source;
    public final Continuation continuation;
    public final Executor executor;

    public ExecutorContinuation(Task<TResult> task, TaskCompletionSource source, Continuation continuation, Executor executor) {
        this.source = source;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public Void then(final Task task) throws Exception {
        try {
            executor.execute(new ContinuationRunnable(source, continuation, task));
        } catch (Exception e) {
            source.setError(new WrappedException(e));
        }
        // The scheduling step has no result of its own; the real outcome reaches callers only
        // through source.
        return null;
    }
}
