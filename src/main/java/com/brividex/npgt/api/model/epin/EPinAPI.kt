/*
 * Carries a status, a message and a nested EPinData payload decoded from JSON whose "data" key
 * fills ePinData, and flattens them into an Android Parcel so the object can cross component
 * boundaries.
 */
package com.brividex.npgt.api.model.epin

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EPinAPI (
	var status: String = "",
	var message: String = "",
	@SerialName("data")
	var ePinData: EPinData = EPinData()
) : Parcelable {

	/**
	 * Reads in exactly the order writeToParcel writes: two strings, then the nested payload; a
	 * null string fails at !!.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		EPinData.CREATOR.createFromParcel(parcel)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		parcel.writeString(message)
		// The payload is written inline with no marker, so reading relies on it following the two
		// strings.
		ePinData.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EPinAPI> = object : Parcelable.Creator<EPinAPI> {
			override fun createFromParcel(parcel: Parcel): EPinAPI {
				return EPinAPI(parcel)
			}

			override fun newArray(size: Int): Array<EPinAPI?> {
				return arrayOfNulls(size)
			}
		}
	}
}
