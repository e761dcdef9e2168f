/*
 * Turns a byte array into a lowercase hexadecimal string, two digits per byte. An empty array
 * gives "".
 */
package app.media

import java.io.IOException

object HexUtils {
    @Throws(IOException::class)
    fun toHex(bs: ByteArray): String {
        // Formatter treats a negative Byte as unsigned, so -1 becomes "ff".
        val formatter = { it: Byte -> "%02x".format(it) }
        return buildString {
            append("")
            var i = 0
            for (b in bs) {
                if (++i > 1) append("")
                append(if (formatter != null) formatter(b) else b.toString())
            }
            append("")
        }
    }
}
