/*
 * Holds a response envelope made of an optional JSON object payload, an optional message and a
 * status string. It is serializable with kotlinx.serialization, mapping the JSON key data onto the
 * payload. It also implements Parcelable by writing each field as a string, with the payload as
 * JSON text.
 */
package com.brividex.npgt.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class API (

        @SerialName("data")
        var dataObject: JsonObject? = null,
        var message: String? = null,
        var status: String = ""

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<API> {
            override fun createFromParcel(parcel: Parcel): API {
                // Fields must be read in the same order writeToParcel writes them. A null string
                // gives a null payload, and JSON text that is not an object fails the cast.
                return API(
                        parcel.readString()?.let { Json.parseToJsonElement(it) as JsonObject },
                        parcel.readString(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<API?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataObject?.toString())
        parcel.writeString(message)
        parcel.writeString(status)
    }

}
