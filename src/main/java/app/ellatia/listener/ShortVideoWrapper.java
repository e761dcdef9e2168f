/*
 * Stores a ShortVideoActivity in a public final field and defines no methods.
 */
package app.ellatia.listener;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;

public final class ShortVideoWrapper {
    public final ShortVideoActivity activity;


    public ShortVideoWrapper(ShortVideoActivity activity) {
        this.activity = activity;
    }

}
