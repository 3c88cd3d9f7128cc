/*
 * Hosts the shop screen as the view side of ShopContract. It attaches itself to a Koin-provided
 * presenter and triggers the first category load. It then renders whatever the presenter pushes
 * back: the loading shimmer, the error layout, the category and brand grid, or navigation to
 * brands, a category or search. Taps from the adapter and toolbar flow back to the presenter, and
 * the view binding exists only between onCreateView and onDestroyView.
 */
package com.mobile.pomelo.ui.screens.shop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.categories.NavigationTopBrand
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.analytics.SearchBoxAnalytics
import com.mobile.pomelo.presentation.utils.LanguageHelper
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.brands.BrandsFragment
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.screens.search.SearchActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.databinding.FragmentShopBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

@Deprecated("Remove this class when integrate AppCategoryNavigationNewEndpoint-20221017")
class ShopFragment : BaseFragment(), ShopContract.View, BackButtonSupportFragment {

    /**
     * Only non-null while the view exists; because every access uses a safe call, presenter
     * callbacks that arrive after onDestroyView do nothing.
     */
    private var _binding: FragmentShopBinding? = null
    private val binding get() = _binding

    /**
     * The presenter is built lazily with a ShopViewModel from ViewModelProvider(this), so the view
     * model is tied to this fragment and survives configuration changes.
     */
    val presenter: ShopContract.Presenter by lazy {
        getKoinScope().get<ShopContract.Presenter>(
            parameters = {
                parametersOf(ViewModelProvider(this)[ShopPresenter.ShopViewModel::class.java])
            }
        )
    }

    val categoryDetailsNavigator: CategoryDetailsNavigator by lazy { getKoinScope().get<CategoryDetailsNavigator>() }

    /**
     * This lazy adapter outlives a single view, which is why onDestroyView clears it and detaches
     * it from the RecyclerView; the brand lambda swaps its arguments into the presenter's
     * (clickPosition, brand) order.
     */
    private val adapter by lazy {
        ShopAdapter(
            { category: NavigationCategory, clickPosition: Int ->
                presenter.onCategorySelected(category, clickPosition)
            },
            { brand: NavigationTopBrand, clickPosition: Int ->
                presenter.onBrandSelected(clickPosition, brand)
            }
        )
    }

    override fun onBackPressed(): Boolean = presenter.onBackClicked()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attach to parent is needed because the fragment system adds the
        // returned root itself.
        _binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before the getCategories call below so the presenter has a
        // view to call back.
        presenter.attachView(this)

        binding?.apply {
            // Retry reloads using the language current at the time of the tap.
            btnTryAgain.setOnClickListener { presenter.getCategories(LanguageHelper.getLanguage(requireContext())) }
            toolbarShop.setNavigationOnClickListener { presenter.onBackClicked() }
            btnSearch.setOnClickListener { presenter.onSearchClicked() }
            tvBrandsBrowse.setOnClickListener { presenter.onFloatingButtonClicked() }

            val layoutManager = GridLayoutManager(context, 2).apply {
                // Brands sit two per row; every other item spans the full width.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // This only works if the adapter's view types equal ShopAdapterType ordinals;
                    // for example, a BRAND row takes 1 of 2 spans, so two brands share a row,
                    // while a BRAND_HEADER takes both.
                    override fun getSpanSize(position: Int): Int {
                        return when (adapter.getItemViewType(position)) {
                            ShopAdapterType.BRAND.ordinal -> 1
                            else -> 2
                        }
                    }
                }
            }

            rvCategories.layoutManager = layoutManager
            rvCategories.addItemDecoration(ShopAdapter.BrandMarginDecorator())
            rvCategories.addItemDecoration(ShopAdapter.BrandsOnlyPaddingDecorator())
            rvCategories.adapter = adapter
        }

        // Starts the initial load; the result arrives through showLoading and then showCategories
        // or showError.
        presenter.getCategories(LanguageHelper.getLanguage(requireContext()))
    }

    override fun onPause() {
        // The skinny banner is stopped while paused and restarted in onResume.
        binding?.skinnyBanner?.cancel()
        super.onPause()
    }

    override fun onResume() {
        binding?.skinnyBanner?.start()
        super.onResume()
    }

    override fun onDestroyView() {
        // The order matters: clear the adapter and unhook it before dropping the binding, and
        // detach the presenter last so no late callback finds a half-torn view.
        adapter.clear()
        binding?.rvCategories?.adapter = null
        _binding = null
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Tries the parent fragment first and then the activity; if neither is a FragmentNavigator,
     * nothing opens.
     */
    override fun showAllBrands() {
        (parentFragment as? FragmentNavigator ?: activity as? FragmentNavigator)
            ?.openFragment(OpenFragmentEvent(BrandsFragment.newInstance()))
    }

    override fun showLoading(show: Boolean) {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, Fade()) }
        if (show) {
            binding?.shimmerShopCategories?.isVisible = true
            binding?.errorLayout?.isGone = true
        } else {
            // Hiding leaves the error layout and the list as they are, since showError or
            // showCategories sets those.
            binding?.shimmerShopCategories?.isGone = true
        }
    }

    override fun showError() {
        binding?.banner?.isGone = true
        binding?.errorLayout?.isVisible = true
        binding?.rvCategories?.isGone = true
    }

    override fun showCategories(categories: List<NavigationCategory>, brands: List<NavigationTopBrand>, title: String?) {
        binding?.apply {
            rvCategories.isVisible = true
            errorLayout.isGone = true

            adapter.setData(categories, brands)

            // Expands the app bar and scrolls back to the top so new data is shown from its start.
            appBarLayout.setExpanded(true, false)
            rvCategories.scrollToPosition(0)

            // A titled page gets elevation, a compact search button, a back arrow and a visible
            // title, with the banner hidden; otherwise the expanded search box and banner show.
            if (title != null) {
                appBarLayout.elevation = resources.getDimensionPixelSize(R.dimen.toolbar_elevation).toFloat()
                btnSearchExpanded.isGone = true
                btnSearch.isVisible = true
                toolbarShop.setNavigationIcon(R.drawable.back_arrow)
                toolbarTitle.text = title
                toolbarTitle.isVisible = true
                banner.isGone = true
            } else {
                btnSearchExpanded.source = SearchBoxAnalytics.Source.CATEGORY_TAB
                appBarLayout.elevation = 0f
                btnSearchExpanded.isVisible = true
                btnSearch.isGone = true
                toolbarShop.navigationIcon = null
                toolbarTitle.text = null
                toolbarTitle.isGone = true
                banner.isVisible = true
            }
        }
    }

    override fun showCategory(categoryId: Int, categoryFilter: Int?, trackingMetadata: TrackingMetadata?) {
        // Returns silently when no navigator is found among the parent fragment and activity.
        val navigator = parentFragment as? FragmentNavigator ?: activity as? FragmentNavigator ?: return
        categoryDetailsNavigator.openCategory(navigator, categoryId, categoryFilter, trackingMetadata)
    }

    override fun showSearch() {
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }

    override fun hideButton() {
        binding?.tvBrandsBrowse?.visibility = View.GONE
    }

    override fun showButton() {
        binding?.tvBrandsBrowse?.visibility = View.VISIBLE
    }

    companion object {
        @Deprecated(
            "Remove this when integrate AppCategoryNavigationNewEndpoint-20221017",
            replaceWith = ReplaceWith("CategoriesListV2Fragment.newInstance()", "com.mobile.pomelo.v2.categories.ui.")
        )
        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }
}
