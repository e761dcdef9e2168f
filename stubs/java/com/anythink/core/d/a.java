// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): an internal piece that the app's
// merged helpers (app.text.Strings) name. No ad is ever loaded or shown.
package com.anythink.core.d;

/** Ad settings: empty. */
public final class a {
}
