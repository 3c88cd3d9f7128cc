/*
 * Supplies the list row shown while credit content is still loading.
 */
package com.mobile.pomelo.ui.screens.credit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.v1.base.mvp.R

class LoadingViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    companion object {
        fun create(parent: ViewGroup): LoadingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches rows itself.
            val view = inflater.inflate(R.layout.loading_list_item_view, parent, false)
            return LoadingViewHolder(view)
        }
    }
}
