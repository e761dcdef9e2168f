/*
 * Formatting helpers for dates and sizes. One formats millisecond timestamps as date strings. One
 * sorts a timestamp into today, yesterday or other by calendar day. One renders byte counts as B,
 * KB or M text.
 */
package app.format

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

object DateFormats {

//    需功能: 时间戳格式化日期


    fun formatDate(timestamp: Long, format: String = "yyyy-MM-dd HH:mm"): String {
        // A new SimpleDateFormat is made per call, using the default locale and time zone.
        val sdf = SimpleDateFormat(format)
        val date = Date(timestamp)
        return sdf.format(date)
    }



//    需功能: 比较时间
//    getDayType 比较当前系统时间与传入的时间戳所在的日期。
//    使用 SimpleDateFormat 将两者转换为日期字符串（忽略时分秒），再解析为 Date 对象并计算它们之间的毫秒数差值，
//    根据差值返回一个整数值来表示距离类型
    /*
    **@param timestamp 日期时间戳
    **@return 1代表当天，2代表昨天，3代表其他日期
     */
    fun getDayType(timestamp: Long): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date(System.currentTimeMillis()))//当前系统时间,忽略时分秒
        val orderDate = sdf.format(timestamp) //传入时间ms

        val currentDateDate = sdf.parse(currentDate)
        val orderDateDate = sdf.parse(orderDate)

        val diffMillis = currentDateDate.time - orderDateDate.time
        val oneDayMillis = 24 * 60 * 60 * 1000L

        // Rounding absorbs 23- or 25-hour days around clock changes. For a timestamp from
        // yesterday, the diff is 86,400,000 ms, which rounds to 1 and gives 2. Future dates give a
        // negative diff and fall to 3.
        return when {
            diffMillis == 0L -> 1
            Math.round(diffMillis.toDouble() / oneDayMillis) == 1L -> 2
            else -> 3
        }
    }

    /**
     * For example, 500 gives "500B", 2048 gives "2.00KB", and 1048576 gives "1024.00" after the
     * first division and then "1.00M". A negative size takes the first branch, as in "-5B".
     */
    fun formatFileSize(size: Long): String {
        var fileSizeString = "0KB"
        if (size < 1024) {
            fileSizeString = "" + size + "B"
        } else if (size >= 1024) {
            var result1 = BigDecimal(size)
            var result2 = BigDecimal(size)
            var result3 = BigDecimal(1024)
            // compareTo ignores scale, so 1024 and 1024.00 compare equal and exactly 1024 KB still
            // converts to M.
            if (-1 == (result3.compareTo(result2)) || 0 == (result3.compareTo(result2))
            ) {
                result2 = result1.divide(BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP)
                fileSizeString = "" + result2.toString() + "KB"
            }
            if (-1 == (result3.compareTo(result2)) || 0 == (result3.compareTo(result2))
            ) {
                result1 = result2.divide(BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP)
                fileSizeString = "" + result1.toString() + "M"
            }
        }

        return fileSizeString
    }



}
