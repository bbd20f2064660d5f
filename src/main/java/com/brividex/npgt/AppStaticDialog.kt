/*
 * A MaterialAlertDialogBuilder whose constructors always set the alert_bg drawable as the dialog
 * background; the one-argument form passes theme id 0, leaving the theme to the context.
 */
package com.brividex.npgt

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@Suppress("unused")
class AppStaticDialog : MaterialAlertDialogBuilder {

    constructor(context: Context) : super(context, 0) {
        init()
    }

    constructor(context: Context, themeId: Int) : super(context, themeId) {
        init()
    }

    fun init() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.alert_bg))
    }

}
