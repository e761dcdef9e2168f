// Stand-in for com.yanbo.lib_screen (a DLNA cast controller over Cling, not served by any registry):
// the result of one cast command.
package com.yanbo.lib_screen.callback;

public interface ControlCallback {
    void onSuccess();

    void onError(int code, String msg);
}
