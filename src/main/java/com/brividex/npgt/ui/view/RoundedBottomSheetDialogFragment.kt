/*
 * Rounds the top corners of the bottom sheet in onStart, once the dialog's views exist. Subclasses
 * get the rounding by extending this class.
 */
package com.brividex.npgt.ui.view

import android.content.res.ColorStateList
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Bottom sheet whose top corners are rounded.
 */
open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        // If there is no dialog or no sheet view, nothing changes.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        // The corner radius is 16dp in pixels, for example 48 at density 3.
        val radius = 16f * resources.displayMetrics.density
        val shape = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        // The new background is filled with the theme's colorSurface, looked up from the sheet, so
        // the corners are the visible change.
        sheet.background = MaterialShapeDrawable(shape).apply {
            fillColor = ColorStateList.valueOf(
                MaterialColors.getColor(sheet, com.google.android.material.R.attr.colorSurface)
            )
        }
    }
}
