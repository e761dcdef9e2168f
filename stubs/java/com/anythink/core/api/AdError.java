// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): ads never fill.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError() {
        this("no fill");
    }

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}
