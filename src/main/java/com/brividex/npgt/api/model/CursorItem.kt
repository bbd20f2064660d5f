/*
 * Pairs a list of items of any type with a text label.
 */
package com.brividex.npgt.api.model

data class CursorItem<M>(

        var items: List<M> = emptyList(),
        var label: String = ""

)
