/*
 * Runs a campaign landing page with a looping teaser video, CDN banner images, two horizontal
 * product lists, two colour pagers with swatch tabs and a two-column lookbook grid. The adapters
 * and the player are created in onCreate. The views are wired in onViewCreated, which ends with
 * presenter.attachView; the presenter then fills the adapters through the show methods and gets
 * user actions as callbacks. It answers with showProductDetail, showCategoryProducts or
 * showSelectedLookbook. The player lives from onCreate to onDestroy, while the binding is only
 * used between attachView and detachView.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.available

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.campaign.CollectionProductsAdapter
import com.mobile.pomelo.ui.screens.campaign.CollectionProductsListener
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.lookbook.shop.ShopTheLookFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.ColorSwatchUtils
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.FragmentBeetCampaignBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import org.koin.android.ext.android.getKoinScope

class BeetCampaignFragment : BaseFragment(), BeetCampaignContract.View, ObservableFragmentNavigator {

    /**
     * Resolved from the Koin scope on first access, which happens in onCreate when the adapters
     * take method references to it; attachView and detachView then act on that same instance.
     */
    val presenter: BeetCampaignContract.Presenter by lazy { getKoinScope().get() }
    /**
     * First read in onViewCreated, when the teaser media item is set on the player.
     */
    val videoCache: SimpleCache by lazy { getKoinScope().get<SimpleCache>() }

    /**
     * Uses requireContext, so calling it while the fragment is detached throws instead of
     * returning null.
     */
    override fun context() = requireContext()

    private val cdnBaseUrl = "http://${appConfig.baseCdnEndpoint}"
    private val cloudfrontBaseUrl = "https://${appConfig.baseCloudfrontEndpoint}"

    private val fullVideoUrl = "$cloudfrontBaseUrl/videos/beet/beet_full_video_m.mp4"
    /**
     * The teaser is the only URL the player is given in onViewCreated.
     */
    private val teaserVideoUrl = "$cloudfrontBaseUrl/videos/beet/beet_teaser_m.mp4"

    private val campaignBannerUrl = "$cdnBaseUrl/img/beet/product_image.jpg"
    private val blushBannerUrl = "$cdnBaseUrl/img/beet/group_8.jpg"
    private val lipBannerUrl = "$cdnBaseUrl/img/beet/group_6.jpg"
    private val lipStickBannerUrl = "$cdnBaseUrl/img/beet/group_4.jpg"
    private val lipGlossBannerUrl = "$cdnBaseUrl/img/beet/group_3.jpg"
    private val shimmerBannerUrl = "$cdnBaseUrl/img/beet/group_9.jpg"
    private val collectionBackgroundUrl = "$cdnBaseUrl/img/beet/shop_now_image.jpg"

    /**
     * Set only when the host activity is a PomeloCampaignActivity; otherwise it stays null and
     * showCategoryProducts does nothing.
     */
    private var collectionListener: CollectionProductsListener? = null

    /**
     * Created in onCreate with empty lists before any view exists, so they outlive view
     * recreation; the show methods swap their data in place.
     */
    private lateinit var blushesAdapter: CollectionProductsAdapter
    private lateinit var liquidLipsAdapter: ColorProductsPagerAdapter
    private lateinit var lipGrossesAdapter: ColorProductsPagerAdapter
    private lateinit var shimmersAdapter: CollectionProductsAdapter

    private lateinit var gridLookbooksAdapter: GridLookbooksAdapter
    /**
     * Built in onCreate and set to null in onDestroy; the lifecycle methods use safe calls so that
     * they do nothing once it is released.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Kept so that each repeated showLipSticks or showLipGlosses call can remove the previous
     * listener before adding one that captures the new list; without this, old listeners would
     * keep indexing stale lists.
     */
    private var lipStickPageListener: ViewPager.OnPageChangeListener? = null
    private var lipGlossPageListener: ViewPager.OnPageChangeListener? = null

    /**
     * Handed out as it is by resultObservable; this class never calls onNext on it.
     */
    private val resultSubject = PublishSubject.create<Triple<Int, Int, Intent?>>()

    /**
     * Assigned in onCreateView; every show method reads it, so they must only run between
     * attachView at the end of onViewCreated and detachView in onDestroyView.
     */
    private var binding: FragmentBeetCampaignBinding by autoCleared()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host type leaves collectionListener null.
        if (context is PomeloCampaignActivity) collectionListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        blushesAdapter = CollectionProductsAdapter(listOf(), this)
        // Both pager adapters report alternative clicks through the same presenter callback; the
        // pager that the click came from is not passed on.
        liquidLipsAdapter = ColorProductsPagerAdapter(listOf(), presenter::productAlternativeClicked)
        lipGrossesAdapter = ColorProductsPagerAdapter(listOf(), presenter::productAlternativeClicked)
        shimmersAdapter = CollectionProductsAdapter(listOf(), this)

        gridLookbooksAdapter = GridLookbooksAdapter(listOf(), presenter::lookbookSelected)

        // Built once per fragment, not per view, so playback state survives view recreation; each
        // new PlayerView is attached to it in onViewCreated.
        player = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBeetCampaignBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stop comes before release, and the field is cleared so that a later onPause or onResume
        // does nothing.
        player?.apply {
            stop()
            release()
        }
        player = null

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with attachView in onViewCreated, so the presenter stops calling the show methods
        // once the binding is cleared.
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps the video playing only while the fragment is resumed.
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player?.playWhenReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBeetCampaign.setNavigationOnClickListener { activity?.onBackPressed() }

        binding.playerBeetVideo.apply {
            // Points the new PlayerView at the long-lived player; it is needed on every view
            // creation.
            player = this@BeetCampaignFragment.player
            // On ACTION_DOWN it asks the parent not to intercept, so the scrolling container does
            // not take the gesture; any other action passes false and releases that request.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(event.action == MotionEvent.ACTION_DOWN)
                // Returning false lets the PlayerView still handle the touch itself.
                false
            }
        }.also { playerView ->
            player?.apply {
                // Loops the single teaser item endlessly.
                repeatMode = Player.REPEAT_MODE_ONE
                // Skipped when the fragment has no context; the media item is set with the video
                // cache and the teaser URL.
                context?.let { with(Extensions) { setMediaItem(it, videoCache, teaserVideoUrl) } }
            }
        }

        // Load images
        binding.imageCampaignBanner.load(campaignBannerUrl)
        binding.imageBlushBanner.load(blushBannerUrl)
        binding.imageLipBanner.load(lipBannerUrl)
        binding.imageLipStickBanner.load(lipStickBannerUrl)
        binding.imageLipGlossBanner.load(lipGlossBannerUrl)
        binding.imageShimmerBanner.load(shimmerBannerUrl)
        binding.imageCollectionBackground.load(collectionBackgroundUrl)

        // Shop all products button
        binding.layoutShopNowContainer.setOnClickListener { presenter.shopAllProductsClicked() }

        // Shop blushes
        binding.listBlushes.also { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = blushesAdapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    LinearLayoutManager.HORIZONTAL
                ).apply {
                    // If the drawable cannot be loaded, the DividerItemDecoration keeps its
                    // default divider.
                    ContextCompat.getDrawable(
                        recyclerView.context,
                        R.drawable.shape_product_horizontal_divider
                    )?.let(::setDrawable)
                }
            )
        }

        // Shop lip sticks
        binding.pagerLipStickProducts.apply {
            adapter = liquidLipsAdapter
        }.also {
            // Builds one tab per pager page; showLipSticks later replaces each tab's view with a
            // colour swatch.
            binding.layoutLipStickColorTabs.setupWithViewPager(it)
        }

        // Shop lip glosses
        binding.pagerLipGlossProducts.apply {
            adapter = lipGrossesAdapter
        }.also {
            binding.layoutLipGlossColorTabs.setupWithViewPager(it)
        }

        // Shop shimmers
        binding.listShimmerProducts.also { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = shimmersAdapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    LinearLayoutManager.HORIZONTAL
                ).apply {
                    ContextCompat.getDrawable(
                        recyclerView.context,
                        R.drawable.shape_product_horizontal_divider
                    )?.let(::setDrawable)
                }
            )
        }

        // Shop the lookbooks
        binding.listShopLookbooks.also { recyclerView ->
            recyclerView.layoutManager =
                GridLayoutManager(recyclerView.context, 2)
            recyclerView.adapter = gridLookbooksAdapter
            recyclerView.addItemDecoration(
                GridLookbookItemDecoration(
                    recyclerView.context.resources
                        .getDimensionPixelOffset(R.dimen.margin_item_grid_lookbook)
                )
            )

            // Turned off so the grid does not scroll on its own and moves with the enclosing page
            // instead.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false)
        }

        // Shop collection
        binding.imageCollectionBackground.setOnClickListener { presenter.shopCollectionClicked() }

        // Called last, so every adapter, listener and view is ready before the presenter can call
        // the show methods.
        presenter.attachView(this)
    }

    override fun openFragment(event: OpenFragmentEvent) {
        // Prefers the parent fragment, then the activity; if neither is a FragmentNavigator, the
        // event is dropped.
        when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }?.openFragment(event)
    }

    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> = resultSubject
    /**
     * Results are expected on this fragment itself.
     */
    override fun targetFragment(): Fragment = this

    /**
     * Shows the header and the grid before loading data; null entries are dropped.
     */
    override fun showBeetLookbooks(lookbooks: List<LookBookModel.Content?>) {
        binding.textInfluencerHeader.isGone = false
        binding.listShopLookbooks.isGone = false
        gridLookbooksAdapter.replaceData(lookbooks.filterNotNull())
    }

    override fun showBlushes(products: List<Product?>) {
        blushesAdapter.replaceData(products.filterNotNull())
    }

    override fun showLipSticks(products: List<Product?>) {
        // The list is passed on unfiltered, so pager positions stay aligned with the products
        // indexes that onPageSelected uses.
        liquidLipsAdapter.replaceData(products)

        lipStickPageListener?.let(binding.pagerLipStickProducts::removeOnPageChangeListener)
        binding.pagerLipStickProducts.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}
                override fun onPageSelected(position: Int) {
                    // Indexes the products list captured by this call, so the pager must never
                    // have more pages than that list has entries. Each call replaces the
                    // previous listener.
                    products[position]?.let(presenter::lipStickProductChanged)
                }
            }.also { lipStickPageListener = it }
        )

        binding.layoutLipStickColorTabs.also {
            // The swatches come only from the first product's variations, with tab i using
            // variations[i]; with three tabs, tab 2 uses variations[2]. So the tab count must not
            // exceed the size of that list.
            val product = products.firstOrNull()
            repeat(it.tabCount) { index ->

                val circleDrawable = ImageView(it.context)
                // The swatch is square, with the same pixel size from one dimension resource on
                // both sides.
                val dimensionPx =
                    circleDrawable.context.resources.getDimensionPixelSize(R.dimen.size_beet_campaign_color_swatch)
                circleDrawable.layoutParams =
                    ViewGroup.LayoutParams(dimensionPx, dimensionPx)
                val paddingPx =
                    circleDrawable.resources.getDimensionPixelSize(R.dimen.color_swatch_padding)
                circleDrawable.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

                // The hex colour wins; if it is null, the pattern image path is prefixed with
                // cdnBaseUrl; if both are null, the empty ImageView is still set as the tab view.
                when (val colorHex = product?.productVariation?.variations?.get(index)?.colorProduct?.color) {
                    null -> product?.productVariation?.variations?.get(index)?.colorProduct?.patternImage?.let { patternImageUrl ->
                        ColorSwatchUtils.buildColorSwatchIndicatorSateWithImageUrl(
                            circleDrawable.context,
                            circleDrawable,
                            "$cdnBaseUrl/$patternImageUrl"
                        )
                    }
                    else -> ColorSwatchUtils.buildColorSwatchIndicatorSateWithHexCode(
                        circleDrawable.context,
                        circleDrawable,
                        colorHex
                    )
                }

                // A missing tab at this index is skipped.
                it.getTabAt(index)?.customView = circleDrawable
            }
        }
    }

    /**
     * Mirrors showBeetLookbooks by hiding both the header and the grid.
     */
    override fun hideBeetLookbooks() {
        binding.textInfluencerHeader.isGone = true
        binding.listShopLookbooks.isGone = true
    }

    override fun showLipGlosses(products: List<Product?>) {
        // Same steps as showLipSticks, using the lip gloss pager, listener field and tabs.
        lipGrossesAdapter.replaceData(products)

        lipGlossPageListener?.let(binding.pagerLipGlossProducts::removeOnPageChangeListener)
        binding.pagerLipGlossProducts.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}
                override fun onPageSelected(position: Int) {
                    // Like the lip stick listener, this indexes the products list captured by this
                    // call, and null entries are ignored.
                    products[position]?.let(presenter::lipGlossProductChanged)
                }
            }.also { lipGlossPageListener = it }
        )

        binding.layoutLipGlossColorTabs.also {
            val product = products.firstOrNull()
            // Swatches come from the first product's variations, by tab index, with a pattern
            // image used when no hex colour exists.
            repeat(it.tabCount) { index ->

                val circleDrawable = ImageView(it.context)
                val dimensionPx =
                    circleDrawable.context.resources.getDimensionPixelSize(R.dimen.size_beet_campaign_color_swatch)
                circleDrawable.layoutParams =
                    ViewGroup.LayoutParams(dimensionPx, dimensionPx)

                when (val colorHex = product?.productVariation?.variations?.get(index)?.colorProduct?.color) {
                    null -> product?.productVariation?.variations?.get(index)?.colorProduct?.patternImage?.let { patternImageUrl ->
                        ColorSwatchUtils.buildColorSwatchIndicatorSateWithImageUrl(
                            circleDrawable.context,
                            circleDrawable,
                            "$cdnBaseUrl/$patternImageUrl"
                        )
                    }
                    else -> ColorSwatchUtils.buildColorSwatchIndicatorSateWithHexCode(
                        circleDrawable.context,
                        circleDrawable,
                        colorHex
                    )
                }

                it.getTabAt(index)?.customView = circleDrawable
            }
        }
    }

    override fun showShimmers(products: List<Product?>) {
        // Null products are removed before the list adapter gets them.
        shimmersAdapter.replaceData(products.filterNotNull())
    }

    override fun showProductDetail(productId: Int, recommendationId: String?) {
        // Tags the product detail open with "landing_page" and "beet"; recommendationId may be
        // null.
        commonRouter.openProductDetailActivity(
            requireContext(),
            productId,
            TrackingMetadata(
                "landing_page",
                "beet",
                recommendationId = recommendationId
            )
        )
    }

    override fun showCategoryProducts(categoryId: Int) {
        // Category navigation is left to the host activity's listener.
        collectionListener?.onShopClicked(categoryId)
    }

    override fun showSelectedLipGloss(product: Product) {
        // Fills the lip gloss name text from a string resource formatted with the original
        // formatted price.
        binding.textLipGlossProductName.text = getString(
            R.string.text_beet_campaign_lip_gloss,
            product.prices?.originalPriceFormatted
        )
        // A null colour name shows as an empty string.
        binding.textLipGlossColorName.text = product.colorName.orEmpty()
    }

    override fun showSelectedLipStick(product: Product) {
        // Same as showSelectedLipGloss, but uses the lip stick string and views.
        binding.textLipStickProductName.text = getString(
            R.string.text_beet_campaign_lip_stick,
            product.prices?.originalPriceFormatted
        )
        binding.textLipStickColorName.text = product.colorName.orEmpty()
    }

    override fun showSelectedLookbook(lookbookProducts: List<Product?>) {
        // Null products are removed, then the fragment is shown on parentFragmentManager with no
        // tag.
        ShopTheLookFragment.newInstance(lookbookProducts.filterNotNull()).show(parentFragmentManager, null)
    }

    /**
     * Does nothing when there is no view; otherwise it shows an indefinite snackbar whose reload
     * action runs refreshMethod.
     */
    override fun showError(refreshMethod: () -> Unit) {
        (view ?: return).showSnackBar(
            message = getString(R.string.ERROR),
            duration = Snackbar.LENGTH_INDEFINITE,
            actionText = getString(R.string.error_reload),
            action = { refreshMethod.invoke() }
        )
    }
}
