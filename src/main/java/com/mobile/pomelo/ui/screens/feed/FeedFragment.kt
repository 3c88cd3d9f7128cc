/*
 * Shows the home feed in a RecyclerView and renders whatever its presenter decides: loading
 * shimmer, error layout, feed rows, dialogs and navigation. onViewCreated binds the video player
 * manager and impression tracker to the list and adds the child banner and overlay fragments once.
 * It then attaches the presenter and asks it to refresh in the current language. EventBus
 * subscriptions live only between onStart and onStop, so Shop the Look and Storyly events posted
 * while stopped never reach this fragment. onDestroyView undoes the view-bound setup and clears
 * the binding, so every later view access goes through the nullable binding and does nothing.
 */
package com.mobile.pomelo.ui.screens.feed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.feed.FeedModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.frameworks.bus.events.OpenShopTheLookEvent
import com.mobile.pomelo.frameworks.bus.events.OpenStorylyEvent
import com.mobile.pomelo.kmm.data.analytics.SearchBoxAnalytics
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.product.SimilarProductsViewModel
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.ImpressionTrackingHelper
import com.mobile.pomelo.presentation.utils.LanguageHelper
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.feed.banner.SkinnyBannerFragment
import com.mobile.pomelo.ui.screens.feed.overlay.FeedOverlayFragment
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.screens.feed.templates.FeedPlayerManager
import com.mobile.pomelo.ui.screens.feed.templates.StorylyViewHolder
import com.mobile.pomelo.ui.screens.hoolahinfo.HoolahBootomSheetFragment
import com.mobile.pomelo.ui.screens.lookbook.LookbookNavigator
import com.mobile.pomelo.ui.screens.lookbook.shop.ShopTheLookFragment
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.FragmentFeedBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import com.mobile.pomelo.v2.product.ui.SimilarProductsFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FeedFragment : BaseFragment(), FeedContract.View, ObservableFragmentNavigator {
    /**
     * Koin resolves this on first access. The FeedViewModel passed in comes from this fragment's
     * own ViewModelStore, and because the delegate is lazy, one presenter serves the fragment for
     * its whole life.
     */
    val presenter: FeedContract.Presenter by inject { parametersOf(ViewModelProvider(this).get(FeedPresenter.FeedViewModel::class.java)) }

    val bus: EventBus by inject()
    val categoryDetailsNavigator: CategoryDetailsNavigator by inject()
    val lookbookNavigator: LookbookNavigator by inject()
    val webViewManager: WebViewManager by inject()
    val remoteConfig: RemoteConfig by inject()
    val remoteConfigRepository: RemoteConfigRepository by inject()
    val videoCache: SimpleCache by inject()

    /**
     * Non-null only between onCreateView and onDestroyView. Presenter callbacks that arrive
     * outside that window fall through the safe calls and have no effect.
     */
    private var binding: FragmentFeedBinding? = null

    /**
     * Holds at most one Storyly event. A newer unmatched event overwrites an older one.
     */
    private var pendingStorylyEvent: OpenStorylyEvent? = null

    /**
     * Hide and show transactions do not stop the fragment, so this flag mirrors the last
     * onHiddenChanged and keeps onStart from starting video while hidden.
     */
    private var hiddenState = false

    /**
     * Outlives the view. After onDestroyView destroys it, the next onViewCreated reuses the same
     * instance and calls create on the new list.
     */
    val playerManager: FeedPlayerManager by lazy {
        FeedPlayerManager(requireContext(), ViewUtils, videoCache)
    }

    private val impressionTrackingHelper = ImpressionTrackingHelper(ViewUtils)

    /**
     * Backs resultObservable. A PublishSubject delivers only items emitted after a subscriber
     * joins.
     */
    private val resultSubject = PublishSubject.create<Triple<Int, Int, Intent?>>()

    /**
     * The adapter also outlives the view, so its items survive view recreation until the presenter
     * sends new feeds. The Storyly lambda forwards a story only when it has an actionUrl, passing
     * the ref_id query value: a query of ref_id=42 gives "42", and a missing parameter gives null.
     */
    private val adapter by lazy {
        FeedAdapter(
            presenter::onFeedClicked,
            presenter::onUspV2Clicked,
            { story -> story.media.actionUrl?.let { presenter.onStorylyActionClicked(it, Uri.parse(it).getQueryParameter("ref_id")) } },
            presenter::onFeedProductsClicked,
            this,
            playerManager,
            impressionTrackingHelper,
            remoteConfig,
            remoteConfigRepository
        )
    }

    /**
     * Uses requireContext, so calling this while detached throws.
     */
    override fun context(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The adapter is cleared first so the long-lived adapter stops referencing the old
     * RecyclerView. The presenter is then detached so no callback targets a view that is going
     * away.
     */
    override fun onDestroyView() {
        binding?.rvFeeds?.adapter = null
        presenter.detachView()
        playerManager.destroy()
        impressionTrackingHelper.setRecyclerView(null)
        binding = null
        super.onDestroyView()
    }

    /**
     * Pausing and resuming here covers the hide and show cases that onStop and onStart miss.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        hiddenState = hidden

        if (hidden) {
            playerManager.pause()
        } else if (!hidden) {
            playerManager.autoPlayVideo()
        }
    }

    /**
     * The banner runs only while resumed. It is cancelled here and restarted in onResume.
     */
    override fun onPause() {
        super.onPause()

        binding?.banner?.cancel()
    }

    override fun onResume() {
        super.onResume()

        binding?.banner?.start()
    }

    /**
     * Autoplay is skipped when a hide transaction left the fragment hidden.
     */
    override fun onStart() {
        super.onStart()

        if (!hiddenState) {
            playerManager.autoPlayVideo()
        }

        bus.register(this)
    }

    /**
     * Playback pauses before the bus unregisters, mirroring onStart in reverse.
     */
    override fun onStop() {
        playerManager.pause()

        bus.unregister(this)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is set before the tracker is given the list, so the first impressions
        // already reach the presenter.
        impressionTrackingHelper.setTrackingCallback(presenter::onImpressionTracked)

        binding?.apply {
            playerManager.create(rvFeeds)
            impressionTrackingHelper.setRecyclerView(rvFeeds)

            // The loading shimmer for this screen uses the grid variant, not the horizontal one.
            shimmerFeedInclude.shimmerFeaturedHorizontal.visibility = View.GONE
            shimmerFeedInclude.shimmerFeaturedGrid.visibility = View.VISIBLE

            rvFeeds.layoutManager = LinearLayoutManager(requireContext())
            rvFeeds.adapter = adapter
            btnTryAgain.onThrottleClick {
                presenter.refresh(LanguageHelper.getLanguage(requireContext()))
            }
            searchBar.source = SearchBoxAnalytics.Source.HOMEFEED

            // The skinny banner above the feed and the overlay over it are fragments of their own.
            if (childFragmentManager.findFragmentById(overlay.id) == null) {
                childFragmentManager.beginTransaction()
                    .replace(banner.id, SkinnyBannerFragment.newInstance())
                    .replace(overlay.id, FeedOverlayFragment.newInstance())
                    .commit()
            }

            // attachView must precede refresh so that loading and result callbacks have a view to
            // draw on.
            presenter.attachView(this@FeedFragment)
            presenter.refresh(LanguageHelper.getLanguage(requireContext()))
        }
    }

    override fun openCampaign(campaign: CampaignHelper.LandingCampaign, data: Bundle, trackingMetadata: TrackingMetadata) {
        startActivity(PomeloCampaignActivity.getIntent(requireContext(), campaign, data, trackingMetadata))
    }

    override fun openCategory(id: String, trackingMetadata: TrackingMetadata) {
        // Video pauses even when no navigator is found and nothing opens.
        playerManager.pause()

        // The parent fragment wins over the activity when both can navigate.
        val navigator = if (parentFragment is FragmentNavigator) {
            parentFragment as FragmentNavigator
        } else if (activity is FragmentNavigator) {
            activity as FragmentNavigator
        } else {
            null
        }

        if (navigator != null) {
            // A non-numeric id becomes 0: "12" opens 12, "abc" opens 0.
            categoryDetailsNavigator.openCategory(navigator, id.toIntOrNull() ?: 0, null, trackingMetadata)
        }
    }

    override fun openDeeplink(deeplink: String, trackingMetadata: TrackingMetadata) {
        // Outside LandingPageActivity the link is still parsed, but nothing here acts on it.
        DeepLinkUtils.parseDeepLink(Uri.parse(deeplink))
        (activity as? LandingPageActivity)?.handleDeepLinking(trackingMetadata)
    }

    override fun openFragment(event: OpenFragmentEvent) {
        val navigator = if (parentFragment is FragmentNavigator) {
            parentFragment as FragmentNavigator
        } else if (activity is FragmentNavigator) {
            activity as FragmentNavigator
        } else {
            null
        }
        // Without a navigator the event is dropped silently. Unlike openCategory, video is not
        // paused here.
        navigator?.openFragment(event)
    }

    override fun openJustForYou(trackingMetadata: TrackingMetadata) {
        val fragment = SimilarProductsFragment().apply {
            arguments = bundleOf(
                "list_type" to SimilarProductsViewModel.Companion.ListType.JUST_FOR_YOU,
                "tracking_meta" to trackingMetadata
            )
        }

        // Routed through openFragment so the same navigator lookup applies.
        openFragment(OpenFragmentEvent(fragment))
    }

    override fun openLookbook(id: String) {
        playerManager.pause()

        val navigator = if (parentFragment is FragmentNavigator) {
            parentFragment as FragmentNavigator
        } else if (activity is FragmentNavigator) {
            activity as FragmentNavigator
        } else {
            null
        }

        if (navigator != null) {
            // Non-numeric ids fall back to 0, as in openCategory.
            lookbookNavigator.openLookbook(navigator, id.toIntOrNull() ?: 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openShopTheLook(openShopTheLookEvent: OpenShopTheLookEvent) {
        // Events from the bus always carry "Storyly" tracking metadata.
        ShopTheLookFragment.newInstance(openShopTheLookEvent.feedID,
            TrackingMetadata("Storyly")
        ).apply {
            show(childFragmentManager, "javaClass")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openStoryly(storylyEvent: OpenStorylyEvent) {
        // Gives -1 when the feed has no Storyly row. The lookup below then finds no holder, and
        // the event is parked.
        val storylyPosition = adapter.items.indexOfFirst { it.style == FeedModel.Style.STORYLY }
        // With no view the event is dropped, not parked.
        val rvFeeds = binding?.rvFeeds ?: return
        val holder = rvFeeds.findViewHolderForAdapterPosition(storylyPosition) as? StorylyViewHolder

        // Also null when the Storyly row exists but is scrolled off or not yet laid out.
        if (holder == null) {
            pendingStorylyEvent = storylyEvent
            return
        }

        holder.openStory(storylyEvent.uri)
    }

    override fun openUrl(url: String) {
        webViewManager.openUrl(requireContext(), webViewManager.buildUrl(url, false))
    }

    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> = resultSubject

    override fun showAppUpdate() {
        PomeloAlertDialog.showAppUpdateDialog(requireActivity(), true, true)
    }

    override fun showError() {
        binding?.apply {
            // Both the shimmer and the list are hidden so only the error layout remains.
            TransitionManager.beginDelayedTransition(mainContent)
            shimmerFeed.visibility = View.GONE
            rvFeeds.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
        }
    }

    override fun showFeeds(feeds: List<FeedModel>) {
        binding?.rvFeeds?.visibility = View.VISIBLE
        // Assigning items makes the adapter show these rows.
        adapter.items = feeds
        // Replays a Storyly event that arrived before the Storyly row was laid out
        binding?.rvFeeds?.post {
            pendingStorylyEvent?.let {
                // The field is cleared before the retry, so a still-missing holder simply re-parks
                // the event for the next showFeeds.
                pendingStorylyEvent = null
                openStoryly(it)
            }
        }
    }

    override fun showHoolah() {
        HoolahBootomSheetFragment.newInstance().show(childFragmentManager, null)
    }

    /**
     * Loading false only hides the shimmer. The list appears in showFeeds and the error layout in
     * showError.
     */
    override fun showLoading(loading: Boolean) {
        binding?.apply {
            TransitionManager.beginDelayedTransition(mainContent, Fade())
            if (loading) {
                // A retry from the error layout clears the error before the shimmer shows.
                errorLayout.visibility = View.GONE
                shimmerFeed.visibility = View.VISIBLE
                rvFeeds.visibility = View.GONE
            } else {
                shimmerFeed.visibility = View.GONE
            }
        }
    }

    override fun showProducts(products: List<Product>, trackingMetadata: TrackingMetadata) {
        // Shares the literal "javaClass" tag with openShopTheLook.
        ShopTheLookFragment.newInstance(products, trackingMetadata).apply {
            show(childFragmentManager, "javaClass")
        }
    }

    /**
     * Result and navigation plumbing treat this fragment as its own target.
     */
    override fun targetFragment(): Fragment = this

    companion object {
        fun newInstance(): FeedFragment = FeedFragment()
    }
}
