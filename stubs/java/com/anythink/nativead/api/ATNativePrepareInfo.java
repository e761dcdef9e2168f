// Stand-in for the AnyThink (TopOn) ad SDK (an ad service, not rebuilt): the native-ad members
// that app.core.data.ads.nativead.NativeAdLoader calls. Ads never fill: a request reports failure
// on the main thread and no NativeAd is ever handed out.
package com.anythink.nativead.api;

/** The clickable views of a self-rendered ad. */
public class ATNativePrepareInfo {
}
