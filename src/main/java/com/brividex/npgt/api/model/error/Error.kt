/*
 * Holds an error payload decoded with kotlinx.serialization, where the JSON key "data" fills
 * errorData, and renders it as an HTML fragment. toString puts the plain message strings in bold,
 * then numbers the array entries found under errorData and errors. The object also travels between
 * Android components as a Parcelable: its JSON objects are written as strings and parsed back on
 * read, so the write and read sequences must list fields in the same order.
 */
package com.brividex.npgt.api.model.error

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class Error(@SerialName("data") var errorData: JsonObject? = null,
                 var msg: String? = null,
                 var error: String? = null,
                 var errors: JsonObject? = null,
                 var status: String? = null,
                 var message: String? = null) : Parcelable {
    override fun toString(): String {
        val sb = StringBuilder()

        if (message != null)
            sb.append("<strong>$message</strong><br/>")

        if (msg != null)
            sb.append("<strong>$msg</strong><br/>")

        if (error != null)
            sb.append("<strong>$error</strong><br/>")

        // Only values that are JSON arrays are listed; any other value is skipped. Each array
        // element must be a JSON primitive, or jsonPrimitive throws. For example,
        // {"email":["taken"],"name":["too short","bad"]} gives "1. taken", "2. too short", "3.
        // bad".
        if (errorData != null && errorData?.isNotEmpty() == true) {
            var number = 1
            errorData?.entries?.forEach { (_, element) ->
                if (element is JsonArray) {
                    element.forEach {
                        sb.append("<strong>" + number++ + ".</strong> ${it.jsonPrimitive.content}<br/>")
                    }
                }
            }
        }

        // Numbering restarts at 1 here, so a payload with both errorData and errors shows two
        // lists that each begin at 1.
        if (errors != null && errors?.isNotEmpty() == true) {
            var number = 1
            errors?.entries?.forEach { (_, element) ->
                if (element is JsonArray) {
                    element.forEach {
                        sb.append("<strong>" + number++ + ".</strong> ${it.jsonPrimitive.content}<br/>")
                    }
                }
            }
        }

        return sb.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all six fields. hashCode combines the same six fields, so a field added to one must
     * be added to the other to keep equal objects hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Error) {
            return false
        }

        val lhs = this
        val rhs = other

        if (lhs.errorData != rhs.errorData) return false
        if (lhs.msg != rhs.msg) return false
        if (lhs.error != rhs.error) return false
        if (lhs.errors != rhs.errors) return false
        if (lhs.status != rhs.status) return false
        if (lhs.message != rhs.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorData?.hashCode() ?: 0
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    /**
     * A null field is written as a null string. createFromParcel reads the six values back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorData?.toString())
        parcel.writeString(msg)
        parcel.writeString(error)
        parcel.writeString(errors?.toString())
        parcel.writeString(status)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel): Error {
                // A null string restores a null field. A non-null JSON string is parsed with the
                // default Json and cast to an object, which holds because it was written from a
                // JsonObject's toString.
                return Error(
                    errorData = source.readString()?.let { Json.parseToJsonElement(it).jsonObject },
                    msg = source.readString(),
                    error = source.readString(),
                    errors = source.readString()?.let { Json.parseToJsonElement(it).jsonObject },
                    status = source.readString(),
                    message = source.readString()
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

}
