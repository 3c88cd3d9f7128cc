package com.mobile.pomelo.ui.screens.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.product.GetSimilarProductsUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.screens.search.result.SearchResultsContract
import com.mobile.pomelo.ui.screens.search.result.SearchResultsPresenter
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

/** Job 7: "similar products" results, and the no-results state for an empty or failed search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchResultsPresenterTest {
    private val calls = mutableListOf<String>()
    private val tracked = mutableListOf<PmlAnalytics.Event>()
    private val requested = mutableListOf<Int>()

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

    private fun presenter(similar: Single<List<Product>>): SearchResultsPresenter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        fun store(name: String) = SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val segment = SegmentAnalytics(
            context,
            PomeloSharedPrefRepo(store("secure"), store("unsecure")),
            LocaleManager(),
            CommonUtilsManager(false, "test"),
            object : PmlAnalytics {
                override val anonymousId = "anon"
                override fun track(event: PmlAnalytics.Event) { tracked += event }
                override fun identify() = Unit
                override fun flush() = Unit
                override fun reset() = Unit
            },
        )
        val products = stub(ProductsDataSource::class.java) { name, args ->
            if (name == "getSimilarProducts") { requested += args[0] as Int; similar } else error(name)
        }
        val view = stub(SearchResultsContract.View::class.java) { name, args ->
            @Suppress("UNCHECKED_CAST")
            calls += if (name == "showProducts") "showProducts:" + (args[0] as List<Product>).map { it.productId } + "/" + args[1] else name
            null
        }
        return SearchResultsPresenter(segment, GetSimilarProductsUsecase(products, WishListCache())).apply { attachView(view) }
    }

    @Test
    fun similarProductsOfTheEventsProductAreShownAndTracked() {
        presenter(Single.just(listOf(Product(productId = 3), Product(productId = 4))))
            .presentSimilarProducts(SimilarProductEvent(productId = 9, categoryId = 5, categoryName = "Dresses"))
        assertEquals(listOf(9), requested)
        assertEquals(listOf("showLoading", "hideLoading", "showProducts:[3, 4]/2"), calls)
        assertEquals(1, tracked.size)
    }

    @Test
    fun emptyOrFailedSimilarSearchShowsNoResults() {
        presenter(Single.just(emptyList())).presentSimilarProducts(SimilarProductEvent(productId = 9))
        presenter(Single.error(IOException("offline"))).presentSimilarProducts(SimilarProductEvent(productId = 9))
        assertEquals(2, calls.count { it == "showNoResultSearch" })
        assertEquals(0, calls.count { it.startsWith("showProducts") })
        assertEquals(0, tracked.size)
    }

    @Test
    fun seeMoreShowsTheGivenListOrNoResults() {
        presenter(Single.never()).run {
            presentSeeMoreProduct(listOf(Product(productId = 1)))
            presentSeeMoreProduct(null)
        }
        assertEquals(listOf("showProducts:[1]/1", "showNoResultSearch"), calls)
    }
}
