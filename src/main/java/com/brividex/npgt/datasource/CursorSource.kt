/*
 * Pairs a type number and optional label with an optional model value.
 */
package com.brividex.npgt.datasource

data class CursorSource<M>(
    var type: Int = 0,
    var label: String? = null,
    var model: M? = null
)
