/*
 * Contract for reporting a parsed URL, or a failure with no details.
 */
package app.parser.web

interface ParseCallback {
    fun onSuccess(url: String?)
    fun onError()
}
