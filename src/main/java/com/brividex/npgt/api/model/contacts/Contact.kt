/*
 * Holds one contact as a Room row in table "contact" that can also be serialized and passed
 * between Android components as a Parcelable.
 */
package com.brividex.npgt.api.model.contacts

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brividex.npgt.api.model.validation.Network
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * dbId defaults to 0, which Room's autoGenerate treats as unset, so inserting a new Contact
 * assigns a fresh key.
 */
@Parcelize
@Serializable
@Entity(tableName = "contact")
data class Contact(
    @PrimaryKey(autoGenerate = true)
    var dbId: Int = 0,
    var id: String? = null,
    var name: String? = "",
    var phone: String? = "",
    var network: Network? = Network()
) : Parcelable
