/*
 * Holds the result of an account validation, decoded from JSON by kotlinx.serialization and passed
 * between Android components as a Parcelable. Every property has a default, so the class can be
 * built with no arguments and keys absent from the JSON keep their defaults. Amounts and dates
 * stay as raw strings.
 */
package com.brividex.npgt.api.model.validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize writes each constructor property to the parcel, so the nested user and outlet types
 * must also be parcelable. Properties without a SerialName, such as type, id and phone, use their
 * own names as JSON keys.
 */
@Parcelize
@Serializable
data class ValidationData(
    @SerialName("is_valid")
    var isValid: Boolean = false,
    @SerialName("customer_name")
    var customerName: String? = null,
    @SerialName("current_bouquet")
    var currentBouquet: String? = null,
    @SerialName("outstanding_amount")
    var outstandingAmount: String? = null,
    @SerialName("due_date")
    var dueDate: String? = null,
    @SerialName("account_status")
    var accountStatus: String? = null,
    @SerialName("customer_address")
    var customerAddress: String? = null,
    @SerialName("customer_district")
    var customerDistrict: String? = null,
    @SerialName("customer_phone")
    var customerPhone: String? = null,
    @SerialName("minimum_payable")
    var minimumPayable: String? = null,
    @SerialName("account_name")
    var accountName: String? = null,
    @SerialName("account_no")
    var accountNo: String? = null,
    var type: String? = null,
    var id: Int = 0,
    @SerialName("user")
    var validateUser: ValidateUser = ValidateUser(),
    @SerialName("outlet")
    var validateOutlet: ValidateOutlet = ValidateOutlet(),
    var phone: String? = null,
    @SerialName("network_id")
    var networkId: String? = null,
) : Parcelable
