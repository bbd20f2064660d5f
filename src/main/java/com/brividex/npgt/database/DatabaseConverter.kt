/*
 * Converts column values for Room in both directions: DateTime to and from text in one fixed
 * pattern, and NotifyData and Network to and from JSON through the shared Config.json() instance.
 * Every converter passes null straight through, so a nullable column stays null.
 */
package com.brividex.npgt.database

import androidx.room.TypeConverter
import com.brividex.npgt.Config
import com.brividex.npgt.api.model.notification.NotifyData
import com.brividex.npgt.api.model.validation.Network
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Suppress("unused")
class DatabaseConverter {

    /**
     * The Z is a quoted literal, not a parsed offset. Printing writes the DateTime's own fields
     * with no zone shift, and parsing gives a time in the formatter's default zone.
     */
    private val dtf = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")

    @TypeConverter
    fun fromDateTime(value: String?): DateTime? {
        return value?.let {
            return dtf.parseDateTime(value)
        }
    }

    @TypeConverter
    fun toDateTime(localDateTime: DateTime?): String? {
        return localDateTime?.let {
            dtf.print(it)
        }
    }

    @TypeConverter
    fun fromNotifyData(value: String?): NotifyData? =
        value?.let { Config.json().decodeFromString(NotifyData.serializer(), it) }

    @TypeConverter
    fun toNotifyData(data: NotifyData?): String? =
        data?.let { Config.json().encodeToString(NotifyData.serializer(), it) }

    @TypeConverter
    fun fromNetwork(value: String?): Network? =
        value?.let { Config.json().decodeFromString(Network.serializer(), it) }

    @TypeConverter
    fun toNetwork(network: Network?): String? =
        network?.let { Config.json().encodeToString(Network.serializer(), it) }

}
