/*
 * Supplies static converters for data binding. Each number-to-text method is paired through
 * @InverseMethod with the parse that reverses it, and an empty string maps to null in both
 * directions. There are also a fixed timestamp format, a conversion of date-picker UTC midnights
 * to and from local ones, a plain date format and money text.
 */
package com.brividex.npgt.lib

import androidx.databinding.InverseMethod
import com.brividex.npgt.fromHtml
import com.brividex.npgt.moneyFormat
import com.brividex.npgt.twoDecimalPlaces
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

object Converter {

    @InverseMethod("stringToDouble")
    @JvmStatic
    fun doubleToString(double: Double?): String {
        // A null value shows as an empty field, which stringToDouble turns back into null.
        return double?.toString() ?: ""
    }

    @JvmStatic
    fun stringToDouble(string: String): Double? {
        // The text goes through twoDecimalPlaces before parsing.
        return if (string.isEmpty()) null else twoDecimalPlaces(string).toDouble()
    }

    @InverseMethod("stringToInteger")
    @JvmStatic
    fun integerToString(integer: Int?): String {
        return integer?.toString() ?: ""
    }

    @JvmStatic
    fun stringToInteger(string: String): Int? {
        // Non-numeric or out-of-range text throws NumberFormatException rather than returning
        // null.
        return if (string.isEmpty()) null else string.toInt()
    }

    @InverseMethod("stringToLong")
    @JvmStatic
    fun longToString(long: Long?): String {
        return long?.toString() ?: ""
    }

    @JvmStatic
    fun stringToLong(string: String): Long? {
        return if (string.isEmpty()) null else string.toLong()
    }

    @InverseMethod("stringToFloat")
    @JvmStatic
    fun floatToString(float: Float?): String {
        return float?.toString() ?: ""
    }

    @JvmStatic
    fun stringToFloat(string: String): Float? {
        return if (string.isEmpty()) null else string.toFloat()
    }

    @InverseMethod("stringToDate")
    @JvmStatic
    fun dateToString(date: DateTime?): String? {
        // The Z is literal text and not a zone, so printing uses the DateTime's own fields and
        // parsing yields the default zone; Joda keeps only milliseconds, so the last three
        // fraction digits add no precision.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")

        return date?.let {
            formatter.print(date)
        }
    }

    @JvmStatic
    fun stringToDate(string: String?): DateTime? {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")

        return string?.let {
            formatter.parseDateTime(string)
        }
    }

    /**
     * Date pickers work in UTC midnights; these give the same day at the start of the day in the
     * default time zone, and back.
     */
    @JvmStatic
    fun utcDayToLocal(millis: Long): Long =
        DateTime(millis, DateTimeZone.UTC).toLocalDate().toDateTimeAtStartOfDay().millis

    /**
     * Example: in a zone at UTC+7, local midnight of the 5th is the 4th at 17:00 UTC; LocalDate
     * reads it as the 5th in the default zone, and the result is the 5th at 00:00 UTC.
     */
    @JvmStatic
    fun localDayToUtc(millis: Long): Long =
        LocalDate(millis).toDateTimeAtStartOfDay(DateTimeZone.UTC).millis

    @JvmStatic
    fun fancyDateToString(date: DateTime?): String? {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")

        return date?.let {
            formatter.print(date)
        }
    }

    @JvmStatic
    fun moneyToFormat(amount: Double?): CharSequence? {
        return amount?.let {
            // The Double passes through toString before formatting, and fromHtml renders the
            // entity prefix as a single character.
            fromHtml("&#x20A6;" + moneyFormat(it.toString()))
        }
    }

}
