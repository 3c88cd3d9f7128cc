/*
 * Builds the base, data and product modules on Koin against the backend of ShopBackendRule.
 * hostModule receives `tracked`, so analytics events recorded during a test can be read back from
 * it. The recommendation test compares each use-case row with a direct repository call for the
 * same product, 1001, so both sides read the same data. The paging test drives each paginated
 * source through a PagingDataPresenter and a refresh. The view-model tests dispatch actions and
 * pass awaitValue a lambda that stays null until the expected state or effect appears.
 */
package com.mobile.pomelo.kmm

import android.app.Application
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.awaitValue
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.hostModule
import com.mobile.pomelo.stopShopBackend
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.model.Utm
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.usecase.GetProductUpsellsUseCase
import com.mobile.pomelo.kmm.product.data.usecase.GetPdpRecommendationProductsUseCase
import com.mobile.pomelo.kmm.product.data.usecase.TrackProductViewedUseCase
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import com.mobile.pomelo.kmm.product.presentation.productdetail.ActionButtonType
import com.mobile.pomelo.kmm.product.presentation.productdetail.ImpressionProductsRefType
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewEffect
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewModel
import com.mobile.pomelo.kmm.product.presentation.productdetail.RecommendationProductsSectionType
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page's recommendations and its Product Viewed event, as Koin builds them, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductPageDataTest {
    /**
     * Assigned in setUp before each test.
     */
    private lateinit var koin: Koin
    /**
     * JUnit 4 builds a new instance of the class for each test method, so every test starts with
     * an empty list.
     */
    private val tracked = mutableListOf<PmlAnalytics.Event>()

    @get:Rule
    val backend = ShopBackendRule()

    @Before
    fun setUp() {
        // hostModule(tracked) comes after the kmm modules and supplies what they take from the
        // host.
        koin = startKoin { modules(BaseModule.allModules + KmmDataModule.allModules + KmmProductModule.allModules + hostModule(tracked)) }.koin
    }

    /**
     * The cast to Success means an Error result fails the test with a ClassCastException instead
     * of being compared as an empty list.
     */
    private fun ids(result: PmlResult<com.mobile.pomelo.kmm.data.model.product.ProductListEntity, *>) =
        (result as PmlResult.Success).value.products.map { it.idProduct }

    @Test
    fun eachRecommendationRowHoldsItsOwnSourcesProducts() {
        val repository = koin.get<ProductRepository>()
        // The use case returns four rows for product 1001.
        val found = runBlocking { koin.get<GetPdpRecommendationProductsUseCase>()(1001) }

        // Each row is paired with its own source: similar with getSimilarProducts,
        // peopleAlsoBought with getProductUpsells, shopTheLook with getProductRecommendations, and
        // justForYou with getCustomRecommendationProducts.
        runBlocking {
            assertEquals(ids(repository.getSimilarProducts(1001)), found.similar.map { it.idProduct })
            assertEquals(ids(repository.getProductUpsells(1001)), found.peopleAlsoBought.map { it.idProduct })
            assertEquals(ids(repository.getProductRecommendations(1001)), found.shopTheLook.map { it.idProduct })
            assertEquals(ids(repository.getCustomRecommendationProducts(1001)), found.justForYou.map { it.idProduct })
        }
        // The equality checks would also pass if both sides were empty, so at least these two rows
        // must hold products.
        assertTrue(found.similar.isNotEmpty() && found.peopleAlsoBought.isNotEmpty())
    }

    @Test
    fun aRefreshedSimilarOrJustForYouListLoadsItsProductsAgain() = runBlocking {
        val repository = koin.get<ProductRepository>()
        // Both pagers go through the same check, one after the other. The custom source is asked
        // with null for its three trailing arguments.
        for (pager in listOf(repository.getSimilarProductsPaginated(1001), repository.getCustomRecommendationPagingSource(1001, null, null, null))) {
            var shown = 0
            // Every PagingDataEvent that the presenter receives increments `shown`, so a refresh
            // shows up as a higher count.
            val presenter = object : PagingDataPresenter<ProductItemEntity>(EmptyCoroutineContext) {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProductItemEntity>) { shown++ }
            }
            // collectLatest cancels the previous collectFrom when a new PagingData arrives, as
            // happens on refresh.
            val collecting = launch { pager.flow.collectLatest(presenter::collectFrom) }
            // This polls every 20 ms and throws TimeoutCancellationException if the first page has
            // not arrived after 10 seconds.
            withTimeout(10_000) { while (presenter.size == 0) delay(20) }
            // Reading an item through `get` reports access to the pager, as binding a list row
            // does.
            presenter[0] // the first tile on screen, as the list reads it
            // The count is saved here, so only events that arrive after the refresh satisfy the
            // next wait.
            val before = shown
            presenter.refresh()
            // The wait ends once a new event has arrived and the list holds items again. An empty
            // list during the reload does not end it.
            withTimeout(10_000) { while (shown == before || presenter.size == 0) delay(20) }
            // runBlocking does not return while a child coroutine is still running, so the
            // collector must be cancelled.
            collecting.cancel()
        }
    }

    @Test
    fun theAddToBagSheetsUpsellsEndInAnErrorWhenTheShopCantBeReached() {
        // The backend is stopped before the call, so the request cannot reach it.
        stopShopBackend()
        // Only the result type is checked: an unreachable backend must produce PmlResult.Error
        // rather than an exception.
        assertTrue(runBlocking { koin.get<GetProductUpsellsUseCase>()(1001, 0) } is PmlResult.Error)
    }

    @Test
    fun aViewedProductIsTrackedWithItsCategoryAndTheUtmItWasOpenedWith() {
        // The product comes from the repository, so its category is the one the event should
        // carry.
        val product = (runBlocking { koin.get<ProductRepository>().getProduct(1001) } as PmlResult.Success).value

        // referralType becomes the event's refType, and the two Utm fields become utmSource and
        // utmCampaign.
        koin.get<TrackProductViewedUseCase>()(product, TrackingMetadata(referralType = "category"), Utm(utmSource = "mail", utmCampaign = "sale"))

        // `single` fails on zero events and on duplicates alike.
        val event = tracked.filterIsInstance<AnalyticsEvent.ProductViewed>().single()
        assertEquals(1001, event.productId)
        assertEquals(product.category?.idCategory, event.idSiteCategory)
        assertEquals("category", event.refType)
        assertEquals("mail", event.utmSource)
        assertEquals("sale", event.utmCampaign)
        // No search query id was supplied, so the event must carry none.
        assertEquals(null, event.queryId)
    }

    @Test
    fun theProductPageLoadsItsProductAndAddsOnlyAPickedSizeToTheBag() {
        val viewModel = koin.get<ProductDetailViewModel>()
        val effects = mutableListOf<ProductDetailViewEffect>()
        // Effects are collected in viewModelScope before any dispatch, so effects emitted after
        // Initialize are not missed.
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        viewModel.dispatch(ProductDetailViewAction.Initialize(1001, trackingMetadata = null))
        // `descriptionSection` exists before loading completes. Waiting for a non-null product
        // ensures the sizes are real.
        val loaded = awaitValue { viewModel.state.value.descriptionSection.takeIf { it.product != null } }
        assertEquals("Linen Wrap Dress", loaded.name)
        assertEquals(listOf("XS", "S", "M", "L"), loaded.sizes.map { it.size })
        // L, the last size, is sold out. The notify-me case below relies on this.
        assertEquals(ProductSizeItemState.StockStatus.SOLD_OUT, loaded.sizes.last().stockStatus)
        assertEquals(null, loaded.selectedSize)

        // A recommendation row is tracked once, however often it scrolls into view.
        val similar = awaitValue { viewModel.state.value.similarProducts.takeIf { it.isNotEmpty() } }
        // TrackImpression is dispatched twice, and `single` below proves that only one
        // PDPImpression was recorded.
        repeat(2) { viewModel.dispatch(ProductDetailViewAction.TrackImpression(ImpressionProductsRefType.SIMILAR)) }
        val impression = tracked.filterIsInstance<AnalyticsEvent.PDPImpression>().single()
        assertEquals("pdp_similar_products", impression.refType)
        // The ids are strings, in the same order as the row.
        assertEquals(similar.map { it.id.toString() }, impression.productListIds)
        // The image pager's last page ("See similar") opens the similar items.
        viewModel.dispatch(ProductDetailViewAction.OnClickImageSeeMore)
        // The expected effect is a data value, so equality compares the section type.
        awaitValue { effects.firstOrNull { it == ProductDetailViewEffect.OpenRecommendationProducts(RecommendationProductsSectionType.SIMILAR) } }

        // With no size picked, the button asks for one instead of adding to the bag.
        viewModel.dispatch(ProductDetailViewAction.OnClickActionButton)
        awaitValue { effects.firstOrNull { it == ProductDetailViewEffect.ScrollToSelectSize } }
        // The flag is read straight after ScrollToSelectSize appears, so it must already be set by
        // then.
        assertTrue(viewModel.state.value.descriptionSection.showPleaseSelectSize)

        // M, not a sold-out size, so the button adds to the bag.
        val medium = loaded.sizes.first { it.size == "M" }
        viewModel.dispatch(ProductDetailViewAction.DescriptionSection(ProductDetailDescriptionSectionAction.SelectSize(medium)))
        viewModel.dispatch(ProductDetailViewAction.OnClickActionButton)
        val added = awaitValue { effects.filterIsInstance<ProductDetailViewEffect.OpenAddToBag>().firstOrNull() }
        assertEquals(1001, added.product.productId)
        // The chosen size's id is passed on as the bag item's productIdAttribute.
        assertEquals(medium.id, added.product.productIdAttribute)

        // A sold-out size turns the button into notify-me, which needs a signed-in customer.
        val large = loaded.sizes.first { it.size == "L" }
        viewModel.dispatch(ProductDetailViewAction.DescriptionSection(ProductDetailDescriptionSectionAction.SelectSize(large)))
        // The test waits until the selection appears in state before reading actionButtonType,
        // which depends on it.
        awaitValue { viewModel.state.value.takeIf { it.descriptionSection.selectedSize == large } }
        assertEquals(ActionButtonType.NOTIFY_ME, viewModel.state.value.actionButtonType)
        viewModel.dispatch(ProductDetailViewAction.OnClickActionButton)
        awaitValue { effects.filterIsInstance<ProductDetailViewEffect.OpenLogin>().firstOrNull() }
    }

    @Test
    fun aColourPickedWithASizeSelectedKeepsThatSize() {
        val viewModel = koin.get<ProductDetailViewModel>()
        // Product 1005 offers product 1006 as another colour.
        viewModel.dispatch(ProductDetailViewAction.Initialize(1005, trackingMetadata = null))
        val red = awaitValue { viewModel.state.value.descriptionSection.takeIf { it.product != null } }
        val large = red.sizes.first { it.size == "L" }
        viewModel.dispatch(ProductDetailViewAction.DescriptionSection(ProductDetailDescriptionSectionAction.SelectSize(large)))
        // The colour is switched after L is picked. The new product's size list must still contain
        // an L to match.
        viewModel.dispatch(ProductDetailViewAction.DescriptionSection(ProductDetailDescriptionSectionAction.SelectVariation(1006)))
        val navy = awaitValue { viewModel.state.value.descriptionSection.takeIf { it.product?.idProduct == 1006 } }
        // The selection is matched by the size label, because the size ids belong to each product.
        assertEquals("L", navy.selectedSize?.size)
    }
}
