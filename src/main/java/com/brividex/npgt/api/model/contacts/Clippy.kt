/*
 * A Room row in the "clippy" table holding a piece of text and its creation time, which can also
 * be serialized with kotlinx using DateSerializer for the date, and parcelled by hand for passing
 * between Android components.
 */
package com.brividex.npgt.api.model.contacts

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brividex.npgt.api.DateSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
@Entity(tableName = "clippy")
data class Clippy(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,
        @ColumnInfo(name = "content")
        var text: String? = null,
        @Serializable(with = DateSerializer::class)
        @ColumnInfo(name = "dateCreated")
        var createdAt: DateTime = DateTime.now()
): Parcelable {

    /**
     * Writes id, text and createdAt in this order, and createFromParcel reads them back in the
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(text)
            // The Joda DateTime goes in as a Java Serializable object rather than through
            // DateSerializer.
            writeSerializable(createdAt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Clippy> = object : Parcelable.Creator<Clippy> {
            override fun createFromParcel(source: Parcel): Clippy {
                // The reads must follow the exact order of writeToParcel, or fields will get the
                // wrong values.
                return Clippy(source.readInt(), source.readString(), source.readSerializable() as DateTime)
            }

            override fun newArray(size: Int): Array<Clippy?> {
                return arrayOfNulls(size)
            }
        }
    }

}
