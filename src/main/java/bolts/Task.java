package bolts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Represents the result of an asynchronous operation. This class is thread safe.
 *
 * @param <TResult> The type of the result of the task.
 */
public class Task<TResult> {
    /**
     * The inline executor, so continuations run on the completing thread until the nesting depth
     * is exceeded.
     */
    public static final Executor defaultExecutor;

    public final Object lock = new Object();

    /**
     * These fields and the continuation list are read and written only while holding lock.
     */
    public boolean completed;
    public boolean cancelled;
    public TResult result;
    public Exception error;
    public boolean errorObserved;

    /**
     * Set to null once the task completes. After that, continueWith runs continuations directly
     * instead of adding them.
     */
    public List<Continuation<TResult, Void>> continuations;

    /**
     * Shared tasks that are already complete.
     */
    public static Task<?> nullTask;
    public static Task<Boolean> trueTask;
    public static Task<Boolean> falseTask;

    static {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        ExecutorService backgroundExecutor = executors.executorService;
        defaultExecutor = executors.immediateExecutor;
        Executor uiThreadExecutor = AndroidExecutors.INSTANCE.uiThread;
        nullTask = new Task<Object>((Object)null);
        trueTask = new Task<>(Boolean.TRUE);
        falseTask = new Task<>(Boolean.FALSE);
        new Task<>(true);
    }

    public Task() {
        this.continuations = new ArrayList();
    }

    public Task(TResult result) {
        this.continuations = new ArrayList();
        // Completes at once. The list is still empty, so no continuation runs.
        this.trySetResult(result);
    }

    public Task(boolean cancelled) {
        this.continuations = new ArrayList();
        if(cancelled) {
            this.trySetCancelled();
        } else {
            this.trySetResult((TResult) null);
        }

    }

    /**
     * Creates a task that has failed with the given error.
     *
     * @param error Error instance to set as task error
     * @param <T> Type parameter for task
     * @return Task instance with error status and error exception
     */
    public static <T> Task<T> forError(Exception error) {
        TaskCompletionSource<T> tcs = new TaskCompletionSource<>();
        tcs.setError(error);
        return tcs.task;
    }

    /**
     * Creates a task that will be set to the result of the callable, once the callable returns.
     * If the callable throws, the task will be cancelled if it's a CancellationException, or error
     * set to that exception otherwise.
     *
     * @param callable The Callable to be executed.
     */
    public static <TResult> Task<TResult> call(Callable<TResult> callable, Executor executor) {
        return call(callable, executor, (CancellationToken) null);
    }

    /**
     * Creates a task that will be set to the result of the callable, once the callable returns.
     * If the callable throws, the task will be cancelled if it's a CancellationException, or error
     * set to that exception otherwise.
     *
     * @param callable          The Callable to be executed.
     * @param cancellationToken Accepted but not consulted.
     */
    public static <TResult> Task<TResult> call(Callable<TResult> callable, Executor executor, CancellationToken cancellationToken) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        TResult result = callable.call();
                        tcs.setResult(result);
                    } catch (CancellationException ex) {
                        tcs.cancel();
                    } catch (Exception ex) {
                        tcs.setError(ex);
                    }
                }
            });
        } catch (Exception ex) {
            // If the executor rejects the runnable, the task fails with the wrapped exception and
            // the callable never runs.
            tcs.setError(new WrappedException(ex));
        }
        return tcs.task;
    }

    /**
     * Creates a task that will be set to the result of the callable, once the callable returns.
     * If the callable throws, the task will be cancelled if it's a CancellationException, or error
     * set to that exception otherwise.
     *
     * @param callable The Callable to be executed.
     */
    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(callable, defaultExecutor, (CancellationToken) null);
    }

    /**
     * Creates a task that will be set to the result of the callable, once the callable returns.
     * If the callable throws, the task will be cancelled if it's a CancellationException, or error
     * set to that exception otherwise.
     *
     * @param callable          The Callable to be executed.
     * @param cancellationToken Accepted but not consulted.
     */
    public static <TResult> Task<TResult> call(Callable<TResult> callable, CancellationToken cancellationToken) {
        return call(callable, defaultExecutor, cancellationToken);
    }

    /**
     * @return The error, or null if there is none. A present error is marked as observed.
     */
    public Exception getError() {
        synchronized (this.lock) {
            if (this.error != null) {
                this.errorObserved = true;
            }
            return this.error;
        }
    }

    /**
     * @return Boolean indicating whether the task ended with an error
     */
    public boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            // Calls getError, so asking whether the task faulted also marks its error as observed.
            z = getError() != null;
        }
        return z;
    }

    /**
     * Creates a continuation that executes regardless of success, failure, or cancellation of the previous task.
     * The continuation runs on {@link #defaultExecutor}.
     *
     * @param continuation The continuation to the task.
     * @return The task which will be set to the return value of the continuation.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        final Executor executor = defaultExecutor;
        boolean completed;
        final TaskCompletionSource<TContinuationResult> tcs = new TaskCompletionSource<>();
        // Checking completed and adding to the list under one lock means a continuation is either
        // registered before completion or sees it completed. It is never lost.
        synchronized (this.lock) {
            completed = this.completed;
            if (!completed) {
                this.continuations.add(new ExecutorContinuation<>(this, tcs, continuation, executor));
            }
        }
        // Already complete: run it now, outside the lock, through the same executor.
        if (completed) {
            try {
                executor.execute(new ContinuationRunnable(tcs, continuation, this));
            } catch (Exception ex) {
                tcs.setError(new WrappedException(ex));
            }
        }
        return tcs.task;
    }

    /**
     * The list is taken under lock, and continuations then run after lock is released. An exception from
     * one propagates out of the setter, and the ones after it do not run.
     */
    public final void runContinuations() {
        List<Continuation<TResult, Void>> list;
        synchronized (this.lock) {
            list = this.continuations;
            this.continuations = null;
        }
        for (Continuation<TResult, Void> continuation : list) {
            try {
                continuation.then(this);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
                throw new RuntimeException(e2);
            }
        }
    }

    public boolean trySetCancelled() {
        synchronized (this.lock) {
            // The first completion wins; later attempts return false and change nothing.
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            // Wakes any thread waiting on lock for completion.
            this.lock.notifyAll();
        }
        runContinuations();
        return true;
    }

    public boolean trySetResult(TResult result) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = result;
            this.lock.notifyAll();
        }
        runContinuations();
        return true;
    }
}
