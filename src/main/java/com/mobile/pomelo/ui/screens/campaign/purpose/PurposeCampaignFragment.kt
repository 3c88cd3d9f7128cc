/*
 * Fragment that shows a campaign landing screen with a looping video, fixed images and texts, a
 * horizontal product carousel and a donation section whose button can be switched between donating
 * and signing up. It serves as the presenter's view: the presenter is attached in onResume and
 * detached in onDestroy, and the view methods it can call update the screen or navigate. Clicks go
 * through PurposeCampaignClickListener instances built with this fragment and an integer action
 * code. The ExoPlayer is created in onCreate, bound to the player view in onViewCreated, paused
 * and resumed with the lifecycle and released in onDestroy.
 */
package com.mobile.pomelo.ui.screens.campaign.purpose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.campaign.CollectionProductsAdapter
import com.mobile.pomelo.ui.screens.campaign.CollectionProductsListener
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.donate.DonateActivity
import com.mobile.pomelo.ui.screens.lookbook.LookbookNavigator
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.FragmentPurposeCampaignBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class PurposeCampaignFragment : BaseFragment(), PurposeCampaignContract.View,
    ObservableFragmentNavigator {

    /**
     * These URLs are built when the fragment object is constructed, so appConfig is read at that
     * point; the video comes from the Cloudfront endpoint and every image from the CDN endpoint.
     */
    private val videoUrl: String =
        "https://${appConfig.baseCloudfrontEndpoint}/img/purpose_wonder_flower/purpose_vid_wm.mp4"
    private val storyImageUrl: String =
        "https://${appConfig.baseCdnEndpoint}/img/purpose_wonder_flower/our_story_image.jpg"
    private val promise1ImageUrl: String =
        "https://${appConfig.baseCdnEndpoint}/img/purpose_wonder_flower/image_1.jpg"
    private val promise2ImageUrl: String =
        "https://${appConfig.baseCdnEndpoint}/img/purpose_wonder_flower/image_2.jpg"
    private val promise3ImageUrl: String =
        "https://${appConfig.baseCdnEndpoint}/img/purpose_wonder_flower/image_3.jpg"
    private val collectionImageUrl: String =
        "https://${appConfig.baseCdnEndpoint}/img/purpose_wonder_flower/purpose_collection_image.jpg"
    private val qrImageUrl: String =
        "https://${appConfig.baseCdnEndpoint}/img/purpose_wonder_flower/scan_qr.jpg"

    /**
     * Koin's inject() is lazy, so the presenter is resolved on first access, which here is in
     * onResume.
     */
    val presenter: PurposeCampaignContract.Presenter by inject()
    private val lookbookNavigator: LookbookNavigator by inject()
    private val simpleCache: SimpleCache by inject()

    /**
     * Assigned in onCreate, so the adapter outlives view recreation and keeps its data when the
     * view is rebuilt.
     */
    private lateinit var collectionProductsAdapter: CollectionProductsAdapter

    /**
     * Stays null unless the host activity is PomeloCampaignActivity, and showCollectionProducts
     * then does nothing.
     */
    private var collectionProductsListener: CollectionProductsListener? = null
    /**
     * Returned as a plain Observable, so subscribers can listen but cannot push values; a
     * PublishSubject delivers only to subscribers present at emission time.
     */
    private val resultSubject: PublishSubject<Triple<Int, Int, Intent?>> = PublishSubject.create()

    /**
     * Nullable so it can be cleared after release; every use goes through ?., which turns calls
     * after onDestroy into no-ops.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    private var binding: FragmentPurposeCampaignBinding by autoCleared()

    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> = resultSubject

    override fun context(): Context = requireContext()

    override fun hideDonationSection() {
        binding.groupDonation.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PomeloCampaignActivity) collectionProductsListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectionProductsAdapter = CollectionProductsAdapter(emptyList(), this)
        // The player is built here rather than with the view, so one instance spans view
        // recreations until onDestroy.
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPurposeCampaignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Attach happens on every resume but detach only here, so attachView may run several times
        // before a single detach.
        presenter.detachView()
        exoPlayer?.apply {
            // The player is stopped and released, then nulled so that no later lifecycle callback
            // touches a released player.
            stop()
            release()
        }
        exoPlayer = null
    }

    override fun onDestroyView() {
        // Detach the player from this view so the long-lived player does not keep it.
        view?.let { FragmentPurposeCampaignBinding.bind(it).playerVideo.player = null }
        // The player is detached before super runs, so the fragment's view still exists and can be
        // bound.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Playback is only paused here; the same player resumes in onResume without being rebuilt.
        exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
        exoPlayer?.playWhenReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The second argument selects which action the shared click listener performs.
            toolbarPurposeCampaign.setNavigationOnClickListener(PurposeCampaignClickListener(this@PurposeCampaignFragment, 2))
            layoutViewLookbookContainer.setOnClickListener(PurposeCampaignClickListener(this@PurposeCampaignFragment, 3))

            // All static images are loaded from the fixed URLs built at construction.
            imageStoryCover.load(storyImageUrl)
            imagePromise1Background.load(promise1ImageUrl)
            imagePromise2Background.load(promise2ImageUrl)
            imagePromise3Background.load(promise3ImageUrl)
            imageCollectionBackground.load(collectionImageUrl)
            imageDonationCover.load(qrImageUrl)

            listCollectionProducts.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = collectionProductsAdapter

                // If the divider drawable cannot be found, the decoration keeps its default
                // drawable.
                val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
                ContextCompat.getDrawable(context, R.drawable.shape_product_horizontal_divider)?.let {
                    itemDecoration.setDrawable(it)
                }
                addItemDecoration(itemDecoration)
            }

            // Action codes 0 to 5 appear in this class: 0 and 1 on the donate button, 2 on the
            // toolbar, 3 on the lookbook, and 4 and 5 on the two shop containers.
            layoutShopCollectionContainer.setOnClickListener(PurposeCampaignClickListener(this@PurposeCampaignFragment, 4))
            layoutShopPurposeContainer.setOnClickListener(PurposeCampaignClickListener(this@PurposeCampaignFragment, 5))

            textStory.text = getString(R.string.text_purpose_campaign_our_story_description)
            textPromise1.text = getString(R.string.text_purpose_campaign_promise1)
            textPromise2.text = getString(R.string.text_purpose_campaign_promise2)
            textPromise3.text = getString(R.string.text_purpose_campaign_promise3)
            textDonationExplanation.text = getString(R.string.text_purpose_campaign_donation_explanation)

            // The static banner is hidden and the video player takes its place.
            imageCampaignBanner.visibility = View.GONE
            playerVideo.apply {
                visibility = View.VISIBLE
                player = exoPlayer
            }

            exoPlayer?.apply {
                // REPEAT_MODE_ONE loops the single media item without end.
                repeatMode = Player.REPEAT_MODE_ONE
                with(Extensions) {
                    // with(Extensions) brings the setMediaItem extension into scope; it receives
                    // the context, the shared cache and the video URL.
                    setMediaItem(context(), simpleCache, videoUrl)
                }
            }
        }
    }

    override fun openFragment(event: OpenFragmentEvent) {
        // The parent fragment is preferred and the activity is the fallback; if neither is a
        // FragmentNavigator, the event is dropped.
        val navigator = parentFragment as? FragmentNavigator
            ?: (activity as? FragmentNavigator)
        navigator?.openFragment(event)
    }

    override fun showCollectionProducts(categoryId: Int) {
        // Forwards the category to the host activity captured in onAttach.
        collectionProductsListener?.onShopClicked(categoryId)
    }

    override fun showDonateButton() {
        binding.apply {
            textDonateNow.text = getString(R.string.text_purpose_campaign_donate_now)
            // The donate and sign-up states share one container, and each call replaces its click
            // listener, so whichever of showDonateButton or showSignUpButton runs last decides the
            // action.
            layoutDonateNowContainer.setOnClickListener(PurposeCampaignClickListener(this@PurposeCampaignFragment, 0))
        }
    }

    override fun showDonation() {
        startActivity(Intent(requireContext(), DonateActivity::class.java))
    }

    override fun showDonationSection() {
        binding.groupDonation.visibility = View.VISIBLE
    }

    override fun showError(msg: String) {
        // The snackbar stays until dismissed, and its reload action always retries
        // loadCollectionProducts; nothing is shown once the view is gone.
        view?.showSnackBar(msg, Snackbar.LENGTH_INDEFINITE, getString(R.string.error_reload)) {
            presenter.loadCollectionProducts()
        }
    }

    override fun showLogin() {
        startActivity(Intent(requireContext(), commonRouter.authenticationActivity))
    }

    override fun showLookbook(id: Int) {
        // Same lookup as openFragment; with no navigator found, the lookbook is not opened.
        val navigator = parentFragment as? FragmentNavigator
            ?: (activity as? FragmentNavigator)

        navigator?.let {
            lookbookNavigator.openLookbook(it, id)
        }
    }

    override fun showProductDetail(productId: Int, recommendationId: String?) {
        // The tracking labels are fixed for this screen, and only the recommendation id varies per
        // call.
        commonRouter.openProductDetailActivity(
            requireContext(),
            productId,
            TrackingMetadata(
                "landing_page",
                "purpose",
                recommendationId = recommendationId
            )
        )
    }

    override fun showProducts(products: List<Product>) {
        collectionProductsAdapter.replaceData(products)
    }

    override fun showSignUpButton() {
        binding.apply {
            textDonateNow.text = getString(R.string.text_purpose_campaign_sign_up)
            layoutDonateNowContainer.setOnClickListener(PurposeCampaignClickListener(this@PurposeCampaignFragment, 1))
        }
    }

    /**
     * Returns this fragment itself to the ObservableFragmentNavigator contract.
     */
    override fun targetFragment(): Fragment = this
}
