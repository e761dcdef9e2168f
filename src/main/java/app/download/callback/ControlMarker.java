package app.download.callback;

/**
 * Told when the player's play button is tapped (FreeTimeCallback checks the free-time ad tag).
 */
public interface ControlMarker {
    void checkFreeTime();
}
