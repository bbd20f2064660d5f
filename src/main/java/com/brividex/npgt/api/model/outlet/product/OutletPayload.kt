/*
 * Serializable payload pairing a list of string-to-integer maps with nullable coupon and pin
 * strings, both defaulting to empty.
 */
package com.brividex.npgt.api.model.outlet.product

import kotlinx.serialization.Serializable

@Serializable
data class OutletPayload (
    var items: ArrayList<Map<String, Int>> = arrayListOf(),
    var coupon: String? = "",
    var pin: String? = ""
)
