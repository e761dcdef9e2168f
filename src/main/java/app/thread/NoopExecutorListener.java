package app.thread;

/**
 * 空实现
 */
public class NoopExecutorListener implements ExecutorListener {
}
