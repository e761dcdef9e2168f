// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): an internal piece that the app's
// merged helpers (app.text.Strings) name. No ad is ever loaded or shown.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SdkBannerATView extends FrameLayout {
    public SdkBannerATView(Context context) {
        super(context);
    }
}
