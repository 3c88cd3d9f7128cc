/*
 * Builds each row by mapping the view type back to a FeedModel.Style and calling that holder's
 * create with the callbacks and helpers it needs, then binds it through
 * FeedContract.FeedViewHolder. The HERO, SOCIAL_LOOKS, JUST_FOR_YOU and BRAND_AWARENESS holders
 * all receive the same carouselMap, and HERO and SOCIAL_LOOKS share the same playerManager. Apart
 * from the item list and carouselMap, the adapter keeps no per-row state of its own.
 */
package com.mobile.pomelo.ui.screens.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.storyly.Story
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.utils.ImpressionTrackingHelper
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.ui.screens.feed.templates.BrandAwarenessViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.EmptyViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.FeedCategoriesViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.FeedPlayerManager
import com.mobile.pomelo.ui.screens.feed.templates.FeedProductsViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.HeroViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.InfoBoxViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.JustForYouViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.SocialLookViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.StorylyViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.Usp2ViewHolder
import com.mobile.pomelo.ui.screens.feed.templates.UspViewHolder
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator

/**
 * The home feed list: one row per feed section, its holder chosen by the section's style (the
 * style's ordinal is the view type). Styles with no row of their own show an empty row. Rows with
 * inner lists are attached and detached with the window; rows enter impression tracking as they
 * appear.
 */
class FeedAdapter(
    private val onFeedClicked: (FeedModel.Cta, TrackingMetadata) -> Unit,
    private val onUspV2Clicked: () -> Unit,
    private val onStorylyActionClicked: (Story) -> Unit,
    private val onFeedProductsClicked: (List<Product>, TrackingMetadata) -> Unit,
    private val fragmentNavigator: ObservableFragmentNavigator,
    private val playerManager: FeedPlayerManager,
    private val impressionTrackingHelper: ImpressionTrackingHelper,
    private val remoteConfig: RemoteConfig,
    private val remoteConfigRepository: RemoteConfigRepository,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Page or scroll position of each carousel row, by feed id, kept across rebinding. */
    private val carouselMap = HashMap<String, Int>()

    var items: List<FeedModel> = emptyList()
        set(value) {
            // Any new list rebinds every row, since no diffing is done. Carousel rows get their
            // last page or scroll position back from carouselMap.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].style.ordinal

    /**
     * getOrNull turns an ordinal outside the enum into null. Both null and any style not listed
     * below fall through to the empty row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (FeedModel.Style.values().getOrNull(viewType)) {
            FeedModel.Style.HERO -> HeroViewHolder.create(parent, playerManager, onFeedClicked, carouselMap, remoteConfig)
            FeedModel.Style.SOCIAL_LOOKS -> SocialLookViewHolder.create(parent, playerManager, onFeedProductsClicked, carouselMap)
            FeedModel.Style.CATEGORIES -> FeedCategoriesViewHolder.create(parent, onFeedClicked)
            FeedModel.Style.PRODUCTS -> FeedProductsViewHolder.create(parent, onFeedClicked, fragmentNavigator)
            FeedModel.Style.JUST_FOR_YOU -> JustForYouViewHolder.create(parent, fragmentNavigator, onFeedClicked, carouselMap)
            FeedModel.Style.USP -> UspViewHolder.create(parent, onFeedClicked, remoteConfigRepository)
            FeedModel.Style.USP_V2 -> Usp2ViewHolder.create(parent, onUspV2Clicked)
            FeedModel.Style.BRAND_AWARENESS -> BrandAwarenessViewHolder.create(parent, onFeedClicked, carouselMap)
            FeedModel.Style.STORYLY -> StorylyViewHolder.create(parent, onStorylyActionClicked)
            FeedModel.Style.INFO_BOX -> InfoBoxViewHolder.create(parent)
            else -> EmptyViewHolder.create(parent)
        }

    /**
     * Holders that are not a FeedViewHolder, such as the empty row, are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FeedContract.FeedViewHolder)?.bind(items[position])
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? FeedContract.ResettableAdapter)?.attach()
        // Every attached holder is passed to impression tracking, whatever its type, after a
        // resettable row has started its content.
        impressionTrackingHelper.onViewAttached(holder)
    }

    /**
     * A resettable row stops its content before the base class detach runs, the reverse of the
     * attach order.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? FeedContract.ResettableAdapter)?.detach()
        super.onViewDetachedFromWindow(holder)
    }
}
