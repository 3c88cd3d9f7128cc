/*
 * Shows a category or brand page: a two-column product grid with paging, a chip row of quick sizes
 * and related categories, optional tabs, a filter drawer hosting a child filters fragment, and for
 * brands a swipeable media carousel that can play video. The fragment is a passive view. Lifecycle
 * callbacks attach the presenter and post the first refresh, and the presenter answers through the
 * show* methods. The binding and all views exist only between onCreateView and onDestroyView, so
 * presenter calls arriving outside that window are ignored through safe calls. The carousel's
 * auto-swipe and video are paused and resumed together on stop, start and hidden changes.
 */
package com.mobile.pomelo.ui.screens.category

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.category.RelatedCategoryModel
import com.mobile.pomelo.domain.model.category.isBrand
import com.mobile.pomelo.domain.model.category.isIncludeVideo
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.category.GetCategoryDetailsUsecase
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.domain.usecases.category.GetRelatedCategoriesUsecase
import com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloFilterUseCase
import com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloNewArrivalUseCase
import com.mobile.pomelo.domain.usecases.category.TrackPomeloFilterInteractionUseCase
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LanguageHelper
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageActivity
import com.mobile.pomelo.ui.base.LoadingAdapter
import com.mobile.pomelo.ui.base.SpanSizeHandler
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.category.mediamanager.BrandAutoSwipeController
import com.mobile.pomelo.ui.screens.category.mediamanager.BrandVideoManager
import com.mobile.pomelo.ui.screens.filters.FiltersFragment
import com.mobile.pomelo.ui.screens.filters.FiltersSelectedListener
import com.mobile.pomelo.ui.screens.filters.FiltersUpdatedListener
import com.mobile.pomelo.ui.screens.hoolahinfo.HoolahBootomSheetFragment
import com.mobile.pomelo.ui.screens.search.SearchActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.ImgixCropMode
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import com.mobile.pomelo.ui.util.RoundedCornersTransformation
import com.mobile.pomelo.ui.util.ViewUtils
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.onLastPositionReached
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.FragmentCategoryBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import com.mobile.pomelo.resources.R as ResourcesR

/**
 * Implements the presenter's view contract plus hooks for the host: filter selections from the
 * child filters fragment, back-press handling, routing fragment openings upward, activity-result
 * observation and visibility callbacks.
 */
class CategoryFragment :
    BaseFragment(),
    CategoryContract.View,
    FiltersSelectedListener,
    BackButtonSupportFragment,
    ObservableFragmentNavigator,
    LandingPageActivity.LandingFragmentVisibility {

    /**
     * The language the screen was built in. It is restored from saved state under "STATE_LANG" and
     * compared with the current language in onStart.
     */
    private var language: String? = null
    /**
     * Holds the app bar offset only between onDestroyView and the next showCategoryDetails. Null
     * means there is nothing to restore.
     */
    private var appBarOffset: Int? = null
    /**
     * Read from arguments in onViewCreated and may stay null. trackingMetaData below falls back to
     * an empty TrackingMetadata instead. This field only supplies referralType for product
     * tracking.
     */
    private var trackingMetadata: TrackingMetadata? = null

    /**
     * Created once per fragment instance, so it outlives view recreation. It is cleared in
     * onDestroyView and reused by the next view. The lambda opens the Hoolah bottom sheet in the
     * child fragment manager.
     */
    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter(
            this,
            featureFlagRepository,
            {
                HoolahBootomSheetFragment.newInstance()
                    .show(childFragmentManager, null)
            },
        )
    }
    /**
     * Every access goes through ?. because it is nulled in onDestroyView while the presenter may
     * still deliver results.
     */
    private var binding: FragmentCategoryBinding? = null
    /**
     * Created on the first brand page shown, then reused by later showCategoryDetails calls.
     */
    private var brandVideoManager: BrandVideoManager? = null
    private var brandMediaAdapter: BrandMediaAdapter? = null
    private var brandAutoSwipeController: BrandAutoSwipeController? = null
    /**
     * Kept so the previous carousel's indicator can be detached before showCategoryDetails
     * rebuilds it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Relays each onActivityResult as Triple(requestCode, resultCode, data). A PublishSubject only
     * reaches current subscribers, so results arriving before anyone subscribes are lost.
     */
    private val resultSubject: PublishSubject<Triple<Int, Int, Intent?>> = PublishSubject.create()

    /**
     * Each chip callback forwards straight to the presenter: quick size, related category, and the
     * Pomelo chip.
     */
    private val chipCategoryAdapter: ChipCategoryAdapter by lazy {
        ChipCategoryAdapter(
            { presenter.onQuickSizeClicked(it) },
            { presenter.onRelatedCategoryClicked(it) },
            { presenter.onPomeloClick() },
        )
    }

    /**
     * Passed to the presenter. It defaults to an empty TrackingMetadata when the argument was
     * never set.
     */
    val trackingMetaData: TrackingMetadata by lazy {
        arguments?.getParcelable(EXTRA_TRACKING_METADATA) ?: TrackingMetadata()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes, while the presenter is rebuilt with each new fragment instance.
     */
    val viewModel: CategoryPresenter.CategoryViewModel by lazy {
        ViewModelProvider(this).get(CategoryPresenter.CategoryViewModel::class.java)
    }

    /**
     * Built on first access from Koin-resolved dependencies. Argument order must match the
     * CategoryPresenter constructor, since several parameters are passed positionally.
     */
    val presenter: CategoryContract.Presenter by lazy {
        CategoryPresenter(
            trackingMetaData,
            viewModel,
            get<GetCategoryProductsUsecase>(),
            get<GetCategoryDetailsUsecase>(),
            get<GetRelatedCategoriesUsecase>(),
            get<ShouldShowPomeloFilterUseCase>(),
            get<CampaignHelper>(),
            get<PmlAnalytics>(),
            get<ErrorManager>(),
            get<TrackPomeloFilterInteractionUseCase>(),
            get<SegmentAnalytics>(),
            get<PomeloSharedPrefRepo>(),
            get<ShouldShowPomeloNewArrivalUseCase>(),
            get<RemoteConfigRemoteDataSource>(),
        )
    }

    private val featureFlagRepository: FeatureFlagRepository by inject()

    private val customTextStyleManager: CustomTextStyleManager by inject()

    private val simpleCache: SimpleCache by inject()

    /**
     * Plays the page the carousel currently shows. It passes null when the binding is already
     * gone.
     */
    private fun playCurrentBrandVideo() {
        brandVideoManager?.playVideo(binding?.brandSection?.vpBrand?.currentItem)
    }

    /**
     * Stops the auto-swipe before pausing, so the carousel does not advance to a page whose video
     * stays paused.
     */
    private fun pauseBrandVideo() {
        brandAutoSwipeController?.stopAutoNext()
        brandVideoManager?.pause()
    }

    /**
     * requireContext throws if the fragment is not attached, so the presenter may only call this
     * while attached.
     */
    override fun context(): Context = requireContext()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Published after super so the host's own handling runs first.
        resultSubject.onNext(Triple(requestCode, resultCode, data))
    }

    /**
     * Consumes the back press only to close an open filter drawer. Returning false lets the host
     * navigate back.
     */
    override fun onBackPressed(): Boolean {
        binding?.drawerLayout?.let {
            if (it.isOpen()) {
                it.close()
                return true
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved language wins over the device language. This lets onStart detect a language
        // change that happened while the screen was recreated.
        language = savedInstanceState?.getString("STATE_LANG", null) ?: LanguageHelper.getLanguage(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is assigned here and released in onDestroyView.
        binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The adapters live as long as the fragment, so they are emptied and unbound from the
        // lists before those views are destroyed.
        chipCategoryAdapter.clear()
        categoryAdapter.clear()

        binding?.apply {
            barList.adapter = null
            productsList.adapter = null
        }

        brandVideoManager?.release()
        // Remember the app bar scroll offset so it can be restored once the view is recreated
        appBarOffset = (binding?.appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior.let {
            // Any behavior other than AppBarLayout.Behavior records 0 as the offset.
            if (it is AppBarLayout.Behavior) {
                it.topAndBottomOffset
            } else {
                0
            }
        }
        // Detached before the binding is nulled, so the presenter stops driving a view that is
        // about to disappear.
        presenter.detachView()
        binding = null
        super.onDestroyView()
    }

    override fun onFiltersSelected(selected: ProductFilters) {
        presenter.onFiltersSelected(selected)
    }

    /**
     * A host can hide or show this fragment without stopping it. This mirrors the media handling
     * of onStop and onStart.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            pauseBrandVideo()
        } else {
            brandAutoSwipeController?.scheduleAutoNext()
            playCurrentBrandVideo()
        }
    }

    override fun onPause() {
        // The skinny banner runs only while resumed. It is started in onResume and cancelled here.
        binding?.skinnyBanner?.cancel()
        super.onPause()
    }

    override fun onResume() {
        binding?.skinnyBanner?.start()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("STATE_LANG", language)
    }

    override fun onStart() {
        super.onStart()
        // If the language is unchanged, product cells are only rebound. Otherwise the screen is
        // popped and a new instance is opened with the same category id and tracking metadata. The
        // category filter, the data bundle and the back-button flag are not carried over.
        if (LanguageHelper.getLanguage(requireContext()) == language) {
            categoryAdapter.notifyDataSetChanged()
        } else {
            // The language changed while this screen was in the back stack: reopen it from scratch
            parentFragmentManager.popBackStack()
            (parentFragment as? FragmentNavigator ?: activity as? FragmentNavigator)
                ?.openFragment(
                    OpenFragmentEvent(
                        newInstance(
                            categoryId = arguments?.getInt("EXTRA_CATEGORY_ID") ?: DEFAULT_CATEGORY_ID,
                            trackingMetadata = arguments?.getParcelable(EXTRA_TRACKING_METADATA),
                        ),
                    ),
                )
        }

        // onStart also runs for hidden fragments, so media resumes only when the fragment is
        // visible.
        if (!isHidden) {
            brandAutoSwipeController?.scheduleAutoNext()
            playCurrentBrandVideo()
        }
    }

    override fun onStop() {
        // Pausing here covers the screen leaving the foreground, including the language-change
        // path in onStart.
        pauseBrandVideo()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        trackingMetadata = arguments?.getParcelable(EXTRA_TRACKING_METADATA)

        // getInt returns 0 for a missing key. The DEFAULT_CATEGORY_ID fallback applies only when
        // arguments itself is null.
        val categoryId = arguments?.getInt("EXTRA_CATEGORY_ID") ?: DEFAULT_CATEGORY_ID
        // The child filters fragment survives view recreation inside childFragmentManager, so it
        // is added only when absent. commitNow makes it findable immediately by
        // showCategoryDetails.
        if (childFragmentManager.findFragmentById(R.id.filters_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.filters_container, FiltersFragment.newInstance(categoryId)).commitNowAllowingStateLoss()
        }

        binding?.apply {
            // If arguments exist but lack the key, getBoolean gives false and the icon is removed.
            // With no arguments the comparison is null and the icon stays.
            if (arguments?.getBoolean("show_back_button") == false) {
                toolbar.navigationIcon = null
            }
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            // The grid has two columns. Adapters implementing SpanSizeHandler decide each
            // position's span out of 2, for example a header taking both columns. Any other
            // adapter gets one column per item.
            val gridLayoutManager = GridLayoutManager(context, 2)
            gridLayoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val adapter = productsList.adapter
                        return when (adapter) {
                            is SpanSizeHandler -> adapter.getSpanSize(position, 2)
                            else -> 1
                        }
                    }
                }
            productsList.layoutManager = gridLayoutManager

            // The wrapper, paging listener and item decoration are installed only when the list
            // has no adapter, so they are set up once per list view.
            if (productsList.adapter == null) {
                productsList.adapter = LoadingAdapter(categoryAdapter)

                // The listener asks the presenter for the next page. Results arrive through
                // showProducts with append true and showPaginationLoading.
                productsList.onLastPositionReached(7) { presenter.loadMore() }

                productsList.addItemDecoration(GridCategoryItemDecoration(2, resources.getDimension(ResourcesR.dimen.category_items_spacing).toInt()))
            }

            if (barList.adapter == null) {
                barList.adapter = chipCategoryAdapter
            }

            // The drawer open also dismisses the new-filter tooltip and tells the presenter it was
            // dismissed, as tapping the tooltip itself does.
            filterBadge.onThrottleClick {
                drawerLayout.open()
                newFilterTooltip.root.isGone = true
                presenter.disableNewCategoryTooltip()
            }

            searchIcon.onThrottleClick { presenter.onSearchClicked() }
        }
        // Attached after every listener is wired and before the posted refresh below runs.
        presenter.attachView(this)

        // Posted so the first load runs after onViewCreated returns and the view is queued for
        // layout. A missing category filter becomes -1 and missing data becomes an empty Bundle.
        view.post { presenter.refresh(arguments?.getInt("EXTRA_CATEGORY_FILTER", -1), categoryId, true, arguments?.getBundle("data") ?: Bundle()) }
    }

    /**
     * Rebinds visible cells when the landing activity shows this screen again.
     */
    override fun onVisibleAgain() {
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Routes to the parent fragment if it is a FragmentNavigator, otherwise to the activity. If
     * neither implements it, the event is dropped.
     */
    override fun openFragment(event: OpenFragmentEvent) {
        (parentFragment as? FragmentNavigator ?: activity as? FragmentNavigator)
            ?.openFragment(event)
    }

    override fun resultObservable(): Observable<Triple<Int, Int, Intent?>> = resultSubject

    override fun showCampaign(
        campaign: CampaignHelper.LandingCampaign,
        categoryId: Int,
    ) {
        // The campaign gets fresh metadata of ("category", categoryId) rather than the metadata
        // this screen was opened with.
        requireActivity().startActivity(
            PomeloCampaignActivity.getIntent(
                requireContext(),
                campaign,
                trackingMetadata = TrackingMetadata("category", categoryId.toString()),
            ),
        )
    }

    @SuppressLint("SetTextI18n")
    override fun showCategoryDetails(
        categoryDetails: CategoryItemInfo,
        selectedFilters: ProductFilters,
    ) {
        // Called on every refresh, including tab changes. Both header variants are hidden, the old
        // carousel is paused and its auto-swipe controller dropped, and the indicator mediator
        // detached before one header is rebuilt.
        binding?.apply {
            layoutCoverImage.isVisible = false
            brandSection.root.isVisible = false

            pauseBrandVideo()
            brandAutoSwipeController = null
            tabLayoutMediator?.detach()

            // The brand header requires both the NEW_BRAND_PAGE flag and a brand category.
            // Otherwise the cover-image header is shown.
            if (featureFlagRepository.get(FeatureFlag.NEW_BRAND_PAGE) && categoryDetails.isBrand()) {
                val brandDetails = categoryDetails.brandDetails

                brandSection.root.isVisible = true
                // With null brandDetails the brand section stays visible but unfilled.
                if (brandDetails != null) {

                    toolbarTitle.text = brandDetails.name

                    if (brandVideoManager == null) brandVideoManager = BrandVideoManager(requireContext(), simpleCache)
                    if (brandMediaAdapter == null) brandVideoManager?.let { brandMediaAdapter = BrandMediaAdapter(it) }

                    brandSection.vpBrand.apply {
                        offscreenPageLimit = 1
                        // The video manager is bound to the pager only when the brand media
                        // includes video.
                        if (brandDetails.isIncludeVideo()) brandVideoManager?.init(this)
                        adapter = brandMediaAdapter

                        // Every page change restarts the auto-swipe timer and plays the video of
                        // the newly selected page.
                        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                brandAutoSwipeController?.stopAutoNext()
                                brandAutoSwipeController?.scheduleAutoNext()
                                playCurrentBrandVideo()
                            }
                        })

                        // Media that fromBrandMedia cannot convert is skipped by mapNotNull.
                        brandMediaAdapter?.addItems(brandDetails.media.mapNotNull { BrandMediaAdapter.BrandItem.fromBrandMedia(it) })

                        // Auto-swipe and the dot indicator appear only with two or more items.
                        // With one item, the controller stays null from the reset above and no
                        // indicator is attached.
                        if ((brandMediaAdapter?.itemCount ?: 0) > 1) {
                            brandAutoSwipeController = BrandAutoSwipeController(this)
                            // The empty configure lambda leaves tabs untitled, so they act purely
                            // as page dots.
                            TabLayoutMediator(brandSection.tlIndicator, this) { _, _ -> }.also {
                                tabLayoutMediator = it
                                it.attach()
                            }
                        }
                    }

                    brandSection.tvBrandIntroduction.apply {
                        maxLines = 3
                        text = brandDetails.description

                        // Deferred to the view's message queue so auto-swipe and playback start
                        // after the carousel has been set up and laid out.
                        root?.post {
                            brandAutoSwipeController?.scheduleAutoNext()
                            playCurrentBrandVideo()
                        }
                    }
                }
            } else {
                layoutCoverImage.isVisible = true

                toolbarTitle.text = categoryDetails.name
                // The header uses the banner's ios URL. A null or empty URL hides the cover image.
                if (categoryDetails.banner?.ios.isNullOrEmpty()) {
                    coverImage.visibility = View.GONE
                } else {
                    coverImage.visibility = View.VISIBLE
                    // The image loads only after coverImage has been laid out.
                    ViewUtils.waitForLayout(coverImage) {
                        coverImage.load(
                            url = categoryDetails.banner?.ios.orEmpty(),
                            imgixCropMode = ImgixCropMode.BOTTOM,
                            transformation = context?.resources?.let {
                                RoundedCornersTransformation(
                                    it
                                        .getDimensionPixelSize(ResourcesR.dimen.corner_image_radius),
                                    0,
                                )
                            },
                        )
                    }
                }
            }
        }

        // Chip selections, style count and filter badge are refreshed for both header variants.
        chipCategoryAdapter.updateQuickSizesSelected(selectedFilters.sizes)
        chipCategoryAdapter.updateCategoriesSelected(selectedFilters.categories)
        // A missing product total counts as 0 styles.
        val styleCount = (categoryDetails.totalProducts ?: 0)
        categoryAdapter.setStylesCount(styleCount)

        val selectedFiltersCount = selectedFilters.count()
        binding?.filterBadge?.showFilterCount(selectedFiltersCount)

        (childFragmentManager.findFragmentById(R.id.filters_container) as? FiltersUpdatedListener)?.let { filtersUpdatedListener ->
            categoryDetails.filters?.let { filters ->
                filtersUpdatedListener.onFiltersUpdated(filters, selectedFilters, styleCount)
            }
        }

        // Restore the app bar offset saved in onDestroyView
        appBarOffset?.let { offset ->
            (binding?.appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior.let {
                // Other behavior types leave the offset as it is.
                if (it is AppBarLayout.Behavior) {
                    it.topAndBottomOffset = offset
                }
            }
            // Cleared so the saved offset is applied once, after view recreation, and later
            // refreshes keep the user's scroll.
            appBarOffset = null
        }
    }

    /**
     * The list becomes INVISIBLE rather than GONE, so it keeps its place in the layout.
     */
    override fun showEmptyPage() {
        binding?.apply {
            productsList.visibility = View.INVISIBLE
            emptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Without a view the message is dropped.
     */
    override fun showError(message: String) {
        this.view?.let {
            it.showSnackBar(message)
        }
    }

    /**
     * The error page also hides the empty layout, so only the error text remains.
     */
    override fun showErrorPage() {
        binding?.apply {
            productsList.visibility = View.INVISIBLE
            emptyLayout.visibility = View.GONE
            errorText.visibility = View.VISIBLE
        }
    }

    /**
     * Tapping the tooltip hides it and reports the dismissal, the same as opening the filter
     * drawer.
     */
    override fun showNewSortingOptionsTooltip() {
        val root = binding?.newFilterTooltip?.root
        root?.visibility = View.VISIBLE
        root?.setOnClickListener {
            root.isGone = true
            presenter.disableNewCategoryTooltip()
        }
    }

    override fun showPageNotFound() {
        activity?.let {
            // The router is taken first (leaving closes this fragment's scope), then the screen is left and the not-found page is opened from the same activity.
            val router = commonRouter
            it.onBackPressed()
            router.openPageNotFound(it)
        }
    }

    /**
     * No-op if the list's adapter is not a LoadingAdapter, for example after the view was
     * destroyed.
     */
    override fun showPaginationLoading(loading: Boolean) {
        val loadingAdapter =
            binding?.productsList?.adapter as? LoadingAdapter<*>

        loadingAdapter?.isLoading = loading
    }

    override fun showPomeloFilter(show: Boolean) {
        chipCategoryAdapter.updatePomeloFilter(show)
    }

    /**
     * Showing the shimmer is immediate. Hiding waits 300 ms and then fades out, so a
     * true-then-false sequence leaves the shimmer visible for at least 300 ms. The binding
     * captured here is the one used when the delayed action runs.
     */
    override fun showProductLoading(loading: Boolean) {
        binding?.let {
            val loadAction = {
                TransitionManager.beginDelayedTransition(it.mainContent, Fade())
                if (loading) {
                    it.shimmerCategoryGrid.root.visibility = View.VISIBLE
                } else {
                    it.shimmerCategoryGrid.root.visibility = View.GONE
                }
                Unit
            }
            if (loading) {
                loadAction.invoke()
            } else {
                // If the view is already gone, the delayed hide is never scheduled.
                view?.postDelayed({ loadAction.invoke() }, 300)
            }
        }
    }

    /**
     * Clears the empty and error states before handing products to the adapter. The empty state is
     * reapplied only for an empty first page.
     */
    override fun showProducts(
        products: List<Product>,
        headersMap: Map<Int, String>,
        append: Boolean,
        scrollToTop: Boolean,
        categoryId: Int,
    ) {
        binding?.apply {
            productsList.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
            errorText.visibility = View.GONE

            // refType comes from the nullable argument metadata. refId is the category id the
            // presenter passed in.
            categoryAdapter.update(
                products = products,
                headersMap = headersMap,
                append = append,
                refType = trackingMetadata?.referralType,
                refId = categoryId.toString(),
            )

            // An empty appended page keeps the existing grid. Only an empty replacement shows the
            // empty layout.
            if (!append && products.isEmpty()) {
                emptyLayout.visibility = View.VISIBLE
            }

            if (scrollToTop) {
                productsList.scrollToPosition(0)
            }
        }
    }

    override fun showQuickSizes(quickSizes: List<Filters.Sizes>) {
        chipCategoryAdapter.updateQuickSizes(quickSizes)
    }

    override fun showRelatedCategories(categories: List<RelatedCategoryModel.Children>) {
        chipCategoryAdapter.updateCategories(categories)
    }

    override fun showSearch() {
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }

    override fun showSelectedQuickSizes(quickSizes: Set<Filters.Sizes>) {
        chipCategoryAdapter.updateQuickSizesSelected(quickSizes)
    }

    override fun showSelectedRelatedCategories(categories: Set<Int>) {
        chipCategoryAdapter.updateCategoriesSelected(categories)
    }

    /**
     * Tabs are built once per view: any later call returns early while tabs exist. A single tab
     * hides the bar. For example, tabs [(10,"A"),(11,"B")] with categoryId 11 selects B and
     * scrolls the bar to index 1.
     */
    override fun showTabs(
        categoryId: Int,
        tabs: List<Pair<Int, String>>,
    ) {
        binding?.apply {
            if (tabLayout.tabCount != 0) return
            if (tabs.size == 1) {
                tabLayout.visibility = View.GONE
            } else {
                tabLayout.visibility = View.VISIBLE
                tabLayout.removeAllTabs()
                tabs.withIndex().forEach { (index, tab) ->
                    val newTab =
                        tabLayout
                            .newTab()
                            .setTag(tab.first)
                            .setText(tab.second)
                    tabLayout.addTab(newTab)
                    // The initial tab is selected before the listener is added below, so building
                    // the tabs does not trigger a refresh.
                    if (tab.first == categoryId) {
                        newTab.select()
                        ViewUtils.waitForLayout(tabLayout) {
                            tabLayout.setScrollPosition(index, 0f, false)
                        }
                    }
                }

                tabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) { }

                        override fun onTabUnselected(tab: TabLayout.Tab) { }

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // The tag holds the tab's category id, set from tab.first. The refresh
                            // passes no category filter and false as the third argument, where the
                            // first load passes true.
                            presenter.refresh(null, tab.tag as Int, false)
                        }
                    },
                )
            }
        }
    }

    override fun updatePomeloFilterState(isSelected: Boolean) {
        chipCategoryAdapter.updatePomeloFilterState(isSelected)
    }

    /**
     * Gives the host the fragment to use as the target for results.
     */
    override fun targetFragment(): Fragment = this

    /**
     * newInstance writes the argument keys that onViewCreated, onStart and trackingMetaData read
     * back.
     */
    companion object {
        const val DEFAULT_CATEGORY_ID = 0
        const val EXTRA_TRACKING_METADATA = "TRACKING_METADATA"

        /**
         * The category filter and tracking metadata are stored only when non-null. A missing
         * filter then reads back as -1, and missing metadata as null or the default
         * TrackingMetadata.
         */
        fun newInstance(
            categoryId: Int,
            categoryFilter: Int? = null,
            trackingMetadata: TrackingMetadata? = null,
            data: Bundle = Bundle(),
            showBackButton: Boolean = true,
        ): CategoryFragment =
            CategoryFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt("EXTRA_CATEGORY_ID", categoryId)
                        if (categoryFilter != null) {
                            putInt("EXTRA_CATEGORY_FILTER", categoryFilter)
                        }
                        trackingMetadata?.let {
                            putParcelable(EXTRA_TRACKING_METADATA, it)
                        }
                        putBundle("data", data)
                        putBoolean("show_back_button", showBackButton)
                    }
            }
    }
}
