// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): the members app.ads.AdManager calls.
// No ad ever fills: load() requests nothing and reports nothing, so isAdReady() stays false.
package com.anythink.core.api;

/** A load or play failure. */
public class AdError {
    public String getCode() { return ""; }
    public String getDesc() { return ""; }
    public String getFullErrorInfo() { return ""; }
}
