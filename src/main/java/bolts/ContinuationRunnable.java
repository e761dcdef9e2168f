/*
 * Runnable that applies a continuation to a task and settles a completion source with the outcome.
 * A returned value becomes the result, a CancellationException cancels, and any other exception
 * becomes the error.
 */
package bolts;

import java.util.concurrent.CancellationException;

/**
 * Runs a continuation and completes its source with the outcome.
 */
public final class ContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final TaskCompletionSource source;
    public final Continuation continuation;
    public final Task task;

    public ContinuationRunnable(TaskCompletionSource source, Continuation continuation, Task task) {
        this.source = source;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            TContinuationResult result = (TContinuationResult)this.continuation.then(task);
            this.source.setResult(result);
        } catch(CancellationException e) {
            // cancel and setError throw IllegalStateException if the source is already completed,
            // and that exception is not caught here.
            this.source.cancel();
        } catch(Exception e) {
            this.source.setError(e);
        }
    }
}
