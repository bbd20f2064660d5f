/*
 * Holds one user's profile as decoded from JSON by kotlinx.serialization, and lets it be passed
 * between Android components as a Parcelable. SerialName maps the snake_case JSON keys onto the
 * properties, and DateSerializer converts the DateTime fields. writeToParcel writes every property
 * in one fixed order, and CREATOR.createFromParcel reads them back in exactly that order before
 * calling the primary constructor by position. The two methods share no state but must match field
 * for field, so adding, removing or reordering a property means editing writeToParcel,
 * createFromParcel and the constructor argument list together.
 */
package com.brividex.npgt.api.model.user

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Every constructor property has a default, so kotlinx.serialization treats each JSON key as
 * optional and fills in the default when the key is absent. The properties are var so callers can
 * change a decoded user in place; equals, hashCode and copy from the data class cover all of them.
 */
@Serializable
data class User(
    var address: String? = null,
    var avatar: String? = null,

    @SerialName("bank_bvn")
    var bankBvn: String = "",

    @SerialName("banned_until")
    @Serializable(with = DateSerializer::class)
    var bannedUntil: DateTime? = null,

    var bio: String? = null,

    @SerialName("business_name")
    var businessName: String? = null,

    @SerialName("country_name")
    var countryName: String? = null,

    @SerialName("state_name")
    var stateName: String? = null,

    @SerialName("nok_country_name")
    var nokCountryName: String? = null,

    @SerialName("nok_state_name")
    var nokStateName: String? = null,

    var city: String? = null,

    @SerialName("commission_balance")
    var commissionBalance: Double = 0.0,

    @SerialName("created_at")
    @Serializable(with = DateSerializer::class)
    var createdAt: DateTime = DateTime(),

    @SerialName("date_of_birth")
    @Serializable(with = DateSerializer::class)
    var dateOfBirth: DateTime? = null,

    var email: String = "",

    @SerialName("email_status")
    var emailStatus: String = "",

    @SerialName("email_transact")
    var emailTransact: Boolean = false,

    @SerialName("email_verified_at")
    @Serializable(with = DateSerializer::class)
    var emailVerifiedAt: DateTime? = null,

    @SerialName("fcm_ios_token")
    var fcmIosToken: String? = null,

    @SerialName("fcm_token")
    var fcmToken: String? = null,

    @SerialName("fcm_web_token")
    var fcmWebToken: String? = null,

    var gender: String? = null,

    var id: Int = 0,

    @SerialName("timeline_count")
    var timelineCount: Int = 0,

    @SerialName("instant_balance")
    var instantBalance: Double = 0.0,

    @SerialName("is_active_voucher")
    var isActiveVoucher: Boolean = false,

    @SerialName("is_half_verified")
    var isHalfVerified: Boolean = false,

    @SerialName("is_nearly_verified")
    var isNearlyVerified: Boolean = false,

    @SerialName("is_offline")
    var isOffline: Boolean = false,

    @SerialName("is_online")
    var isOnline: Boolean = false,

    @SerialName("is_user_verified")
    var isUserVerified: Boolean = false,

    @SerialName("is_verified")
    var isVerified: Boolean = false,

    @SerialName("last_activity")
    @Serializable(with = DateSerializer::class)
    var lastActivity: DateTime? = null,

    @SerialName("last_partner_fee_at")
    @Serializable(with = DateSerializer::class)
    var lastPartnerFeeAt: DateTime? = null,

    @SerialName("low_balance")
    var lowBalance: Double = 0.0,

    @SerialName("my_roles")
    var myRoles: HashMap<String, String> = hashMapOf(),

    var name: String = "",

    @SerialName("name_verified_at")
    @Serializable(with = DateSerializer::class)
    var nameVerifiedAt: DateTime? = null,

    @SerialName("nok_address")
    var nokAddress: String? = null,

    @SerialName("nok_city")
    var nokCity: String? = null,

    @SerialName("nok_name")
    var nokName: String? = null,

    @SerialName("nok_phone")
    var nokPhone: String? = null,

    @SerialName("nok_state")
    var nokState: String = "",

    var phone: String = "",

    @SerialName("phone_verified_at")
    @Serializable(with = DateSerializer::class)
    var phoneVerifiedAt: DateTime? = null,

    @SerialName("privacy_terms_conditions")
    var privacyTermsConditions: String = "",

    @SerialName("ref_id")
    var refId: String? = null,

    var role: String = "",

    @SerialName("saver_role")
    var saverRole: String = "",

    @SerialName("send_low_balance_notify")
    var sendLowBalanceNotify: Boolean = false,

    @SerialName("show_verified_status")
    var showVerifiedStatus: String = "",

    @SerialName("sms_transact")
    var smsTransact: Boolean = false,

    var state: String = "",

    @SerialName("updated_at")
    @Serializable(with = DateSerializer::class)
    var updatedAt: DateTime = DateTime(),

    var username: String = "",

    @SerialName("wallet_balance")
    var walletBalance: Double = 0.0,

    @SerialName("webhook_url")
    var webhookUrl: String? = null
) : Parcelable {
    // The Android framework finds this creator by the static field name CREATOR when it unparcels
    // a User, so the name and the Parcelable.Creator type must stay as they are.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Rebuilds a User by reading values in the same sequence writeToParcel wrote them. The
            // parcel has no field names, so a single read out of step shifts every later value
            // onto the wrong field and can throw on a cast or a !!.
            override fun createFromParcel(parcel: Parcel): User {
                val address = parcel.readString()
                val avatar = parcel.readString()
                // The !! holds because writeToParcel writes this non-null property, so the parcel
                // returns the same non-null string.
                val bankBvn = parcel.readString()!!
                // readSerializable gives back null when writeSerializable was handed null, so the
                // nullable cast keeps an absent date as null.
                val bannedUntil = parcel.readSerializable() as DateTime?
                val bio = parcel.readString()
                val businessName = parcel.readString()
                val countryName = parcel.readString()
                val stateName = parcel.readString()
                val nokCountryName = parcel.readString()
                val nokStateName = parcel.readString()
                val city = parcel.readString()
                val commissionBalance = parcel.readDouble()
                // This cast is to non-null DateTime because createdAt is never null on the writing
                // side. Unlike the nullable date fields, a null here would throw.
                val createdAt = parcel.readSerializable() as DateTime
                val dateOfBirth = parcel.readSerializable() as DateTime?
                val email = parcel.readString()!!
                val emailStatus = parcel.readString()!!
                // Booleans travel as ints. writeToParcel writes 1 or 0, and any non-zero value
                // reads back as true.
                val emailTransact = parcel.readInt() != 0
                val emailVerifiedAt = parcel.readSerializable() as DateTime?
                val fcmIosToken = parcel.readString()
                val fcmToken = parcel.readString()
                val fcmWebToken = parcel.readString()
                val gender = parcel.readString()
                // id and timelineCount go through writeInt/readInt rather than the double slots
                // next to them, so their positions must keep the int type on both sides.
                val id = parcel.readInt()
                val timelineCount = parcel.readInt()
                val instantBalance = parcel.readDouble()
                val isActiveVoucher = parcel.readInt() != 0
                val isHalfVerified = parcel.readInt() != 0
                val isNearlyVerified = parcel.readInt() != 0
                val isOffline = parcel.readInt() != 0
                val isOnline = parcel.readInt() != 0
                val isUserVerified = parcel.readInt() != 0
                val isVerified = parcel.readInt() != 0
                val lastActivity = parcel.readSerializable() as DateTime?
                val lastPartnerFeeAt = parcel.readSerializable() as DateTime?
                val lowBalance = parcel.readDouble()

                // Read myRoles HashMap
                val myRolesSize = parcel.readInt()
                // Rebuilds the map from the size prefix and the key/value pairs that follow it.
                // For example, a map with one role is read as size 1, then one key string and one
                // value string, so the loop runs once. A size of 0 gives an empty map, not null.
                val myRoles = hashMapOf<String, String>().apply {
                    repeat(myRolesSize) {
                        // Keys and values are non-null because the map type is HashMap<String,
                        // String>, so the writer never puts a null string here.
                        val key = parcel.readString()!!
                        val value = parcel.readString()!!
                        this[key] = value
                    }
                }

                // Reading resumes right after the last map pair. This only works because
                // writeToParcel writes name right after the map.
                val name = parcel.readString()!!
                val nameVerifiedAt = parcel.readSerializable() as DateTime?
                val nokAddress = parcel.readString()
                val nokCity = parcel.readString()
                val nokName = parcel.readString()
                val nokPhone = parcel.readString()
                // nokState is non-null with a default of "", unlike the other nok fields, which is
                // why it is read with !!.
                val nokState = parcel.readString()!!
                val phone = parcel.readString()!!
                val phoneVerifiedAt = parcel.readSerializable() as DateTime?
                val privacyTermsConditions = parcel.readString()!!
                val refId = parcel.readString()
                val role = parcel.readString()!!
                val saverRole = parcel.readString()!!
                val sendLowBalanceNotify = parcel.readInt() != 0
                val showVerifiedStatus = parcel.readString()!!
                val smsTransact = parcel.readInt() != 0
                val state = parcel.readString()!!
                // Like createdAt, updatedAt is cast to non-null DateTime, because the property
                // always holds a value.
                val updatedAt = parcel.readSerializable() as DateTime
                val username = parcel.readString()!!
                val walletBalance = parcel.readDouble()
                val webhookUrl = parcel.readString()
                // Arguments are passed by position, so they must follow the primary constructor's
                // declaration order. Many neighbours share a type, for example countryName and
                // stateName, so swapping two of them would still compile but silently move data
                // between fields.
                return User(
                    address,
                    avatar,
                    bankBvn,
                    bannedUntil,
                    bio,
                    businessName,
                    countryName,
                    stateName,
                    nokCountryName,
                    nokStateName,
                    city,
                    commissionBalance,
                    createdAt,
                    dateOfBirth,
                    email,
                    emailStatus,
                    emailTransact,
                    emailVerifiedAt,
                    fcmIosToken,
                    fcmToken,
                    fcmWebToken,
                    gender,
                    id,
                    timelineCount,
                    instantBalance,
                    isActiveVoucher,
                    isHalfVerified,
                    isNearlyVerified,
                    isOffline,
                    isOnline,
                    isUserVerified,
                    isVerified,
                    lastActivity,
                    lastPartnerFeeAt,
                    lowBalance,
                    myRoles,
                    name,
                    nameVerifiedAt,
                    nokAddress,
                    nokCity,
                    nokName,
                    nokPhone,
                    nokState,
                    phone,
                    phoneVerifiedAt,
                    privacyTermsConditions,
                    refId,
                    role,
                    saverRole,
                    sendLowBalanceNotify,
                    showVerifiedStatus,
                    smsTransact,
                    state,
                    updatedAt,
                    username,
                    walletBalance,
                    webhookUrl
                )
            }

            // Lets the framework allocate typed arrays when it unparcels a User array. The slots
            // start as null until they are filled.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Writes each property in the order createFromParcel expects. The flags argument is not
    // consulted, so the output is the same for every write context.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(avatar)
        parcel.writeString(bankBvn)
        // DateTime values go through Java serialization, which relies on Joda's DateTime
        // implementing Serializable. A null here is written as a marker that readSerializable
        // turns back into null.
        parcel.writeSerializable(bannedUntil)
        parcel.writeString(bio)
        parcel.writeString(businessName)
        parcel.writeString(countryName)
        parcel.writeString(stateName)
        parcel.writeString(nokCountryName)
        parcel.writeString(nokStateName)
        parcel.writeString(city)
        // The balances are written as doubles and read back with readDouble, so their fractional
        // parts survive the round trip unchanged.
        parcel.writeDouble(commissionBalance)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(dateOfBirth)
        parcel.writeString(email)
        parcel.writeString(emailStatus)
        // Each Boolean is written as 1 or 0, matching the readInt() != 0 test on the reading side.
        parcel.writeInt(if (emailTransact) 1 else 0)
        parcel.writeSerializable(emailVerifiedAt)
        parcel.writeString(fcmIosToken)
        parcel.writeString(fcmToken)
        parcel.writeString(fcmWebToken)
        parcel.writeString(gender)
        parcel.writeInt(id)
        parcel.writeInt(timelineCount)
        parcel.writeDouble(instantBalance)
        parcel.writeInt(if (isActiveVoucher) 1 else 0)
        parcel.writeInt(if (isHalfVerified) 1 else 0)
        parcel.writeInt(if (isNearlyVerified) 1 else 0)
        parcel.writeInt(if (isOffline) 1 else 0)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(if (isUserVerified) 1 else 0)
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeSerializable(lastActivity)
        parcel.writeSerializable(lastPartnerFeeAt)
        parcel.writeDouble(lowBalance)

        // Write myRoles HashMap
        parcel.writeInt(myRoles.size) // Write the size of the map
        // A HashMap has no fixed iteration order. That is harmless because the reader rebuilds a
        // map from the pairs, and only the count written just before must match the number of
        // pairs written.
        myRoles.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // name follows the map pairs directly, so any field added between the map and name must
        // also be added at the same spot in createFromParcel.
        parcel.writeString(name)
        parcel.writeSerializable(nameVerifiedAt)
        parcel.writeString(nokAddress)
        parcel.writeString(nokCity)
        parcel.writeString(nokName)
        parcel.writeString(nokPhone)
        parcel.writeString(nokState)
        parcel.writeString(phone)
        parcel.writeSerializable(phoneVerifiedAt)
        parcel.writeString(privacyTermsConditions)
        // refId is nullable, and writeString accepts null, so the reader gets null back rather
        // than an empty string.
        parcel.writeString(refId)
        parcel.writeString(role)
        parcel.writeString(saverRole)
        parcel.writeInt(if (sendLowBalanceNotify) 1 else 0)
        parcel.writeString(showVerifiedStatus)
        parcel.writeInt(if (smsTransact) 1 else 0)
        parcel.writeString(state)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(username)
        parcel.writeDouble(walletBalance)
        // webhookUrl is the last value in the parcel. Anything written after it must be read after
        // webhookUrl in createFromParcel.
        parcel.writeString(webhookUrl)
    }

    // Returning 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }
}
