/*
 * Reports failure to the web view's callback via onError, then releases the web view.
 */
package app.parser.web;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorTask implements Runnable {

    public ErrorTask(ParserWebView webView) {
        this.webView = webView;
    }

    public final ParserWebView webView;

    @Override
    public final void run() {
        ParserWebView parserWebView = this.webView;
        ParseCallback callback = parserWebView.callback;
        // A null callback throws NullPointerException here, so neither onError nor release runs.
        Intrinsics.checkNotNull(callback);
        callback.onError();
        parserWebView.release();
    }
}
