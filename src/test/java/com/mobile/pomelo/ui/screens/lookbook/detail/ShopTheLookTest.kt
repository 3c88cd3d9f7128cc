/*
 * Tests the lookbook detail presenter's shop-the-look choice and its paging. The presenter is
 * built from throwing stubs that each test may replace. View calls are recorded as "name:args",
 * and showShopTheLook is reduced to its product ids. The first test checks which action each kind
 * of look gets. The second checks that a failed page is asked for again at the same offset.
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.domain.mappers.LookBookModelContentToSearchResultProductModelMapper
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.source.LookBookDataSource
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.domain.usecases.feed.GetLookBookDetailsUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.presentation.utils.ErrorManager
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

/** A look's "shop the look" opens its external link when it has one, else its products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShopTheLookTest {
    private val calls = mutableListOf<String>()

    @get:Rule
    val rx = RxInLineRule()

    /**
     * Defaults throw on any call, so a test fails if the presenter reaches a source it passes no
     * stub for.
     */
    private fun presenter(
        categories: CategoriesDataSource = stub<CategoriesDataSource>(),
        viewModel: LookbookDetailPresenter.LookBookDetailViewModel = LookbookDetailPresenter.LookBookDetailViewModel(),
        errors: ErrorManager = stub<ErrorManager>(),
    ): LookbookDetailPresenter {
        val prefs = testPrefs()
        return LookbookDetailPresenter(
            viewModel,
            stub<PmlAnalytics>(),
            GetCategoryProductsUsecase(categories, prefs),
            GetLookBookDetailsUsecase(stub<LookBookDataSource>(), categories, WishListCache()),
            LookBookModelContentToSearchResultProductModelMapper(),
            errors,
        ).also {
            // The stub records every view call; showShopTheLook is narrowed to ids so the list
            // compares as plain numbers.
            it.attachView(stub<LookbookDetailContract.View> { name, a ->
                calls += when (name) {
                    "showShopTheLook" -> "$name:${(a[0] as List<*>).map { (it as Product).productId }}"
                    else -> "$name:${a.joinToString()}"
                }
                Unit
            })
        }
    }

    @Test
    fun externalLinkWinsThenProductsAndANoProductLookOpensNothing() {
        val products = listOf(Product(productId = 1), Product(productId = 2))
        val presenter = presenter()
        // With a non-empty external link the link opens, even though the look has products.
        presenter.onShopTheLookClicked(LookBookModel.Content(products = products, isExternalLink = true, externalLinkUrl = "https://shop.example/look"))
        // An empty link falls back to the products, shown as ids 1 and 2.
        presenter.onShopTheLookClicked(LookBookModel.Content(products = products, isExternalLink = true, externalLinkUrl = ""))
        // A look with neither link nor products adds no view call.
        presenter.onShopTheLookClicked(LookBookModel.Content())
        // The sign-up action shows the influencer page. It has no arguments, so nothing follows
        // the colon.
        presenter.onSignUpNowClicked()
        assertEquals(listOf("openExternalLink:https://shop.example/look", "showShopTheLook:[1, 2]", "showInfluencerPage:"), calls)
    }

    @Test
    fun aFailedNextPageIsAskedForAgainOnTheNextScroll() {
        // The first page request fails and the second succeeds.
        val answers = ArrayDeque(listOf<Single<SearchResultProductModel>>(Single.error(IOException("offline")), Single.just(SearchResultProductModel())))
        val skipped = mutableListOf<Any?>()
        // The second argument of each category request is the offset asked for.
        val categories = stub<CategoriesDataSource> { _, args -> skipped += args[1]; answers.removeFirst() }
        // canLoadMore is set up front so loadMore requests at all. The error manager returns a
        // message for the failure.
        val presenter = presenter(categories, LookbookDetailPresenter.LookBookDetailViewModel().apply { canLoadMore = true }, stub { _, _ -> "offline" })
        presenter.loadMore()
        presenter.loadMore()
        // Both requests use offset 20, so the failure did not advance the paging.
        assertEquals(listOf<Any?>(20, 20), skipped)
    }
}
