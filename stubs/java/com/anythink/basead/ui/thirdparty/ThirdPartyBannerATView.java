// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): an internal piece that the app's
// merged helpers (app.text.Strings) name. No ad is ever loaded or shown.
package com.anythink.basead.ui.thirdparty;

import android.content.Context;
import android.widget.FrameLayout;

public class ThirdPartyBannerATView extends FrameLayout {
    public ThirdPartyBannerATView(Context context) {
        super(context);
    }
}
