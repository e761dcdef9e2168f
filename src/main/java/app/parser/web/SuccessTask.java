/*
 * Delivers a found URL to the web view's callback via onSuccess, then releases the web view.
 */
package app.parser.web;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessTask implements Runnable {

    public SuccessTask(ParserWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    public final ParserWebView webView;
    public final String url;

    @Override
    public final void run() {
        ParserWebView parserWebView = this.webView;
        ParseCallback callback = parserWebView.callback;
        Intrinsics.checkNotNull(callback);
        // A null url throws here, before onSuccess is called, so release is skipped too.
        Intrinsics.checkNotNull(url);
        callback.onSuccess(url);
        parserWebView.release();
    }
}
