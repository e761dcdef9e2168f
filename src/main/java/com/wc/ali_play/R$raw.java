/*
 * Holds integer IDs for two raw resources, read as static constants.
 */
package com.wc.ali_play;

public final class R$raw {
    public static final int keep = 2131623936;
    public static final int zeus_keep_res_live = 2131623937;

    public R$raw() {
    }
}
