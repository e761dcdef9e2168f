package app.parser

import app.parser.web.ParseCallback as ParseListener
import app.util.Logger

class ParseCallback(private val parser: ParseChain, private val url: String) :
    ParseListener {

    /**
     * A failure restarts the chain for the same url, destroying the current web view first.
     */
    override fun onError() {
        Logger.log("ParserWebView",  "onError")
        parser.startParse(url)
    }

    override fun onSuccess(url: String?) {
        parser.listener?.onSuccess(url)
    }
}
