/*
 * Adds no fields; the root view is all RecyclerView needs here.
 */
package com.brividex.npgt.ui.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ProgressMoreHolder(view: View) : RecyclerView.ViewHolder(view)
