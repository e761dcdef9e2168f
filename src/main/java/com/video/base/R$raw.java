/*
 * Holds int identifiers for two raw resources as static final constants.
 */
package com.video.base;

public final class R$raw {
    public static final int keep = 2131623936;
    public static final int zeus_keep_res_live = 2131623937;
}
