package com.mobile.pomelo.ui.screens.feed.templates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that shows nothing: the fallback for view types an adapter does not know.
 */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): EmptyViewHolder =
            EmptyViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(0, 0) })
    }
}
