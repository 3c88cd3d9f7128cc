package com.mobile.pomelo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * A LinearLayout that acts like a (non-virtualised) RecyclerView, i.e. it consumes a [Adapter], reacts upon data
 * change in the adapter and adds/removes child views accordingly.
 *
 * NB: It is intended to use this class within a scroll view, as it does not scroll by itself. This view is NOT
 * optimized for large volume of cells, as it does not recycle views! Note that it also has much less features than
 * a RecyclerView, no animations included for instance.
 */
class AdaptableLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning an adapter only registers the observer: no child is added until the adapter
     * reports a change.
     */
    var adapter: Adapter<*>? = null
        set(value) {
            // Unregister from the old adapter before registering on the new one, so a replaced
            // adapter can no longer change this layout's children.
            field?.unregisterAdapterDataObserver(dataObserver)
            value?.registerAdapterDataObserver(dataObserver)
            field = value
        }

    private val dataObserver = object : AdapterDataObserver() {

        @Suppress("UNCHECKED_CAST")
        override fun onChanged() {
            // The cast lets onBindViewHolder accept the holders created here. With no adapter set,
            // nothing changes.
            val adapter: Adapter<ViewHolder> = adapter as? Adapter<ViewHolder> ?: return
            val itemCount = adapter.itemCount

            // Add or remove views so that the amount of children of this layout matches the amount of items in the
            // adapter.
            while (childCount != itemCount) {
                // Surplus children are dropped from the front. All survivors are rebound below, so
                // which ones are kept does not matter.
                if (childCount > itemCount) removeViewAt(0)
                else {
                    val holder = adapter.createViewHolder(
                        this@AdaptableLinearLayout, adapter.getItemViewType(childCount)
                    )
                    // The binding loop reads each child's holder back from its tag, so every child
                    // must be added this way.
                    holder.itemView.tag = holder
                    addView(holder.itemView)
                }
            }

            // Bind views, reusing existing views
            for (position in 0..<adapter.itemCount) {
                val holder = (getChildAt(position).tag as ViewHolder)
                adapter.onBindViewHolder(holder, position)
            }
        }
    }
}
