/*
 * Shows one feed row as a title, a subtitle and a horizontal carousel of items with circle-cropped
 * images. The outer holder binds the row, passes its items and row position to the nested adapter,
 * and restores the carousel's scroll position. That position is kept in a map shared through the
 * constructor and keyed by feed id, so a recycled holder can return a row to where it was left.
 * Tapping an item that has a CTA reports the CTA with tracking metadata built from the item's and
 * the row's positions.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedBrandAwarenessBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedBrandAwarenessListBinding
import kotlin.properties.Delegates

class BrandAwarenessViewHolder(
    view: View,
    onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
    private val carouselMap: HashMap<String, Int>
) : RecyclerView.ViewHolder(view), FeedContract.FeedViewHolder, FeedContract.TrackableViewHolder {
    private val binding = ItemFeedBrandAwarenessListBinding.bind(view)
    private val adapter = BrandAwarenessAdapter(onFeedClicked)
    override var feedModel: FeedModel? = null
    override val impressionTrackingValue: String = "We are Pomelo"
    /**
     * Set in bind and read by the scroll listener, so the listener always saves under the feed
     * most recently bound to this recycled holder.
     */
    private lateinit var feedId: String

    init {
        binding.rv.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rv.adapter = adapter
        binding.rv.isNestedScrollingEnabled = false
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs only when scrolling settles, storing the first visible index rather
                    // than every intermediate offset.
                    carouselMap[feedId] = ViewUtils.getFirstVisibleItemPos(binding.rv)
                }
            }
        })
    }

    override fun bind(feed: FeedModel) {
        this.feedModel = feed
        // Set before items, because assigning items triggers notifyDataSetChanged and the rebound
        // children must read the new row position.
        adapter.feedPosition = adapterPosition
        adapter.items = feed.items
        feedId = feed.id
        binding.apply {
            tvTitle.setTextVisibility(feed.title)
            tvSubtitle.setTextVisibility(feed.subtitle)
            // Only feeds scrolled before have an entry. Others start at the first item.
            (carouselMap[feedId] ?: 0).let {
                // For example, if the map holds 3 for this id, the carousel jumps to the fourth
                // item; with no entry it goes back to index 0, so a reused holder doesn't keep the
                // previous row's offset.
                rv.scrollToPosition(it)
            }
        }
    }

    class BrandAwarenessAdapter(val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit) : RecyclerView.Adapter<BrandAwarenessAdapter.ViewHolder>() {

        var feedPosition = 0

        /**
         * Any assignment, even of an equal list, refreshes the whole carousel.
         */
        var items: List<FeedModel.Item> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

        class ViewHolder(
            view: View,
            val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit
        ) : RecyclerView.ViewHolder(view) {
            fun bind(item: FeedModel.Item, feedPosition: Int) {
                ItemFeedBrandAwarenessBinding.bind(itemView).apply {
                    // Rebinding replaces the listener, and items without a CTA ignore taps.
                    root.onThrottleClick {
                        item.cta?.let { cta ->
                            onFeedClicked(cta, TrackingMetadata(
                                "lookbook_shop",
                                item.id,
                                adapterPosition + 1,
                                feedPosition + 1
                            ))
                        }
                    }
                    iv.load(item.media.imageUrl, transformation = CircleCrop())
                    tv.text = item.title
                }
            }

            companion object {
                fun create(parent: ViewGroup, onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit): ViewHolder {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed_brand_awareness, parent, false)
                    return ViewHolder(view, onFeedClicked)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], feedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.create(parent, onFeedClicked)
    }

    companion object {
        /**
         * Scroll positions are saved to and restored from only the map given here.
         */
        fun create(parent: ViewGroup, onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit, carouselMap: HashMap<String, Int>): BrandAwarenessViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed_brand_awareness_list, parent, false)
            return BrandAwarenessViewHolder(view, onFeedClicked, carouselMap)
        }
    }
}
