// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): an internal piece that the app's
// merged helpers (app.text.Strings) name. No ad is ever loaded or shown.
package com.anythink.basead.ui.component.emdcardimprove;

import android.content.Context;
import android.widget.FrameLayout;

public class RedPacketPage extends FrameLayout {
    public RedPacketPage(Context context) {
        super(context);
    }
}
