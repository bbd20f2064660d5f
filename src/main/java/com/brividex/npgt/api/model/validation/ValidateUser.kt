/*
 * Carries a user's integer id, nullable name and nullable username as a kotlinx-serializable value
 * that also crosses Android component boundaries as a Parcelable.
 */
package com.brividex.npgt.api.model.validation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ValidateUser(
    var id: Int = 0,
    var name: String? = "",
    var username: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The two strings are written as separate entries, so createFromParcel must read name before
     * username; swapping them would silently exchange the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(username)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateUser> = object : Parcelable.Creator<ValidateUser> {
            override fun createFromParcel(parcel: Parcel): ValidateUser {
                return ValidateUser(parcel.readInt(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ValidateUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
