/*
 * Shows one feed section as a titled horizontal pager of look cards, each with an image and an
 * optional video, and passes a card's products on when it is tapped. The outer holder owns the
 * ViewPager2 and its tab indicator and hands the section's items to the nested SocialLookAdapter.
 * It stores each section's current page in the shared carouselMap, keyed by feed id, so the page
 * comes back after a rebind or reattach. Attaching and detaching cards keeps FeedPlayerManager's
 * videoHolders in step, and pauseVideo and startVideo are forwarded to the card on the current
 * page. bind must run before any page change, since the page callback reads feedId.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedSocialLookBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedSocialLookListBinding
import kotlin.properties.Delegates

class SocialLookViewHolder(
    view: View,
    onFeedProductsClicked: (List<Product>, TrackingMetadata) -> Unit,
    videoManager: FeedPlayerManager,
    private val carouselMap: HashMap<String, Int>,
) : RecyclerView.ViewHolder(view), FeedContract.FeedViewHolder, FeedContract.FeedVideoViewHolder,
    FeedContract.ResettableAdapter,
    FeedContract.TrackableViewHolder {

    override var feedModel: FeedModel? = null
    override var video: String? = null

    /**
     * True only while the selected page's card has a non-empty video URL, and recomputed on every
     * page change.
     */
    override var isVideoHolder: Boolean = false
    /**
     * Must be set by bind before restorePosition or the page callback reads it, because reading an
     * unset lateinit property throws.
     */
    private lateinit var feedId: String

    override val impressionTrackingValue: String = "Influencers"

    private val listBinding = ItemFeedSocialLookListBinding.bind(itemView)

    private val adapter = SocialLookAdapter(onFeedProductsClicked, videoManager)

    init {
        // The tab configurer sets no text, so the TabLayout only marks the current page.
        val mediator = TabLayoutMediator(
            listBinding.tl,
            listBinding.vp
        ) { _, _ -> }
        listBinding.vp.let {
            it.adapter = adapter

            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The outer holder counts as a video holder only when the card now on screen
                    // has a video, and autoplay is then asked to re-evaluate.
                    val viewHolder = with(ViewUtils) { listBinding.vp.getViewHolderAt(position) }
                    isVideoHolder =
                        viewHolder is FeedContract.FeedVideoViewHolder && viewHolder.isVideoHolder
                    videoManager.autoPlayVideo()

                    // Saves the page for this feed. For example, swiping to the third page stores
                    // carouselMap[feedId] = 2 for restorePosition to use.
                    carouselMap[feedId] = position
                }
            })
        }
        mediator.attach()
    }

    /**
     * Reconnects the adapter cleared by detach and returns to the saved page. If the adapter is
     * still set, nothing changes.
     */
    override fun attach() {
        with(listBinding) {
            if (vp.adapter == null) {
                vp.adapter = adapter
                restorePosition()
            }
        }
    }

    fun restorePosition(){
        // With no saved entry for this feed, the pager returns to the first page.
        (carouselMap[feedId] ?: 0).let { index ->
            with(ViewUtils) {
                // The jump runs in the block given to waitForLayout and uses no smooth scroll, so
                // the pages in between are not animated.
                listBinding.vp.waitForLayout {
                    listBinding.vp.setCurrentItem(index, false)
                }
            }
        }
    }

    override fun bind(feed: FeedModel) {
        feedModel = feed

        adapter.run {
            // Kept so that click tracking can report this section's 1-based place in the feed.
            feedPosition = adapterPosition

            // Assigning items triggers notifyDataSetChanged through the observable delegate.
            items = feed.items
        }

        with(listBinding) {
            // The indicator is shown only for two or more items.
            tl.visible(feed.items.count() > 1)

            tvTitle.text = feed.title
            tvSubtitle.text = feed.subtitle
        }

        feedId = feed.id

        // A recycled holder may still show another feed's page, so this feed's saved page is
        // restored, or page 0 if none is saved.
        restorePosition()

    }

    override fun detach() {
        // Clearing the adapter releases the inner cards, and attach sets it again.
        listBinding.vp.adapter = null
    }

    override fun pauseVideo() {
        with(ViewUtils) {
            (listBinding.vp.getCurrentViewHolder() as? FeedContract.FeedVideoViewHolder)?.pauseVideo()
        }
    }

    override fun startVideo() {
        with(ViewUtils) {
            (listBinding.vp.getCurrentViewHolder() as? FeedContract.FeedVideoViewHolder)?.startVideo()
        }
    }

    class SocialLookAdapter(
        private val onFeedProductsClicked: (List<Product>, TrackingMetadata) -> Unit,
        private val videoManager: FeedPlayerManager,
    ) : RecyclerView.Adapter<SocialLookAdapter.ViewHolder>() {

        var feedPosition = 0

        /**
         * Every assignment, even of an equal list, refreshes the whole pager.
         */
        var items: List<FeedModel.Item> by Delegates.observable(emptyList()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.count()

        //Disable carousel nested scrolling
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            recyclerView.isNestedScrollingEnabled = false
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
            // Both positions are sent 1-based, so tapping the third card of the first section
            // sends 3 and 1. adapterPosition is read when the tap happens, and items with no
            // products ignore taps.
            holder.itemView.onThrottleClick {
                if (item.products.isNotEmpty()) {
                    onFeedProductsClicked.invoke(
                        item.products, TrackingMetadata(
                            "app_feed",
                            item.id,
                            holder.adapterPosition + 1,
                            feedPosition + 1
                        )
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent, videoManager)
        }

        override fun onViewAttachedToWindow(holder: ViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Only cards with a video register with the player manager, so autoplay considers just
            // those.
            if (holder.isVideoHolder) {
                videoManager.videoHolders.add(holder)
            }
        }

        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Every card that leaves the window hides its video and is removed from videoHolders,
            // whether or not it was added.
            holder.pauseVideo()
            videoManager.videoHolders.remove(holder)
        }

        class ViewHolder(view: View, private val videoManager: FeedPlayerManager) : RecyclerView.ViewHolder(view),
            FeedContract.FeedVideoViewHolder {

            override var video: String? = null
            override var isVideoHolder: Boolean = false

            private val binding = ItemFeedSocialLookBinding.bind(itemView)

            fun bind(item: FeedModel.Item) {
                // An empty URL becomes null, so image-only items get isVideoHolder false.
                video = item.media.videoUrl.ifEmpty { null }
                isVideoHolder = video != null

                with(binding) {
                    iv.load(item.media.imageUrl)
                    tvLeft.text = item.title
                    tvRight.text = item.subtitle

                    // Each bind starts from the still image and unhooks any player left from a
                    // previous item.
                    video.visible(false)
                    video.player = null
                    iv.visible(true)
                }
            }

            override fun pauseVideo() {
                with(binding) {
                    video.visible(false)
                    video.player = null
                }
            }

            override fun startVideo() {
                // This holder is passed to pause before playback starts, and the video view stays
                // hidden until the manager invokes onVideoStarted.
                videoManager.pause(this)
                videoManager.onVideoStarted = {
                    binding.video.visible(true)
                }

                with(binding) {
                    // The manager is asked to start this URL only when the view has no player, and
                    // either way the view is then given the manager's player.
                    if (video.player == null) {
                        this@ViewHolder.video?.let {
                            videoManager.start(it)
                        }
                    }
                    video.player = videoManager.player
                }
            }

            companion object {
                fun create(parent: ViewGroup, videoManager: FeedPlayerManager): ViewHolder {
                    val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.item_feed_social_look, parent, false
                    )
                    return ViewHolder(view, videoManager)
                }
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            videoManager: FeedPlayerManager,
            onFeedProductsClicked: (List<Product>, TrackingMetadata) -> Unit,
            carouselMap: HashMap<String, Int>
        ): SocialLookViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feed_social_look_list, parent, false)
            return SocialLookViewHolder(view, onFeedProductsClicked, videoManager, carouselMap)
        }
    }
}
