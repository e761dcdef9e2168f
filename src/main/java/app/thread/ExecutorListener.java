/*
 * Marker type with no methods; TracedThreadPool only checks whether one is set.
 */
package app.thread;

public interface ExecutorListener {
}
