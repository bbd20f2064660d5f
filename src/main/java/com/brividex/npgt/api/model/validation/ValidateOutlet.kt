/*
 * Carries an outlet's integer id and nullable name as a kotlinx-serializable value. It also passes
 * between Android components as a Parcelable, written and read back field by field.
 */
package com.brividex.npgt.api.model.validation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ValidateOutlet(
    var id: Int = 0,
    var name: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The write order, id then name, must match the read order in createFromParcel, or the values
     * shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateOutlet> = object : Parcelable.Creator<ValidateOutlet> {
            override fun createFromParcel(parcel: Parcel): ValidateOutlet {
                return ValidateOutlet(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ValidateOutlet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
