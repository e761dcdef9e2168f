package app.parser

import app.parser.web.ParseCallback as ParseListener
import app.util.Logger

class ParseCallback(private val parser: ParseChain, private val url: String) :
    ParseListener {

    /**
     * A failure is handed on to the chain's listener.
     */
    override fun onError() {
        Logger.log("ParserWebView",  "onError")
        parser.listener?.onError()
    }

    override fun onSuccess(url: String?) {
        parser.listener?.onSuccess(url)
    }
}
