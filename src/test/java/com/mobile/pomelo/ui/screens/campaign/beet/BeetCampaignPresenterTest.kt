/*
 * Builds a BeetCampaignPresenter from real use cases and a mapper over stub sources. The lookbook
 * source answers each call with the next queued Single from lookbookAnswers, the category source
 * always answers with five fixed groups, and both record their first argument in asked. The view
 * stub turns each call into a string in calls and keeps showError's callback in retry, which the
 * second test calls to reload. Attaching the view starts the loads, so the queued answers must be
 * set before attachView.
 */
package com.mobile.pomelo.ui.screens.campaign.beet

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mobile.pomelo.domain.mappers.Category
import com.mobile.pomelo.domain.mappers.GroupCategory
import com.mobile.pomelo.domain.mappers.LookBookModelContentToSearchResultProductModelMapper
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.source.LookBookDataSource
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.domain.usecases.feed.GetLookBookUsecase
import com.mobile.pomelo.kmm.data.model.category.ProductVariation
import com.mobile.pomelo.kmm.data.model.category.Variations
import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.LandingCampaignDeeplinkParser
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.ui.screens.campaign.beet.available.BeetCampaignContract
import com.mobile.pomelo.ui.screens.campaign.beet.available.BeetCampaignPresenter
import com.mobile.pomelo.stub
import com.mobile.pomelo.testPrefs
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The beet campaign page: its lookbook and its category's products by section, and a retry after a failed load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BeetCampaignPresenterTest {
    private val calls = mutableListOf<String>()
    /**
     * Ids each source was asked for; the first test expects 1214 from both.
     */
    private val asked = mutableListOf<Int>()
    /**
     * One answer per lookbook load, taken from the front.
     */
    private var lookbookAnswers = mutableListOf<Single<LookBookModel>>()

    @get:Rule
    val rx = RxInLineRule()

    /**
     * Group names decide the section: the first test expects the Lip Stick, Blushes, Shimmer and
     * Lip Gloss groups each in their own call, and the default group in none.
     */
    private fun group(name: String, vararg products: Product) = GroupCategory(products.toList(), Category(categoryName = name))
    private fun colours(vararg ids: Int) = ProductVariation(ids.map { Variations(idProduct = it) })
    /**
     * Keeps null entries, which showLipSticks receives.
     */
    private fun ids(list: Any?) = (list as List<*>).map { (it as Product?)?.productId }

    private val look = LookBookModel.Content(image = "look-1", products = listOf(Product(productId = 9)))

    private fun presenter(): BeetCampaignPresenter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = testPrefs()
        // removeAt(0) throws once more loads are made than answers were queued.
        val lookBooks = stub<LookBookDataSource> { _, a -> asked += a[0] as Int; lookbookAnswers.removeAt(0) }
        val categories = stub<CategoriesDataSource> { _, a ->
            asked += a[0] as Int
            // With product 11's colours listing ids 12, 13 and 11, the first test expects
            // showLipSticks:[12, null, 11] and 12 as the selected lipstick.
            Single.just(SearchResultProductModel(groupCategories = mutableListOf(
                group("Lip Stick", Product(productId = 11, productVariation = colours(12, 13, 11)), Product(productId = 12)),
                group("Blushes", Product(productId = 1), Product(productId = 2)),
                group("Shimmer", Product(productId = 3)),
                group("Lip Gloss", Product(productId = 21)),
                group("default", Product(productId = 99)),
            )))
        }
        val helper = CampaignHelper(RemoteConfig(FirebaseRemoteConfig.getInstance(), Gson(), context), prefs, LandingCampaignDeeplinkParser())
        return BeetCampaignPresenter(GetLookBookUsecase(lookBooks), GetCategoryProductsUsecase(categories, prefs),
            LookBookModelContentToSearchResultProductModelMapper(), helper)
    }

    /**
     * showError's argument is kept as retry; names not listed here are logged with their arguments
     * joined.
     */
    private val view = stub<BeetCampaignContract.View> { name, a ->
        calls += when (name) {
            "showBeetLookbooks" -> "$name:${(a[0] as List<*>).map { (it as LookBookModel.Content).image }}"
            "showSelectedLookbook", "showBlushes", "showLipSticks", "showLipGlosses", "showShimmers" -> "$name:${ids(a[0])}"
            "showSelectedLipStick", "showSelectedLipGloss" -> "$name:${(a[0] as Product).productId}"
            "showError" -> "$name".also { retry = a[0] as () -> Unit }
            else -> "$name:${a.joinToString()}"
        }
        // Every view method returns Unit.
        Unit
    }
    private var retry: (() -> Unit)? = null

    @Test
    fun thePageShowsTheCampaignsLookbookAndItsProductsBySection() {
        lookbookAnswers += Single.just(LookBookModel(content = listOf(look)))
        val presenter = presenter()
        presenter.attachView(view)
        presenter.lookbookSelected(look)
        presenter.productAlternativeClicked(Product(productId = 13, idRecommendation = "r1"))
        presenter.shopCollectionClicked()
        // The lookbook and category sources are each asked once, both with 1214.
        assertEquals(listOf(1214, 1214), asked)
        // lookbookSelected shows the lookbook's product 9, and clicking an alternative passes its
        // id and recommendation id on to showProductDetail.
        assertEquals(listOf("showBeetLookbooks:[look-1]", "showBlushes:[1, 2]", "showLipSticks:[12, null, 11]", "showSelectedLipStick:12",
            "showLipGlosses:[21]", "showSelectedLipGloss:21", "showShimmers:[3]", "showSelectedLookbook:[9]",
            "showProductDetail:13, r1", "showCategoryProducts:1214"), calls)
    }

    @Test
    fun aFailedLookbookLoadHidesTheLookbooksAndItsRetryShowsThem() {
        lookbookAnswers += Single.error<LookBookModel>(IOException("offline"))
        lookbookAnswers += Single.just(LookBookModel(content = listOf(look)))
        presenter().attachView(view)
        // Only the first two calls are checked; the failed load hides the lookbooks before
        // showError.
        assertEquals(listOf("hideBeetLookbooks:", "showError"), calls.take(2))
        // Cleared so that only what the retry causes is compared.
        calls.clear()
        // The retry takes the second queued answer, and only the lookbooks are shown again.
        retry!!()
        assertEquals(listOf("showBeetLookbooks:[look-1]"), calls)
    }
}
