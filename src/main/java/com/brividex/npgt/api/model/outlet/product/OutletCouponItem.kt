/*
 * Holds a coupon's amount, discount and usage count, each zero by default.
 */
package com.brividex.npgt.api.model.outlet.product

data class OutletCouponItem(
    var amount: Double = 0.0,
    var discount: Double = 0.0,
    var usage: Int = 0
)
