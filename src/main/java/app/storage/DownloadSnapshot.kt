/*
 * Serializable holder for a count, an index and a timestamp, zero by default.
 */
package app.storage

import java.io.Serializable

class DownloadSnapshot : Serializable {
    
    var count = 0
    var index = 0
    var timestamp = 0L
}
