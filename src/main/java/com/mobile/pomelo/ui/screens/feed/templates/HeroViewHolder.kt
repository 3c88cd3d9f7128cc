/*
 * Shows a feed hero banner as a horizontally paged carousel: the outer holder binds a feed model
 * into a ViewPager2 backed by the nested HeroAdapter, with a tab strip as the page indicator. The
 * selected page per feed id lives in the shared carouselMap, which is written on every page
 * selection and read back on bind and reattach. Inner pages that carry a video register with the
 * shared FeedPlayerManager while on screen, and the outer holder forwards start and pause calls to
 * whichever page is current. detach drops the pager adapter and attach puts it back and restores
 * the page.
 */
package com.mobile.pomelo.ui.screens.feed.templates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.ui.screens.feed.FeedContract
import com.mobile.pomelo.ui.util.ViewUtils.getCurrentViewHolder
import com.mobile.pomelo.ui.util.ViewUtils.getRecyclerView
import com.mobile.pomelo.ui.util.ViewUtils.getViewHolderAt
import com.mobile.pomelo.ui.util.ViewUtils.waitForLayout
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.ui.util.visible
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedHeroBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemFeedHeroListBinding
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.Delegates

/**
 * carouselMap comes from the caller and is mutated here, so every row created with the same map
 * shares one set of remembered pages keyed by feed id.
 */
@SuppressLint("ClickableViewAccessibility")
class HeroViewHolder(
    view: View,
    val videoManager: FeedPlayerManager,
    onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
    // last selected page per feed id
    private val carouselMap: HashMap<String, Int>,
    remoteConfig: RemoteConfig
) :
    RecyclerView.ViewHolder(view),
    FeedContract.FeedViewHolder,
    FeedContract.FeedVideoViewHolder,
    FeedContract.ResettableAdapter,
    FeedContract.TrackableViewHolder {

    override var feedModel: FeedModel? = null

    override var video: String? = null
    /**
     * Set by triggerVideo from the page last selected, not by bind, so it tracks the current page
     * rather than the feed as a whole.
     */
    override var isVideoHolder: Boolean = false

    override val impressionTrackingValue: String = "Hero Banner"

    private val binding = ItemFeedHeroListBinding.bind(itemView)

    /**
     * Assigned only in bind; restorePosition and the page callback read it, so both need a prior
     * bind.
     */
    private lateinit var feedId: String

    private val adapter = HeroAdapter(onFeedClicked, videoManager)

    /**
     * A feed with no stored entry opens at page 0; with carouselMap {"a" to 2} and feedId "a", the
     * pager jumps to page 2 without animation once waitForLayout runs the callback.
     */
    fun restorePosition() {
        (carouselMap[feedId] ?: 0).let { index ->
            binding.vp.waitForLayout {
                binding.vp.setCurrentItem(index, false)
            }
        }
    }

    /**
     * A null holder or a non-video page yields false before autoplay is requested from the
     * manager.
     */
    private fun triggerVideo(holder: RecyclerView.ViewHolder?) {
        isVideoHolder = holder is FeedContract.FeedVideoViewHolder && holder.isVideoHolder
        videoManager.autoPlayVideo()
    }

    init {
        binding.apply {
            // The tab configuration sets nothing, so tabs carry no text or icon and only mark the
            // current page.
            val mediator = TabLayoutMediator(binding.tl, binding.vp) { tab, position ->
                // no-op
            }
            vp.adapter = adapter
            // Keeps one neighbour on each side bound, so adjacent page holders already exist when
            // swiped to.
            vp.offscreenPageLimit = 1
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The page holder may not exist yet, for example after a jump before layout;
                    // in that case the lookup is retried once the pager's inner RecyclerView has
                    // laid out.
                    vp.getViewHolderAt(position)?.let {
                        triggerVideo(it)
                    } ?: vp.run {
                        getRecyclerView().waitForLayout {
                            triggerVideo(vp.getViewHolderAt(position))
                        }
                    }
                    // Recorded on every selection so a later bind or attach of the same feed id
                    // returns to this page.
                    carouselMap[feedId] = position
                }
            })
            mediator.attach()
        }
    }

    override fun bind(feed: FeedModel) {
        this.feedModel = feed
        // Captured at bind time; inner pages add one to it for tracking.
        adapter.feedPosition = adapterPosition
        // The observable delegate on items calls notifyDataSetChanged on every assignment.
        adapter.items = feed.items
        feedId = feed.id
        restorePosition()
        // The indicator shows only with two or more items; a single banner has nothing to page
        // through.
        binding.tl.visible(feed.items.count() > 1)
    }

    override fun pauseVideo() {
        // Only the currently displayed page is forwarded to, and only when it is a video holder.
        binding.vp.getCurrentViewHolder()?.run {
            if (this is FeedContract.FeedVideoViewHolder) pauseVideo()
        }
    }

    override fun startVideo() {
        binding.vp.getCurrentViewHolder()?.run {
            if (this is FeedContract.FeedVideoViewHolder) startVideo()
        }
    }

    /**
     * Restores only after detach cleared the adapter, so repeated attach calls do not reset the
     * page.
     */
    override fun attach() {
        if (binding.vp.adapter == null) {
            binding.vp.adapter = adapter
            restorePosition()
        }
    }

    override fun detach() {
        // Removing the adapter lets the inner pages leave the window, where
        // onViewDetachedFromWindow pauses them and unregisters them from the manager.
        binding.vp.adapter = null
    }

    class HeroAdapter(
        private val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
        private val videoManager: FeedPlayerManager
    ) : RecyclerView.Adapter<HeroAdapter.ViewHolder>() {

        var feedPosition: Int = 0

        var items: List<FeedModel.Item> by Delegates.observable(emptyList()) { _, _, _ ->
            notifyDataSetChanged()
        }

        class ViewHolder(
            view: View,
            private val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
            private val videoManager: FeedPlayerManager
        ) : RecyclerView.ViewHolder(view),
            FeedContract.FeedVideoViewHolder {

            override var isVideoHolder: Boolean = false
            override var video: String? = null

            private val binding = ItemFeedHeroBinding.bind(itemView)

            override fun pauseVideo() {
                binding.apply {
                    video.visible(false)
                    video.player = null
                }
            }

            /**
             * Pauses other playback through the manager, then reveals the video surface only once
             * playback starts; a new URL is started only when no player is attached, after which
             * the shared player is attached to this view.
             */
            override fun startVideo() {
                videoManager.apply {
                    pause(this@ViewHolder)
                    onVideoStarted = {
                        binding.video.visible(true)
                    }
                    if (binding.video.player == null) {
                        video?.let { start(it) }
                    }
                    binding.video.player = player
                }
            }

            fun bind(item: FeedModel.Item, feedPosition: Int) {
                // An empty URL becomes null, which marks this page as image-only.
                this.video = if (item.media.videoUrl.isEmpty()) {
                    null
                } else item.media.videoUrl
                this.isVideoHolder = video != null

                binding.apply {
                    tvTitle.text = item.title
                    tvSubtitle.text = item.subtitle

                    // HIDE VIDEO PLAYER, RESET and SHOW FRAME
                    video.visible(false)
                    // Holders are recycled, so a player left from a previous item must be detached
                    // before the image frame is shown.
                    video.player = null
                    iv.visible(true)
                    iv.load(item.media.imageUrl)
                    tvTitle.setTextVisibility(item.title)
                    tvSubtitle.setTextVisibility(item.subtitle)
                    tvCta.text = item.cta?.title
                    // INVISIBLE instead of GONE keeps the CTA's space, so layouts with and without
                    // a button line up.
                    tvCta.visibility = if (item.cta?.title.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                    tvCta.run {
                        onThrottleClick {
                            item.cta?.let {
                                // Tracking positions are one-based: the first page inside feed row
                                // 3 reports 1 and 4.
                                onFeedClicked(
                                    it,
                                    TrackingMetadata("app_feed", item.id, adapterPosition + 1, feedPosition + 1)
                                )
                            }
                        }
                    }
                }
            }

            companion object {
                fun create(
                    parent: ViewGroup,
                    onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
                    videoManager: FeedPlayerManager
                ): ViewHolder {
                    return LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_feed_hero, parent, false)
                        .let {
                            ViewHolder(it, onFeedClicked, videoManager)
                        }
                }
            }
        }


        override fun getItemCount(): Int = items.count()

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Stops the horizontal pager from taking part in nested scrolling with the vertical
            // feed.
            recyclerView.isNestedScrollingEnabled = false
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], feedPosition)
        }

        override fun onViewAttachedToWindow(holder: ViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Only pages with a video are registered, so the manager never sees image-only pages.
            if (holder.isVideoHolder) {
                videoManager.videoHolders.add(holder)
            }
        }

        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Every detached page is paused and removed, video or not; removing an unregistered
            // holder leaves the set unchanged.
            holder.pauseVideo()
            videoManager.videoHolders.remove(holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.create(parent, onFeedClicked, videoManager)
        }
    }

    companion object {
        /**
         * Inflates the list layout against parent without attaching it, as RecyclerView requires.
         */
        fun create(
            parent: ViewGroup,
            videoManager: FeedPlayerManager,
            onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
            carouselMap: HashMap<String, Int>,
            remoteConfig: RemoteConfig
        ): HeroViewHolder {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feed_hero_list, parent, false)
                .let {
                    HeroViewHolder(it, videoManager, onFeedClicked, carouselMap, remoteConfig)
                }
        }
    }
}
