/*
 * Holds a validation response that is read from serialized data and can be passed in a Parcel, and
 * renders its nested customer details as an HTML fragment. The serialized key "data" maps to
 * validationData.
 */
package com.brividex.npgt.api.model.validation

import android.os.Parcelable
import androidx.annotation.Keep
import com.brividex.npgt.twoDecimalPlaces
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class ValidationAPI(
    var status: String = "",
    var message: String = "",
    @SerialName("data") var validationData: ValidationData = ValidationData(),
) : Parcelable {

    /**
     * Overrides toString to return HTML rather than the data class's default field listing. Null
     * fields are skipped, and if every field is null the result is an empty string.
     */
    override fun toString(): String {
        val response = StringBuilder()
        validationData.customerName?.let {
            response.append("<strong>Name</strong>: $it")
        }
        // Every line after Name starts with a break tag, so when Name is null the output begins
        // with a break.
        validationData.customerAddress?.let {
            response.append("<br/><strong>Address</strong>: $it")
        }
        validationData.customerDistrict?.let {
            response.append("<br/><strong>District</strong>: $it")
        }
        validationData.customerPhone?.let {
            response.append("<br/><strong>Phone</strong>: $it")
        }
        validationData.dueDate?.let {
            response.append("<br/><strong>Due At</strong>: $it")
        }
        validationData.accountStatus?.let {
            response.append("<br/><strong>Status</strong>: $it")
        }
        // Only the outstanding amount goes through twoDecimalPlaces; all other values are appended
        // as they are.
        validationData.outstandingAmount?.let {
            response.append("<br/><strong>Outstanding</strong>: ${twoDecimalPlaces(it)}")
        }
        validationData.currentBouquet?.let {
            response.append("<br/><strong>CurrentBouquet</strong>: $it")
        }
        validationData.minimumPayable?.let {
            response.append("<br/><strong>Minimum Payable</strong>: $it")
        }
        return response.toString()
    }
}
