/*
 * Drives a drill-down category browser made of a root list, loaded once per language, and a stack
 * of chosen categories that grows on each selection and shrinks on back. The nested ShopViewModel
 * keeps that cache and stack, and the presenter pushes each level to the attached view through
 * viewRef. getCategories comes first; onCategorySelected, onBackClicked and onBrandSelected then
 * read or change the stack, and onBrandSelected needs at least one entry on it. The single network
 * request is added to disposables so that detachView can cancel it.
 */
package com.mobile.pomelo.ui.screens.shop

import androidx.lifecycle.ViewModel

import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.categories.NavigationTopBrand
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.category.GetShopCategoriesUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.analytics.SearchBoxAnalytics
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable

/**
 * Source labels written into TrackingMetadata: this one is for category taps and the next one is
 * for top-brand taps.
 */
private const val VALUE_CATEGORY_NAVIGATION = "navigation"
private const val VALUE_CATEGORY_NAVIGATION_TOP_BRANDS = "navigation_top_brands"

@Deprecated("Remove this class when integrate AppCategoryNavigationNewEndpoint-20221017")
class ShopPresenter(
    private val viewModel: ShopViewModel,
    private val analyticsManager: AnalyticsManager,
    private val getShopCategoriesUsecase: GetShopCategoriesUsecase,
    private val analytics: PmlAnalytics
) : BaseDefaultPresenter<ShopContract.View>(), ShopContract.Presenter {

    /**
     * clear() disposes the pending request but leaves the container usable for requests made after
     * the view is attached again.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        disposables.clear()
    }

    /**
     * Uses the first case that fits: same language with a non-empty stack redraws the top level,
     * same language with a cached root redraws the root, and anything else fetches the list again.
     */
    override fun getCategories(lang: String) {
        // Can reuse old list
        if (viewModel.lang == lang && viewModel.selectedCategories.isNotEmpty()) {

            // first is the category; second is the click position stored when it was selected.
            val selectedCategory = viewModel.selectedCategories.last().first

            viewRef?.also { v ->
                if (selectedCategory.subcategories.isNotEmpty()) {
                    v.hideButton()
                }
                v.showCategories(selectedCategory.subcategories, selectedCategory.topBrands, selectedCategory.name)
            }
        } else if (viewModel.lang == lang && viewModel.rootCategories.isNotEmpty()) {
            viewRef?.also { v ->
                v.hideButton()
                v.showCategories(viewModel.rootCategories, emptyList(), null)
            }
        } else {
            val disposable = getShopCategoriesUsecase()
                .applySchedulers()
                .doOnSubscribe { viewRef?.also { it.showLoading(true); it.hideButton(); } }
                .doAfterTerminate { viewRef?.showLoading(false) }
                .subscribe(
                    {
                        viewModel.rootCategories = it
                        // A freshly loaded root makes the old drill-down path meaningless, so the
                        // stack is emptied.
                        viewModel.selectedCategories.clear()
                        // The language is saved only on success, so after an error the next call
                        // fetches again instead of reusing the cache.
                        viewModel.lang = lang
                        viewRef?.also { view ->
                            view.showCategories(it, emptyList(), null)
                        }
                    },
                    {
                        viewRef?.also {
                            it.showError()
                        }
                    }
                )

            disposables.add(
                disposable
            )
        }
    }

    /**
     * Returns false when there is nothing to pop, so the caller can handle back itself. With stack
     * [A, B], B is removed, A's subcategories are shown and true is returned.
     */
    override fun onBackClicked(): Boolean {
        viewRef?.also {
            it.hideButton()
        }
        if (viewModel.selectedCategories.isEmpty()) {
            return false
        }

        viewModel.selectedCategories.removeAt(viewModel.selectedCategories.lastIndex)

        viewRef?.also { v ->
            if (viewModel.selectedCategories.isEmpty()) {
                v.showCategories(viewModel.rootCategories, emptyList(), null)
            } else {
                val selectedCategory = viewModel.selectedCategories.last().first
                v.showCategories(
                    selectedCategory.subcategories,
                    emptyList(),
                    selectedCategory.name
                )
            }
        }

        return true
    }

    /**
     * Reads the top of the stack without checking it, so an empty stack throws here.
     */
    override fun onBrandSelected(clickPosition: Int, brand: NavigationTopBrand) {
        viewRef?.also { v ->
            val currentSelectedCategory =
                viewModel.selectedCategories[viewModel.selectedCategories.lastIndex].first
            // Click positions are sent 1-based: a click at index 0 is tracked as 1.
            v.showCategory(
                brand.categoryId,
                currentSelectedCategory.id,
                TrackingMetadata(VALUE_CATEGORY_NAVIGATION_TOP_BRANDS, currentSelectedCategory.id.toString(), clickPosition + 1)
            )
        }

    }

    override fun onCategorySelected(category: NavigationCategory, clickPosition: Int) {
        // A category with no children and no brands is a leaf: it opens a detail page or an error
        // instead of being pushed.
        if (category.subcategories.isEmpty() && category.topBrands.isEmpty()) {
            if (category.id == -1) {
                viewRef?.also {
                    it.showError()
                }
            } else {
                viewRef?.also {
                    // subPosition is the depth plus one, so a tap at the root level with an empty
                    // stack reports 1.
                    it.showCategory(category.id, null, TrackingMetadata(VALUE_CATEGORY_NAVIGATION, null, clickPosition + 1, subPosition = viewModel.selectedCategories.size + 1))
                    analyticsManager.trackViewedCategoryDetail(category)
                }
            }
            return
        }

        // The click position is stored next to the category.
        viewModel.selectedCategories.add(category to clickPosition)

        viewRef?.also { v ->
            v.showCategories(category.subcategories, category.topBrands, category.name)

            // The all-brands button appears only on a level that has brands but no subcategories.
            if (category.subcategories.isEmpty() && category.topBrands.isNotEmpty()) {
                v.showButton()
            } else {
                v.hideButton()
            }
        }
    }

    override fun onFloatingButtonClicked() {
        viewRef?.also {
            it.showAllBrands()
        }
    }

    override fun onSearchClicked() {
        analytics.track(AnalyticsEvent.SearchBoxClicked(SearchBoxAnalytics.Source.CATEGORY.value))
        viewRef?.also {
            it.showSearch()
        }
    }

    /**
     * Kept as an androidx ViewModel so the cache and stack can survive view recreation.
     */
    class ShopViewModel : ViewModel() {
        var rootCategories: List<NavigationCategory> = emptyList()
        /**
         * Ordered from root to current level; the last entry is the level on screen.
         */
        val selectedCategories: MutableList<Pair<NavigationCategory, Int>> = arrayListOf()
        var lang: String = ""
    }
}
