// Stand-in for the AnyThink ad SDK (an ad service, not rebuilt): ads never fill.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
