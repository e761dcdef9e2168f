/*
 * Receives PlayUrlParser results, either a resolved playable URL with its episode index or a
 * failure.
 */
package app.video.source

interface ParserCallback {
    fun onUrlParsed(url: String, index: Int)
    fun onError()
}
