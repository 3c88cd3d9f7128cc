/*
 * Shows a screen of product filters and acts as the passive view for a presenter that Koin creates
 * with this fragment as its parameter. Clicks, selections and seekbar moves go straight to
 * presenter methods, and the presenter calls back through the view methods here to show sections,
 * selections, counters and the price range. The adapters are created lazily and wired in
 * onViewCreated before presenter.attachView, and detachView runs first in onDestroyView. The
 * binding exists only between onCreateView and onDestroyView, so every view method goes through
 * binding? and does nothing once the view is gone.
 */
package com.mobile.pomelo.ui.screens.filters

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.FragmentFiltersBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FiltersFragment : BaseFragment(), FiltersUpdatedListener, FiltersContract.View {

    /**
     * Non-null only while the view exists. Each method that touches views reads it through
     * binding?, so a presenter call that arrives after onDestroyView does nothing.
     */
    private var binding: FragmentFiltersBinding? = null
    /**
     * Resolved lazily on first access with this fragment passed as the injection parameter. Its
     * view lifetime is bracketed by attachView at the end of onViewCreated and detachView at the
     * start of onDestroyView.
     */
    val presenter: FiltersContract.Presenter by inject { parametersOf(this) }
    val localeManager: LocaleManager by inject()

    /**
     * Upper bound of the price seekbar. It keeps the 4000 default until showFilters replaces it
     * with the filters' price value minus 0.1. resetRangSeekbar and showShadowPricesChart also
     * read it, the latter as the divisor for percentages.
     */
    private var maxPriceLimit: Float = 4000.0F
    private var rangeReady = false

    /**
     * The adapters are lazy fields of the fragment, not of the view, so they outlive a destroyed
     * view and are reused when the view is recreated. Each forwards a selection to a presenter
     * method reference, so first touching an adapter also resolves the presenter.
     */
    private val orderByAdapter by lazy {
        FiltersOrderByAdapter(
            presenter::onOrderBySelected
        )
    }
    private val colorAdapter by lazy {
        FiltersColorAdapter(
            presenter::onColorSelected
        )
    }
    private val brandAdapter by lazy {
        FiltersBrandAdapter(
            presenter::onBrandSelected
        )
    }
    private val categoryAdapter by lazy {
        FiltersCategoryAdapter(
            presenter::onCategorySelected
        )
    }
    private val sustainabilityAdapter by lazy {
        FiltersSustainabilityAdapter(
            presenter::onSustainabilitySelected
        )
    }

    /**
     * A list is shown only when its section is expanded and its adapter has items. For example,
     * collapse false with zero brands still marks the icon as selected but leaves the list hidden.
     * The header's bottom padding switches between the collapsed and expanded dimens.
     */
    override fun collapseBrandsHeader(collapse: Boolean) {
        binding?.run {
            listBrands.isVisible = !collapse && brandAdapter.itemCount != 0
            iconBrands.isSelected = !collapse
            headerBrands.setPadding(
                headerBrands.paddingLeft,
                headerBrands.paddingTop,
                headerBrands.paddingRight,
                requireContext().resources.getDimensionPixelSize(
                    if (collapse) com.mobile.pomelo.resources.R.dimen.filters_header_padding_collapsed
                    else com.mobile.pomelo.resources.R.dimen.filters_header_padding_expanded
                )
            )
        }
    }

    override fun collapseCategoriesHeader(collapse: Boolean) {
        binding?.run {
            listCategories.isVisible = !collapse && categoryAdapter.itemCount != 0
            iconCategories.isSelected = !collapse
            headerCategories.setPadding(
                headerCategories.paddingLeft,
                headerCategories.paddingTop,
                headerCategories.paddingRight,
                requireContext().resources.getDimensionPixelSize(
                    if (collapse) com.mobile.pomelo.resources.R.dimen.filters_header_padding_collapsed
                    else com.mobile.pomelo.resources.R.dimen.filters_header_padding_expanded
                )
            )
        }
    }

    /**
     * Colors, prices and sizes only toggle visibility and the icon state. Their header padding
     * stays unchanged.
     */
    override fun collapseColorsHeader(collapse: Boolean) {
        binding?.run {
            listColors.isVisible = !collapse && colorAdapter.itemCount != 0
            iconColors.isSelected = !collapse
        }
    }

    override fun collapsePricesHeader(collapse: Boolean) {
        binding?.run {
            // The price block has no item count, so it follows the collapse flag alone.
            layoutPrices.isVisible = !collapse
            iconPrices.isSelected = !collapse
        }
    }

    override fun collapseSizesHeader(collapse: Boolean) {
        binding?.run {
            // Sizes are a custom view that reports its own itemCount() instead of going through a
            // separate adapter field.
            listSizes.isVisible = !collapse && listSizes.itemCount() != 0
            iconSizes.isSelected = !collapse
        }
    }

    override fun collapseSustainabilityHeader(collapse: Boolean) {
        binding?.run {
            listSustainability.isVisible = !collapse && sustainabilityAdapter.itemCount != 0
            iconSustainability.isSelected = !collapse
            headerSustainability.setPadding(
                headerSustainability.paddingLeft,
                headerSustainability.paddingTop,
                headerSustainability.paddingRight,
                requireContext().resources.getDimensionPixelSize(
                    if (collapse) com.mobile.pomelo.resources.R.dimen.filters_header_padding_collapsed
                    else com.mobile.pomelo.resources.R.dimen.filters_header_padding_expanded
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFiltersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The presenter is detached first so it stops calling view methods during teardown. Only the
     * order-by and brand adapters are cleared. The RecyclerView adapters are set to null so the
     * views drop their references to adapters that live on in the fragment, and super runs last.
     */
    override fun onDestroyView() {
        presenter.detachView()
        orderByAdapter.clear()
        brandAdapter.clear()

        binding?.listBrands?.adapter = null
        binding?.listCategories?.adapter = null
        binding?.listColors?.adapter = null
        binding?.listSustainability?.adapter = null

        binding = null

        super.onDestroyView()
    }

    /**
     * Forwards the filter update to the presenter unchanged. The presenter then decides what to
     * show through the view methods.
     */
    override fun onFiltersUpdated(filters: Filters, selected: ProductFilters, totalProducts: Int) {
        presenter.onFiltersUpdated(filters, selected, totalProducts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // The order-by adapter is handed a layout container rather than a RecyclerView.
            orderByAdapter.layout = layoutOrderBy
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            listSizes.onSizeSelected = presenter::onSizeSelected
            // Flexbox with wrapping lets the color items flow onto several rows instead of one
            // line.
            listColors.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                this.flexWrap = FlexWrap.WRAP
            }
            // An adapter is assigned only if the list has none yet. Because the adapters are lazy
            // and kept by the fragment, the same instances are attached again after the view is
            // recreated.
            if (listColors.adapter == null) {
                listColors.adapter = colorAdapter
            }
            if (listCategories.adapter == null) {
                listCategories.adapter = categoryAdapter
            }
            if (listBrands.adapter == null) {
                listBrands.adapter = brandAdapter
            }
            if (listSustainability.adapter == null) {
                listSustainability.adapter = sustainabilityAdapter
            }
            // Each header, clear button and action button goes through onThrottleClick to the
            // matching presenter method.
            headerPrices.onThrottleClick(presenter::onPricesHeaderClicked)
            headerColors.onThrottleClick(presenter::onColorsHeaderClicked)
            headerSizes.onThrottleClick(presenter::onSizesHeaderClicked)
            headerCategories.onThrottleClick(presenter::onCategoriesHeaderClicked)
            headerBrands.onThrottleClick(presenter::onBrandsHeaderClicked)
            headerSustainability.onThrottleClick(presenter::onSustainabilityHeaderClicked)
            resetButton.onThrottleClick(presenter::onResetClicked)
            applyButton.onThrottleClick(presenter::onApplyClicked)
            rangeReady = true
            // The seekbar reports its min and max values, which are truncated to Int and sent as a
            // pair. This same listener is re-attached in showSelectedPrices.
            binding?.rangePrices?.setOnRangeSeekbarChangeListener { minValue, maxValue ->
                presenter.onPricesSelected(minValue.toInt() to maxValue.toInt())
            }
            clearPrices.onThrottleClick(presenter::onClearPricesClicked)
            clearSizes.onThrottleClick(presenter::onClearSizesClicked)
            clearColors.onThrottleClick(presenter::onClearColorsClicked)
            clearCategories.onThrottleClick(presenter::onClearCategoriesClicked)
            clearBrands.onThrottleClick(presenter::onClearBrandsClicked)
            clearSustainability.onThrottleClick(presenter::onClearSustainabilityClicked)
        }
        // Attaching comes last so that any callbacks from the presenter find the adapters,
        // listeners and size callback already in place.
        presenter.attachView(this)
    }

    /**
     * Returns the seekbar to the full range from 0 to the current maxPriceLimit. apply() commits
     * the start values that were just set.
     */
    override fun resetRangSeekbar() {
        binding?.rangePrices?.let {
            it.setMinStartValue(0F)
            it.setMaxStartValue(maxPriceLimit)
            it.apply()
        }
    }

    /**
     * The result goes to the parent fragment if it implements FiltersSelectedListener, otherwise
     * to the activity if it does. If neither implements it, nothing receives the selection, yet
     * the screen still closes through the back press.
     */
    override fun showAppliedFilters(selectedFilters: ProductFilters) {
        val receiver = if (parentFragment is FiltersSelectedListener) {
            parentFragment
        } else if (activity is FiltersSelectedListener) {
            activity
        } else null
        (receiver as? FiltersSelectedListener)?.onFiltersSelected(selectedFilters)
        activity?.onBackPressed()
    }

    override fun showClearBrandsButton(isShow: Boolean) {
        binding?.clearBrands?.isVisible = isShow
    }

    override fun showClearCategoriesButton(isShow: Boolean) {
        binding?.clearCategories?.isVisible = isShow
    }

    override fun showClearColorsButton(isShow: Boolean) {
        binding?.clearColors?.isVisible = isShow
    }

    override fun showClearPricesButton(isShow: Boolean) {
        binding?.clearPrices?.isVisible = isShow
    }

    override fun showClearSizesButton(isShow: Boolean) {
        binding?.clearSizes?.isVisible = isShow
    }

    override fun showClearSustainabilityButton(isShow: Boolean) {
        binding?.clearSustainability?.isVisible = isShow
    }

    /**
     * Each section is shown with its divider and header only when its list is non-null and
     * non-empty, and is hidden otherwise. When a section is hidden, its adapter is not updated and
     * keeps its previous data.
     */
    override fun showFilters(filters: Filters, refreshPrices: Boolean) {
        binding?.run {
            filters.sort?.takeIf { it.isNotEmpty() }?.let {
                dividerOrderBy.isVisible = true
                layoutOrderBy.isVisible = true
                headerOrderBy.isVisible = true
                orderByAdapter.updateFilters(it)
            } ?: run {
                dividerOrderBy.isVisible = false
                layoutOrderBy.isVisible = false
                headerOrderBy.isVisible = false
            }
            filters.colors?.takeIf { it.isNotEmpty() }?.let {
                dividerColors.isVisible = true
                listColors.isVisible = true
                headerColors.isVisible = true
                colorAdapter.updateColors(it)
            } ?: run {
                dividerColors.isVisible = false
                listColors.isVisible = false
                headerColors.isVisible = false
            }
            filters.sizes?.takeIf { it.isNotEmpty() }?.let {
                dividerSizes.isVisible = true
                listSizes.isVisible = true
                headerSizes.isVisible = true
                listSizes.updateSizes(it)
            } ?: run {
                dividerSizes.isVisible = false
                listSizes.isVisible = false
                headerSizes.isVisible = false
            }
            filters.subcategories?.takeIf { it.isNotEmpty() }?.let {
                dividerCategories.isVisible = true
                listCategories.isVisible = true
                headerCategories.isVisible = true
                categoryAdapter.updateCategories(it)
            } ?: run {
                dividerCategories.isVisible = false
                listCategories.isVisible = false
                headerCategories.isVisible = false
            }
            filters.brands?.takeIf { it.isNotEmpty() }?.let {
                dividerBrand.isVisible = true
                listBrands.isVisible = true
                headerBrands.isVisible = true
                brandAdapter.updateBrand(it)
            } ?: run {
                dividerBrand.isVisible = false
                listBrands.isVisible = false
                headerBrands.isVisible = false
            }
            // When there is histogram data, the chart is shown and the seekbar is anchored under
            // it. Each bucket becomes a triple of lower bound, upper bound and amount.
            filters.pricesDiagram?.takeIf { it.isNotEmpty() }?.let {
                roundedBarChartView.isVisible = true
                updatePricesLayout(true)
                roundedBarChartView.setData(it.map { d -> Triple(d.lowerBound, d.upperBound, d.amount) })
            } ?: run {
                roundedBarChartView.isVisible = false
                updatePricesLayout(false)
            }
            // Sustainability uses isNullOrEmpty instead of the let/run pattern, and its adapter is
            // always updated. A missing list therefore clears it with an empty list, unlike the
            // other sections.
            dividerSustainability.isVisible =
                !filters.sustainability.isNullOrEmpty()
            listSustainability.isVisible =
                !filters.sustainability.isNullOrEmpty()
            headerSustainability.isVisible = !filters.sustainability.isNullOrEmpty()
            sustainabilityAdapter.updateSustainability(
                filters.sustainability.orEmpty()
            )
            // The limit is the price value minus 0.1. For example, a value of 250 gives 249.9, and
            // a null prices field gives -0.1.
            maxPriceLimit = (filters.prices?.value ?: 0) - 0.1F
            // The current selection is read before the bounds change so that it can be restored
            // when refreshPrices is false.
            val selectedMinValue = rangePrices.selectedMinValue
            val selectedMaxValue = rangePrices.selectedMaxValue
            rangePrices.setMinValue(0F)
            rangePrices.setMaxValue(maxPriceLimit)
            // When refreshPrices is true, the thumbs jump to the full new range. Otherwise they
            // keep the earlier selection, such as 50 to 200, inside the new bounds.
            if (refreshPrices) {
                rangePrices.setMinStartValue(0F)
                rangePrices.setMaxStartValue(maxPriceLimit)
            } else {
                rangePrices.setMinStartValue(selectedMinValue.toFloat())
                rangePrices.setMaxStartValue(selectedMaxValue.toFloat())
            }
            rangeReady = true
            // The new bounds and start values take effect only when apply() is called.
            rangePrices.apply()
        }
    }

    /**
     * Sets the gap value on the price seekbar.
     */
    override fun showGap(gap: Int) {
        binding?.rangePrices?.setGap(gap)
    }

    /**
     * The adapter marks the selected items, and the header counter shows how many are selected
     * through the shared refine_number_applied string. An empty set clears the counter text.
     */
    override fun showSelectedBrands(brands: Set<String>) {
        brandAdapter.updateSelected(brands)
        binding?.appliedBrands?.text = if (brands.isNotEmpty()) {
            getString(com.mobile.pomelo.resources.R.string.refine_number_applied, brands.size)
        } else {
            null
        }
    }

    override fun showSelectedCategories(categories: Set<String>) {
        categoryAdapter.updateSelected(categories)
        binding?.appliedCategories?.text = if (categories.isNotEmpty()) {
            getString(
                com.mobile.pomelo.resources.R.string.refine_number_applied,
                categories.size
            )
        } else {
            null
        }
    }

    override fun showSelectedColors(colors: Set<Filters.Colors>) {
        colorAdapter.updateSelected(colors)
        binding?.appliedColors?.text = if (colors.isNotEmpty()) {
            getString(
                com.mobile.pomelo.resources.R.string.refine_number_applied,
                colors.size
            )
        } else {
            null
        }
    }

    /**
     * Order-by has no counter label, so only the adapter selection changes.
     */
    override fun showSelectedOrderBy(orderBy: String) {
        orderByAdapter.updateSelected(orderBy)
    }

    @SuppressLint("SetTextI18n")
    override fun showSelectedPrices(prices: Pair<Int, Int>, fromUserInput: Boolean) {
        binding?.run {
            // Each label is the number followed by a space and the LocaleManager currency. For
            // example, a pair of (50, 200) sets the two labels to 50 and 200, each followed by the
            // currency.
            minPrices.text = "${prices.first} ${localeManager.getCurrency()}"
            maxPrices.text = "${prices.second} ${localeManager.getCurrency()}"
            if (!fromUserInput) {
                // The listener is removed while start values are set from code, so apply() does
                // not report them back through presenter.onPricesSelected. It is then re-attached
                // exactly as in onViewCreated. Calls with fromUserInput true skip this because the
                // values already came from the seekbar.
                rangePrices.setOnRangeSeekbarChangeListener(null)
                rangePrices.setMinStartValue(prices.first.toFloat())
                rangePrices.setMaxStartValue(prices.second.toFloat())
                rangePrices.apply()
                binding?.rangePrices?.setOnRangeSeekbarChangeListener { minValue, maxValue ->
                    presenter.onPricesSelected(minValue.toInt() to maxValue.toInt())
                }
            }
        }
    }

    override fun showSelectedSizes(sizes: Set<Filters.Sizes>) {
        binding?.listSizes?.updateSelected(sizes)
        binding?.appliedSizes?.text = if (sizes.isNotEmpty()) {
            getString(com.mobile.pomelo.resources.R.string.refine_number_applied, sizes.size)
        } else {
            null
        }
    }

    override fun showSelectedSustainability(sustainability: Set<Filters.Sustainability>) {
        sustainabilityAdapter.updateSelected(sustainability)
        binding?.appliedSustainability?.text = if (sustainability.isNotEmpty()) {
            getString(
                com.mobile.pomelo.resources.R.string.refine_number_applied,
                sustainability.size
            )
        } else {
            null
        }
    }

    /**
     * Converts the selected prices into percentages of maxPriceLimit for the chart's highlighted
     * span. For example, with a limit of 249.9 and prices (50, 200), the span runs from about 20.0
     * to about 80.0.
     */
    override fun showShadowPricesChart(prices: Pair<Int, Int>) {
        binding?.run {
            val startPercent = 100F * prices.first / (maxPriceLimit - 0F)
            val endPercent = 100F * prices.second / (maxPriceLimit - 0F)
            roundedBarChartView.setPricesSelected(startPercent, endPercent)
        }
    }

    override fun showSustainableList(sustainabilityList: List<Filters.Sustainability>) {
        sustainabilityAdapter.updateSustainability(sustainabilityList)
    }

    /**
     * A count of -1 gives the generic label and 0 gives the no-items text. From 1 to 999 the exact
     * count is shown, and 1000 or more is capped at 1000 with the plus variant. The else branch is
     * reached only by negatives other than -1, such as -5, which also get the generic label.
     */
    override fun showTotalProducts(count: Int) {
        binding?.run {
            applyButton.text = when {
                count == -1 -> {
                    getString(com.mobile.pomelo.resources.R.string.show_items)
                }
                count == 0 -> {
                    getString(com.mobile.pomelo.resources.R.string.no_available_items)
                }
                count < 1000 -> {
                    getString(com.mobile.pomelo.resources.R.string.show_items_count, count)
                }
                count >= 1000 -> {
                    getString(com.mobile.pomelo.resources.R.string.show_items_count_with_plus, 1000)
                }
                else -> {
                    getString(com.mobile.pomelo.resources.R.string.show_items)
                }
            }
        }
    }

    // Anchors the price range seekbar either next to the bar chart or below the price labels
    fun updatePricesLayout(compact: Boolean) {
        // Compact mode is used when the chart is visible. It puts the seekbar directly under the
        // chart with no margin, while the other mode puts it under the min label with a 16dp
        // margin. Both keep the seekbar spanning from the min label to the max label and pinned to
        // the parent bottom. The cast requires a ConstraintLayout parent, and requestLayout
        // applies the new params.
        binding?.let {
            if (compact) {
                it.rangePrices.layoutParams = (it.rangePrices.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = it.maxPrices.id
                    startToStart = it.minPrices.id
                    topToBottom = it.roundedBarChartView.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = requireContext().dpToPx(0F)
                }
            } else {
                it.rangePrices.layoutParams = (it.rangePrices.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = it.maxPrices.id
                    startToStart = it.minPrices.id
                    topToBottom = it.minPrices.id
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = requireContext().dpToPx(16F)
                }
            }
            it.rangePrices.requestLayout()
        }
    }

    companion object {

        const val EXTRA_SEARCH_QUERY = "EXTRA_SEARCH_QUERY"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"

        /**
         * Builds the fragment with the category id and the query stored in its arguments under the
         * EXTRA keys. The defaults are 0 and "0".
         */
        fun newInstance(
            categoryId: Int = 0,
            query: String = "0"
        ) = FiltersFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_CATEGORY_ID, categoryId)
                putString(EXTRA_SEARCH_QUERY, query)
            }
        }
    }
}
