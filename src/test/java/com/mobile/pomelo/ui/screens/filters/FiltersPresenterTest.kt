package com.mobile.pomelo.ui.screens.filters

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.usecases.category.GetCategoryDetailsUsecase
import com.mobile.pomelo.domain.usecases.search.SearchQueryUsecase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.russhwolf.settings.SharedPreferencesSettings
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 6: the filter drawer of a category counts the products of the current selection before it is applied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiltersPresenterTest {
    private val calls = mutableListOf<String>()
    private val asked = mutableListOf<Pair<Int, ProductFilters?>>()
    private var applied: ProductFilters? = null

    @Before
    fun trampoline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun <T> stub(type: Class<T>, handler: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> handler(m.name, args ?: emptyArray()) })

    private fun presenter(details: (ProductFilters?) -> Single<CategoryItemInfo>): FiltersPresenter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        fun store(name: String) = SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val categories = stub(CategoriesDataSource::class.java) { name, args ->
            if (name != "getCategoryDetails") error(name)
            val filters = args[1] as ProductFilters?
            asked += (args[0] as Int) to filters
            details(filters)
        }
        val view = stub(FiltersContract.View::class.java) { name, args ->
            when (name) {
                "showTotalProducts", "showGap" -> calls += "$name:${args[0]}"
                "showAppliedFilters" -> applied = args[0] as ProductFilters
            }
            null
        }
        return FiltersPresenter(
            FiltersPresenter.FiltersViewModel(),
            PomeloSharedPrefRepo(store("secure"), store("unsecure")),
            GetCategoryDetailsUsecase(categories),
            unusedSearch(),
            5,
            "0",
        ).apply { attachView(view) }
    }

    // The category count never goes through search; any call to it fails the test.
    private fun unusedSearch(): SearchQueryUsecase =
        SearchQueryUsecase(
            stub(com.mobile.pomelo.domain.source.PomeloSearchDataSource::class.java) { name, _ -> error("search asked: $name") },
            stub(com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource::class.java) { name, _ -> error("config asked: $name") },
        )

    @Test
    fun eachSelectionRecountsTheCategoryAndApplyHandsItOver() {
        val small = Filters.Sizes(name = "S", value = "s")
        val presenter = presenter { filters -> Single.just(CategoryItemInfo(totalProducts = if (filters?.sizes?.contains(small) == true) 12 else 40)) }

        presenter.onSizeSelected(small)
        assertEquals(listOf(5), asked.map { it.first })
        assertEquals("showTotalProducts:12", calls.last())

        presenter.onApplyClicked()
        assertEquals(setOf(small), applied?.sizes)

        presenter.onSizeSelected(small)
        assertEquals("showTotalProducts:40", calls.last())
    }

    @Test
    fun aFailedCountShowsZeroAndResetAppliesEmptyFilters() {
        val presenter = presenter { Single.error(IOException("offline")) }
        presenter.onOrderBySelected("price_asc")
        assertEquals("showTotalProducts:0", calls.last())

        presenter.onResetClicked()
        assertEquals(ProductFilters(), applied)
    }
}
