package app.download.callback;

/**
 * Marker interface with no methods; implementing it adds no behavior.
 */
public interface ControlMarker {
}
