/*
 * Takes the URL from an ApiResult2 and posts it to the web view. It posts null when the URL is
 * missing or empty, and adds a scheme to bare m3u8 links.
 */
package app.parser.web;

import app.text.Strings;

import com.video.base.bean.ApiResult2;

import kotlin.text.StringsKt;

public final class UrlTask implements Runnable{

    public UrlTask(ApiResult2 res, ParserWebView webView) {
        this.res = res;
        this.webView = webView;
    }

    public final ApiResult2 res;
    public final ParserWebView webView;

    @Override
    public final void run() {
        String url = res.getUrl();
        if (url == null || url.length() == 0) {
            webView.postResult(null);
            return;
        }
        // an m3u8 link without a scheme gets "http:" put in front
        if (StringsKt.endsWith(url, ".m3u8", false) &&
                !StringsKt.startsWith(url, "http", false) &&
                !StringsKt.startsWith(url, "http", false) &&
                !StringsKt.startsWith(url, "https", false)) {
            webView.postResult(Strings.concatTwo("http:", url));
        } else {
            webView.postResult(url);
        }
    }
}
