/*
 * Dislike callback whose close-button handler has an empty body, so closing the ad triggers
 * nothing here.
 */
package app.home.listeners

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener

class AdDislikeListener : ATNativeDislikeListener() {
    override fun onAdCloseButtonClick(adView: ATNativeAdView?, entity: ATAdInfo?) {

    }
}
