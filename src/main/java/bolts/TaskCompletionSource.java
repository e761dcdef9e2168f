package bolts;

/**
 * A TaskCompletionSource is a way to create a Task that can be manually completed.
 */
public class TaskCompletionSource<TResult> {

    public final Task<TResult> task;

    /**
     * Creates a new unresolved Task.
     */
    public TaskCompletionSource() {
        this.task = new Task<>();
    }

    /**
     * Cancels the unresolved task
     * @throws IllegalStateException if the task has already been completed.
     */
    public void cancel() {
        // A task completes only once, so cancelling a task that already has an outcome is an
        // error.
        if (!this.task.trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    /**
     * Sets error to unresolved task
     * @param error Exception to set as error to task
     * @throws IllegalStateException if task has already been completed.
     */
    public void setError(Exception error) {
        boolean set;
        // Task has no error setter of its own, so this repeats its completion steps. Continuations
        // run with the error set and errorObserved reset.
        synchronized (task.lock) {
            set = false;
            if (!task.completed) {
                task.completed = true;
                task.error = error;
                task.errorObserved = false;
                task.lock.notifyAll();
                set = true;
            }
        }
        if (set) {
            task.runContinuations();
        }
        // Thrown after the lock is released, and only when the task had already completed.
        if (!set) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    /**
     * Sets the result of a pending task if that task has not already been completed.
     * @param result Object of generic type set as result object
     * @throws IllegalStateException if the result is already set or if the task is already completed.
     */
    public void setResult(TResult result) {
        if (!this.task.trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }
}
