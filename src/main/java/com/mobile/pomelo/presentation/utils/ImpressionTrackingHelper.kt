package com.mobile.pomelo.presentation.utils

import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.ViewUtils

/**
 * Reports the feed rows that the user sees: a trackable row counts once at least half of it is
 * visible, checked when it is attached and after each scroll. The callback decides whether a value
 * was already reported.
 */
class ImpressionTrackingHelper(private val viewUtils: ViewUtils) {

    private var recyclerView: RecyclerView? = null
    private var trackingCallback: (String, FeedModel?) -> Unit = { _, _ -> }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            for (i in 0 until recyclerView.childCount) {
                track(recyclerView.getChildViewHolder(recyclerView.getChildAt(i)))
            }
        }
    }

    fun setTrackingCallback(callback: (String, FeedModel?) -> Unit) {
        trackingCallback = callback
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    fun onViewAttached(holder: RecyclerView.ViewHolder) {
        holder.itemView.post { track(holder) }
    }

    private fun track(holder: RecyclerView.ViewHolder) {
        val rv = recyclerView ?: return
        if (holder !is FeedContract.TrackableViewHolder || holder.itemView.parent !== rv) return
        if (viewUtils.getVisibleArea(rv, holder.itemView) >= 50f) {
            trackingCallback(holder.impressionTrackingValue, holder.feedModel)
        }
    }
}
