package globals.context;

import android.content.Context;

import anet.channel.entity.ENV;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds no instance state; only the static block runs, once, when the class is first loaded.
 */
public class AppContext implements Serializable {

    static {
        ENV env = ENV.ONLINE;
        new AtomicBoolean(false);
    }

    // No context is held here, so this always returns null.
    public static Context getContext() {
        return null;
    }

}
