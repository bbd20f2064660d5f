/*
 * Groups a user's cards into two FundCard lists, decodable from JSON and passable as a Parcelable.
 */
package com.brividex.npgt.api.model.user

import android.os.Parcelable
import com.brividex.npgt.api.model.funds.instant_card.FundCard
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty lists; the JSON key "pay_stacks" maps to payStacks.
 */
@Serializable
@Parcelize
data class UserCard(
    @SerialName("pay_stacks") var payStacks: List<FundCard> = emptyList(),
    var raves: List<FundCard> = emptyList()
) : Parcelable
