package com.brividex.npgt.api.model.contacts

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brividex.npgt.api.DateSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * A number, meter, card or account saved after a purchase or transfer, to be picked again.
 * An id of -1 marks a placeholder row in the lists.
 */
@Parcelize
@Serializable
@Entity(tableName = "saved_beneficiaries")
data class Beneficiary(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var categoryId: Int = 0,
    var categoryName: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var name: String? = null,
    var dataValue: String? = null,
    var type: String? = null,
    var imageUrl: String? = null,
    @Serializable(with = DateSerializer::class)
    var createdAt: DateTime = DateTime.now()
) : Parcelable
