/*
 * Holds a user-related API response, decoded from JSON through kotlinx.serialization and passed
 * between Android components as a Parcelable. JSON keys in snake_case map to properties through
 * @SerialName. writeToParcel writes the fields in a fixed order: a 0/1 presence flag for the
 * nullable user, each list as a count followed by its elements, the nested objects, then the
 * booleans as ints. CREATOR reads them back in exactly that order, so adding or reordering a field
 * means changing both sides together.
 */
package com.brividex.npgt.api.model.user

import android.os.Parcel
import android.os.Parcelable
import com.brividex.npgt.api.model.Links
import com.brividex.npgt.api.model.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property has a default, so JSON missing any key still decodes, falling back to null, an
 * empty list, an empty object or false.
 */
@Serializable
data class UserData(
    var user: User? = null,
    var users: List<User> = listOf(),
    var referrals: List<User> = listOf(),
    @SerialName("reserve_accounts") var reserveAccounts: List<ReserveAccount> = listOf(),
    var cards: UserCard = UserCard(),
    @SerialName("referral_options") var referralOption: ReferralOption = ReferralOption(),
    @SerialName("can_create_monnify") var canCreateMonnify: Boolean = false,
    @SerialName("can_create_rubies") var canCreateRubies: Boolean = false,
    @SerialName("email_verified") var emailVerified: Boolean = false,
    @SerialName("bvn_verified") var bvnVerified: Boolean = false,
    @SerialName("info_verified") var infoVerified: Boolean = false,
    var links: Links = Links(),
    var meta: Meta = Meta(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 marker tells the reader whether User bytes follow; for a null user only the 0 is
        // written.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        // The count comes before the elements so the reader knows how many to read; an empty list
        // writes just 0.
        parcel.writeInt(users.size)
        for (user in users) {
            user.writeToParcel(parcel, flags)
        }
        parcel.writeInt(referrals.size)
        for (referral in referrals) {
            referral.writeToParcel(parcel, flags)
        }
        parcel.writeInt(reserveAccounts.size)
        for (reserveAccount in reserveAccounts) {
            reserveAccount.writeToParcel(parcel, flags)
        }
        cards.writeToParcel(parcel, flags)
        referralOption.writeToParcel(parcel, flags)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (canCreateMonnify) 1 else 0)
        parcel.writeInt(if (canCreateRubies) 1 else 0)
        parcel.writeInt(if (emailVerified) 1 else 0)
        parcel.writeInt(if (bvnVerified) 1 else 0)
        parcel.writeInt(if (infoVerified) 1 else 0)
        links.writeToParcel(parcel, flags)
        meta.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = object : Parcelable.Creator<UserData> {
            override fun createFromParcel(parcel: Parcel): UserData {
                // Reads fields in the same order writeToParcel writes them
                val user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
                val usersCount = parcel.readInt()
                // The ArrayList is presized with the count just read, so adding the elements does
                // not resize it.
                val users = ArrayList<User>(usersCount)
                for (i in 0 until usersCount) {
                    users.add(User.CREATOR.createFromParcel(parcel))
                }
                val referralsCount = parcel.readInt()
                val referrals = ArrayList<User>(referralsCount)
                for (i in 0 until referralsCount) {
                    referrals.add(User.CREATOR.createFromParcel(parcel))
                }
                val reserveAccountsCount = parcel.readInt()
                val reserveAccounts = ArrayList<ReserveAccount>(reserveAccountsCount)
                for (i in 0 until reserveAccountsCount) {
                    reserveAccounts.add(parcelableCreator<ReserveAccount>().createFromParcel(parcel))
                }
                // Arguments are positional, so their order must match both the constructor and the
                // order of writes.
                return UserData(
                    user,
                    users,
                    referrals,
                    reserveAccounts,
                    parcelableCreator<UserCard>().createFromParcel(parcel),
                    parcelableCreator<ReferralOption>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    Links.CREATOR.createFromParcel(parcel),
                    Meta.CREATOR.createFromParcel(parcel)
                )
            }

            // Fills the array with nulls; callers fill the slots themselves.
            override fun newArray(size: Int): Array<UserData?> = arrayOfNulls(size)
        }
    }
}
