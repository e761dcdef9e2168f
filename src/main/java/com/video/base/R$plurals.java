/*
 * Holds the int identifier of a single plurals resource in this package.
 */
package com.video.base;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131558400;
}
