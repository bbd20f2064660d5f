/*
 * Holds contests, a gigs amount and last month's winners, serializable with kotlinx.serialization
 * and passable as a Parcelable.
 */
package com.brividex.npgt.api.model.contests.mtnSme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoded input may omit any field and the class has a
 * no-argument constructor.
 */
@Serializable
@Parcelize
data class MTNSmeData(
    var contests: List<Contest> = emptyList(),
    var gigs: Double = 0.0,
    var lastMonthWinners: List<LastMonthWinner> = listOf()
) : Parcelable
