/*
 * Playback control contract for starting, stopping and setting playback speed.
 */
package app.download.callback;

public interface VideoControl {
    public void setVideoSpeed(float speed);
    public void start();
    public void stop();
}
