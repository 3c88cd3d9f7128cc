/*
 * Wraps another adapter and, while isLoading is true, appends one extra loading row after its last
 * item. Positions 0 until the wrapped item count map one-to-one onto the wrapped adapter, so
 * queries and lifecycle calls for those positions are forwarded unchanged, and the wrapped
 * adapter's own change notifications are relayed through an observer. The single slot at position
 * wrapped.itemCount is recognised by its view type and handled locally, including a full-row span
 * in grids.
 */
package com.mobile.pomelo.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.v1.base.mvp.R

class LoadingAdapter<T : RecyclerView.ViewHolder>(
    wrappedAdapter: RecyclerView.Adapter<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SpanSizeHandler {

    /**
     * Unchecked cast that lets holders typed as plain ViewHolder be passed back to the wrapped
     * adapter; it only receives holders it created, because loading holders are filtered out
     * before each forwarding call.
     */
    private val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> =
        wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var loading: Boolean = false

    var isLoading: Boolean
        get() = loading
        set(loading) {
            // Notifies only on a real change, so repeated sets are no-ops; the row is inserted or
            // removed at the wrapped item count, e.g. position 5 when five items are wrapped.
            if (this.loading != loading) {
                if (loading) {
                    notifyItemInserted(wrappedAdapter.itemCount)
                } else {
                    notifyItemRemoved(wrappedAdapter.itemCount)
                }
            }
            this.loading = loading
        }

    init {
        super.setHasStableIds(wrappedAdapter.hasStableIds())
        // Relays the wrapped adapter's changes with the same positions, which is valid because its
        // items keep their indices in front of the loading row.
        wrappedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            // Moves are reported as a full refresh rather than as a move.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    override fun getItemCount(): Int {
        return wrappedAdapter.itemCount + if (loading) 1 else 0
    }

    /**
     * The loading row takes the base adapter's id; every other row keeps the wrapped adapter's id.
     */
    override fun getItemId(position: Int): Long {
        return if (getItemViewType(position) == LOADING_VIEW_TYPE) {
            super.getItemId(position)
        } else wrappedAdapter.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == wrappedAdapter.itemCount) LOADING_VIEW_TYPE else wrappedAdapter.getItemViewType(position)
    }

    /**
     * Gives the loading row the whole span, e.g. 3 of 3 columns; other rows ask the wrapped
     * adapter when it implements SpanSizeHandler, and otherwise take one column.
     */
    override fun getSpanSize(position: Int, span: Int): Int {
        return when {
            getItemViewType(position) == LOADING_VIEW_TYPE -> span
            wrappedAdapter is SpanSizeHandler -> (wrappedAdapter as SpanSizeHandler).getSpanSize(position, span)
            else -> 1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            return
        }
        wrappedAdapter.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOADING_VIEW_TYPE -> LoadingViewHolder.create(parent)
            else -> wrappedAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Window and recycle events for wrapped rows go to the wrapped adapter; the loading holder
     * gets the base behaviour.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is LoadingViewHolder -> super.onViewAttachedToWindow(holder)
            else -> wrappedAdapter.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is LoadingViewHolder -> super.onViewDetachedFromWindow(holder)
            else -> wrappedAdapter.onViewDetachedFromWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is LoadingViewHolder -> super.onViewRecycled(holder)
            else -> wrappedAdapter.onViewRecycled(holder)
        }
    }

    class LoadingViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        companion object {
            fun create(parent: ViewGroup): LoadingViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return LoadingViewHolder(
                    inflater.inflate(
                        R.layout.loading_list_item_view,
                        parent,
                        false
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Must differ from every view type the wrapped adapter returns, since onCreateViewHolder
         * would otherwise build a loading row for that type.
         */
        private const val LOADING_VIEW_TYPE = 3371
    }
}
