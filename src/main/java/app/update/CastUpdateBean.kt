/*
 * Immutable data holder that pairs a vLengths value with a date, both Long.
 */
package app.update

data class CastUpdateBean(
    val vLengths: Long,
    val date:Long

)
