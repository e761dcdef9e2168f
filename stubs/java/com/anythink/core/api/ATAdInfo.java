// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): the members app.ads.AdManager calls.
// No ad ever fills: load() requests nothing and reports nothing, so isAdReady() stays false.
package com.anythink.core.api;

/** Facts about a shown ad: none, since none is shown. */
public class ATAdInfo {
}
