/*
 * Keeps a ShortVideoActivity in a public final field; it has no other behaviour.
 */
package app.ellatia.listener;

import cn.torvolin.main.page.ellatia.ShortVideoActivity;

public final class ShortVideoHolder {

    public final ShortVideoActivity activity;


    public ShortVideoHolder(ShortVideoActivity activity) {
        this.activity = activity;
    }
}
