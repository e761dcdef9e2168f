// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the members that
// app.ads.AdManager calls. Ads never fill: a load reports failure on the main thread.
package com.anythink.core.api;

public class ATAdInfo {
}
