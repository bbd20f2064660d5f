/*
 * Mutable value type whose five fields default to null or zero.
 */
package com.brividex.npgt.ui.view.wheel.model

data class LuckyItem(
    var topText: String? = null,
    var secondaryText: String? = null,
    var secondaryTextOrientation: Int = 0,
    var icon: Int = 0,
    var color: Int = 0
)
