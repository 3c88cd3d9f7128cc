/*
 * Tests the filter drawer's live product count for category 5. The categories stub records each
 * getCategoryDetails call as its category id and filters in asked, and answers through the test's
 * details function. The view stub records showTotalProducts and showGap counts in calls and keeps
 * the last applied filters. The assertions read calls right after each presenter call, so the Rx
 * chains must finish synchronously under rx. With the default query the count goes to the category
 * source; the search test passes another query and its count comes from search.
 */
package com.mobile.pomelo.ui.screens.filters

import android.widget.FrameLayout
import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.data.utils.Quadruple
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.algoliaanalytics.AlgoliaAnalyticsModel
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.source.PomeloSearchDataSource
import com.mobile.pomelo.domain.usecases.category.GetCategoryDetailsUsecase
import com.mobile.pomelo.domain.usecases.search.SearchQueryUsecase
import com.mobile.pomelo.stub
import com.mobile.pomelo.testPrefs
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The filter drawer of a category counts the products of the current selection before it is applied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiltersPresenterTest {
    /**
     * Recorded count and gap calls, such as "showTotalProducts:12", in order.
     */
    private val calls = mutableListOf<String>()
    /**
     * Each category count request as its category id paired with the filters sent.
     */
    private val asked = mutableListOf<Pair<Int, ProductFilters?>>()
    /**
     * The filters most recently passed to showAppliedFilters; null until apply or reset.
     */
    private var applied: ProductFilters? = null

    @get:Rule
    val rx = RxInLineRule()

    /**
     * Both default search sources are throwing stubs, so a test that takes a default only passes
     * if the count never reaches search.
     */
    private fun presenter(
        search: SearchQueryUsecase = SearchQueryUsecase(stub(), stub()), // the count never goes through search: a call to it fails the test
        query: String = "0",
        details: (ProductFilters?) -> Single<CategoryItemInfo>,
    ): FiltersPresenter {
        // Any method other than getCategoryDetails throws, so only the count call is allowed.
        val categories = stub<CategoriesDataSource> { name, args ->
            if (name != "getCategoryDetails") error(name)
            val filters = args[1] as ProductFilters?
            asked += (args[0] as Int) to filters
            details(filters)
        }
        // Other view methods are accepted and ignored; null is the return value for these calls.
        val view = stub<FiltersContract.View> { name, args ->
            when (name) {
                "showTotalProducts", "showGap" -> calls += "$name:${args[0]}"
                "showAppliedFilters" -> applied = args[0] as ProductFilters
            }
            null
        }
        return FiltersPresenter(
            FiltersPresenter.FiltersViewModel(),
            testPrefs(),
            GetCategoryDetailsUsecase(categories),
            search,
            5,
            query,
        ).apply { attachView(view) }
    }

    @Test
    fun eachSelectionRecountsTheCategoryAndApplyHandsItOver() {
        val small = Filters.Sizes(name = "S", value = "s")
        // The count is 12 while the small size is in the selection and 40 otherwise.
        val presenter = presenter { filters -> Single.just(CategoryItemInfo(totalProducts = if (filters?.sizes?.contains(small) == true) 12 else 40)) }

        // Selecting small asks category 5 once and shows 12.
        presenter.onSizeSelected(small)
        assertEquals(listOf(5), asked.map { it.first })
        assertEquals("showTotalProducts:12", calls.last())

        // Apply hands over the current selection, so its sizes hold only small.
        presenter.onApplyClicked()
        assertEquals(setOf(small), applied?.sizes)

        // Selecting small again removes it, so the recount answers 40.
        presenter.onSizeSelected(small)
        assertEquals("showTotalProducts:40", calls.last())
    }

    @Test
    fun aFailedCountShowsZeroAndResetAppliesEmptyFilters() {
        // A failing category count shows 0 rather than leaving the old number.
        val presenter = presenter { Single.error(IOException("offline")) }
        presenter.onOrderBySelected("price_asc")
        assertEquals("showTotalProducts:0", calls.last())

        // Reset applies default ProductFilters, not the changed order.
        presenter.onResetClicked()
        assertEquals(ProductFilters(), applied)
    }

    @Test
    fun aFailedCategoryCountDoesNotStopTheNextCount() {
        var fail = true
        // Only the first count fails; the second selection must still reach the source and show
        // 40.
        val presenter = presenter { if (fail) Single.error(IOException("offline")) else Single.just(CategoryItemInfo(totalProducts = 40)) }
        presenter.onOrderBySelected("price_asc")
        fail = false
        presenter.onOrderBySelected("price_desc")
        assertEquals(listOf("showTotalProducts:0", "showTotalProducts:40"), calls.filter { it.startsWith("showTotalProducts") })
    }

    @Test
    fun aFailedSearchCountDoesNotStopTheNextCount() {
        var fail = true
        // Every search call answers either an error or a result whose first element, 12, is the
        // count.
        val results = stub<PomeloSearchDataSource> { _, _ ->
            if (fail) Single.error<Any>(IOException("offline")) else Single.just(Quadruple(12, emptyList<Product>(), Filters(), AlgoliaAnalyticsModel()))
        }
        val presenter = presenter(SearchQueryUsecase(results, stub()), "linen") { error("not asked") }
        presenter.onOrderBySelected("price_asc")
        fail = false
        presenter.onOrderBySelected("price_desc")
        // On the search path a failed count shows -1, unlike the 0 shown for the category path;
        // the next selection still shows 12.
        assertEquals(listOf("showTotalProducts:-1", "showTotalProducts:12"), calls.filter { it.startsWith("showTotalProducts") })
    }

    @Test
    fun aBrandTappedAgainIsNoLongerApplied() {
        val presenter = presenter { Single.just(CategoryItemInfo(totalProducts = 40)) }
        // The adapter reports taps straight to the presenter's brand handler; its single row is
        // the brand being toggled.
        val adapter = FiltersBrandAdapter(presenter::onBrandSelected).apply { updateBrand(listOf(Filters.Brands(name = "Pomelo"))) }
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(row, 0)
        // The first tap selects the brand.
        row.itemView.performClick()
        // the drawer shows the selection and the list binds the row again
        adapter.updateSelected(setOf("Pomelo"))
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()

        presenter.onApplyClicked()
        // Two taps cancel out, so apply hands over an empty brand set.
        assertEquals(emptySet<String>(), applied?.brands)
    }
}
