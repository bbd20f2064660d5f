/*
 * Converts Joda DateTime values to and from JSON strings for kotlinx.serialization. Values are
 * written as UTC timestamps, and when read back they are shifted into the device's default time
 * zone.
 */
package com.brividex.npgt.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateSerializer : KSerializer<DateTime> {

    /**
     * Timestamps use six fractional-second digits and a literal Z. Because the formatter is fixed
     * to UTC, any value is printed as UTC whatever zone it carries.
     */
    private val dtf = DateTimeFormat
            .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
            .withZoneUTC()

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DateTime", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: DateTime) {
        val s = dtf.print(value)
        encoder.encodeString(s)
    }

    override fun deserialize(decoder: Decoder): DateTime {

        // The string is parsed as UTC and then moved to the default zone, so the instant stays the
        // same and only the zone changes.
        return dtf.parseDateTime(decoder.decodeString()).withZone(DateTimeZone.getDefault()) ?: DateTime.now()
    }
}
