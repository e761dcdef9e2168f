/*
 * Runs parsing of a play URL through a ParserWebView built on the first entry of the source's
 * parse2 list. The WebView reports back through ParseCallback, which forwards to listener, so
 * listener must be set before startParse to receive the result.
 */
package app.parser

import app.parser.web.ParseCallback as ParseListener
import app.parser.web.ParserWebView
import app.util.Logger
import com.video.base.BaseApp
import com.video.base.bean.ShortVodPlayListDTO

class ParseChain(mSourceBean: ShortVodPlayListDTO) {
    var listener: ParseListener? = null
    private val source: ShortVodPlayListDTO = mSourceBean
    private val parsers = mutableListOf<ParserWebView>()
    private val parseUrls = mutableListOf<String>()

    init {
        parseUrls.clear()
        // player_info!! throws if the source has no player info.
        parseUrls.addAll(source.player_info!!.parse2)
    }

    fun startParse(pUrl: String) {
        // Destroys WebViews from an earlier call so that only one is ever active.
        parsers.forEach { e -> e.destroy() }
        parsers.clear()

        // With no parse URLs, the input URL is handed back unchanged as the success result.
        if (parseUrls.isEmpty()) {
            listener?.onSuccess(pUrl)
            return
        }
        Logger.log(pUrl)
        parsers.add(
            ParserWebView(
                BaseApp.instance.applicationContext,
                parseUrls[0],
                pUrl,
                ParseCallback(this, pUrl)
            )
        )
    }
}
