/*
 * Holds the single integer ID for a plural-string resource, read statically.
 */
package com.wc.ali_play;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131558400;

    public R$plurals() {
    }
}
