/*
 * Holds one transaction record decoded from JSON by kotlinx.serialization and carries it between
 * Android components as a Parcelable. SerialName maps the snake_case keys, and DateSerializer
 * handles the Joda dates. writeToParcel flattens every field in a fixed order.
 * CREATOR.createFromParcel reads the values back by position, in that same order, straight into
 * the constructor, so the two sides must always change together. Nested User, Product, Variation,
 * EPinBulk, LogTimeline and paid-by Transaction objects are written by their own writeToParcel and
 * rebuilt by their creators.
 */
package com.brividex.npgt.api.model.transaction

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.DateSerializer
import com.brividex.npgt.api.model.epin.EPinBulk
import com.brividex.npgt.api.model.product.Product
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.api.model.variation.Variation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so a JSON key that is absent yields 0.0, 0, false, an empty string
 * or list, null, or the current time for createdAt and updatedAt.
 */
@Serializable
data class Transaction(
    @SerialName("actual_amount") var actualAmount: Double = 0.0,
    @SerialName("full_actual_amount") var fullActualAmount: Double = 0.0,
    var amount: Double = 0.0,
    @SerialName("api_data") var apiData: String? = null,
    @SerialName("balance_after") var balanceAfter: Double = 0.0,
    @SerialName("balance_before") var balanceBefore: Double = 0.0,
    @SerialName("convenience_fee") var convenienceFee: Double? = null,
    @SerialName("request_id") var requestId: String? = null,
    @SerialName("paid_by") var paidBy: String? = null,
    @SerialName("paid_by_transaction") var paidByTransaction: Transaction? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("created_at") var createdAt: DateTime = DateTime(),
    @Serializable(with = DateSerializer::class)
    @SerialName("deleted_at") var deletedAt: DateTime? = null,
    var details: String? = "",
    var discount: Double? = null,
    @SerialName("e_pin_bulks") var ePinBulks: List<EPinBulk> = listOf(),
    @SerialName("is_e_pin") var isEPin: Boolean = false,
    @SerialName("e_pin_category_id") var ePinCategoryId: Int? = null,
    var expires: String? = null,
    var id: Int = 0,
    @SerialName("iuc_id") var iucId: String? = null,
    @SerialName("log_timeline") var logTimeline: List<LogTimeline>? = null,
    @SerialName("meter_id") var meterId: String? = null,
    @SerialName("meter_token") var meterToken: String? = null,
    @SerialName("meter_units") var meterUnits: String? = null,
    @SerialName("meter_trans_id") var meterTransId: String? = null,
    @SerialName("meter_type") var meterType: String? = null,
    @SerialName("meter_type2") var meterType2: String? = null,
    @SerialName("monnify_ref") var monnifyRef: String? = null,
    @SerialName("sms_ref") var smsRef: String? = null,
    @SerialName("operator_msg") var operatorMsg: String? = null,
    @SerialName("payment_method") var paymentMethod: String = "",
    @SerialName("phone_number") var phoneNumber: String? = null,
    var pin: String? = null,
    var product: Product? = null,
    @SerialName("product_id") var productId: Int? = null,
    var reference: String = "",
    var remarks: String? = null,
    @SerialName("serial_number") var serialNumber: String? = null,
    @SerialName("smart_number") var smartNumber: String? = null,
    var status: String = "",
    @SerialName("timeline_minutes") var timelineMinutes: String? = "",
    @SerialName("transact_type") var transactType: String? = "",
    @SerialName("browser_agent") var browserAgent: String? = null,
    @SerialName("full_url") var fullUrl: String? = null,
    var gateway: String? = null,
    var ip: String? = null,
    var type: String = "",
    @Serializable(with = DateSerializer::class)
    @SerialName("updated_at") var updatedAt: DateTime = DateTime(),
    var user: User = User(),
    @SerialName("user_id") var userId: Int = 0,
    var variation: Variation? = null,
    @SerialName("variation_id") var variationId: Int? = null,
    @SerialName("parent_id") var parentId: Int? = 0
) : Parcelable {

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel stores no field names. Adding a write here without a matching read at the same
        // position in createFromParcel shifts every later field.
        parcel.writeDouble(actualAmount)
        parcel.writeDouble(fullActualAmount)
        parcel.writeDouble(amount)
        parcel.writeString(apiData)
        parcel.writeDouble(balanceAfter)
        parcel.writeDouble(balanceBefore)
        // A fee of 2.5 writes int 1 and then double 2.5, while null writes only int 0. The reader
        // checks that int before it reads a double.
        convenienceFee?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(requestId)
        parcel.writeString(paidBy)
        // This same method writes the paid-by transaction recursively, so a chain of linked
        // transactions nests one record inside another. The reader rebuilds it by calling CREATOR
        // recursively.
        paidByTransaction?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        // Java serialization carries the DateTime values. writeSerializable and writeString each
        // encode null themselves, so dates and strings take no presence flag.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(deletedAt)
        parcel.writeString(details)
        discount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        // The list can't be null, so only its size goes ahead of the entries, with no flag. An
        // empty list writes 0 and reads back as an empty list.
        ePinBulks.let { ePins -> parcel.writeInt(ePins.size); ePins.forEach { it.writeToParcel(parcel, flags) } }
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isEPin) 1 else 0)
        ePinCategoryId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(expires)
        parcel.writeInt(id)
        parcel.writeString(iucId)
        // Two ints come before the entries when the list is present: two entries write 1, 2 and
        // then both records. Null writes only 0, which stays distinct from an empty list (1, 0).
        logTimeline?.let { logs -> parcel.writeInt(1); parcel.writeInt(logs.size); logs.forEach { it.writeToParcel(parcel, flags) } } ?: parcel.writeInt(0)
        parcel.writeString(meterId)
        parcel.writeString(meterToken)
        parcel.writeString(meterUnits)
        parcel.writeString(meterTransId)
        parcel.writeString(meterType)
        parcel.writeString(meterType2)
        parcel.writeString(monnifyRef)
        parcel.writeString(smsRef)
        parcel.writeString(operatorMsg)
        parcel.writeString(paymentMethod)
        parcel.writeString(phoneNumber)
        parcel.writeString(pin)
        // The reader rebuilds Product and Variation through kotlinx.parcelize's parcelableCreator,
        // so what is written here must be what that creator consumes.
        product?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        productId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(reference)
        parcel.writeString(remarks)
        parcel.writeString(serialNumber)
        parcel.writeString(smartNumber)
        parcel.writeString(status)
        parcel.writeString(timelineMinutes)
        parcel.writeString(transactType)
        parcel.writeString(browserAgent)
        parcel.writeString(fullUrl)
        parcel.writeString(gateway)
        parcel.writeString(ip)
        parcel.writeString(type)
        parcel.writeSerializable(updatedAt)
        // user can't be null, so it is written with no presence flag and User.CREATOR always reads
        // it back.
        user.writeToParcel(parcel, flags)
        parcel.writeInt(userId)
        variation?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        variationId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // parentId defaults to 0 rather than null, so a default instance writes 1 and then 0. Only
        // an explicit null writes a lone 0.
        parentId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up to
         * rebuild Parcelable instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                // The arguments follow the constructor's parameter order, which matches the write
                // order. Each flagged value consumes its presence int before the value itself. The
                // four readString()!! calls fill paymentMethod, reference, status and type, and
                // they throw if a null string is read. The DateTime casts for createdAt and
                // updatedAt also throw on null.
                return Transaction(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime?,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    mutableListOf<EPinBulk>().apply {
                        // The stored size sets the repeat count, so a size of 0 reads nothing
                        // further.
                        repeat(parcel.readInt()) {
                            // parcelableCreator finds EPinBulk's generated creator, which must
                            // consume exactly what EPinBulk.writeToParcel wrote.
                            add(parcelableCreator<EPinBulk>().createFromParcel(parcel))
                        }
                    },
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else mutableListOf<LogTimeline>().apply {
                        // This is reached only after a flag of 1, and the int read here is the
                        // entry count.
                        repeat(parcel.readInt()) {
                            // Each entry consumes exactly the bytes its own writeToParcel
                            // produced, so the count must match what was written.
                            add(LogTimeline.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Product>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime,
                    User.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Variation>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
