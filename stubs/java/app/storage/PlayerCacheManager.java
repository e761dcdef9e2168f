// TEMPORARY stand-in for app.storage.PlayerCacheManager
// (missing from the tree; the player's shared cache, issue 4), which another area brings into the build. The home tab (issue 5) names it; this
// stand-in has only the members the home tab calls, in the real class's Java-visible form, so the
// callers stay as they are. DELETE THIS FILE when the real class comes into the build (it would be
// a duplicate class).
package app.storage;

public class PlayerCacheManager {
    private static final PlayerCacheManager INSTANCE = new PlayerCacheManager();

    public static PlayerCacheManager getInstance() {
        return INSTANCE;
    }

    public void releasePrevious() {
    }

    public void resetPrevious() {
    }

    public void stop() {
    }

    public void release() {
    }
}
