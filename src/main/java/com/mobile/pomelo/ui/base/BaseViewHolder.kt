/*
 * Inflates the given layout against parent without attaching it, and wraps it as a RecyclerView
 * holder.
 */
package com.mobile.pomelo.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(layoutId: Int, parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
)
