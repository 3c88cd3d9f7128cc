/*
 * Loads products 1001 to 1032 through ProductRepository and maps them to tiles with
 * ProductTileStateMapper. It then runs each action through ProductTileListReducer, whose callbacks
 * write into an Outcome. Every test uses the first tile with more than one colour. The tests cover
 * picking another colour, opening the colour preview together with its analytics event, and
 * toggling the wishlist without a signed-in customer.
 */
package com.mobile.pomelo.kmm

import android.app.Application
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.hostModule
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.product.di.KmmProductModule
import kotlinx.coroutines.runBlocking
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

/** Product tile actions, through the reducer, mapper and repository that Koin builds, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductTilesTest {
    /**
     * Assigned in setUp before each test.
     */
    private lateinit var koin: Koin
    /**
     * A new list for each test instance. hostModule records analytics events into it.
     */
    private val tracked = mutableListOf<PmlAnalytics.Event>()


    @get:Rule
    val backend = ShopBackendRule()

    @Before
    fun setUp() {
        // The same module set as the product page test, with `tracked` passed to hostModule.
        koin = startKoin { modules(BaseModule.allModules + KmmDataModule.allModules + KmmProductModule.allModules + hostModule(tracked)) }.koin
    }

    /** A tile of the catalogue whose product comes in more than one colour. */
    private fun tileWithColours(): ProductTileState {
        // The ids are passed as strings. An Error result fails the cast.
        val products = (runBlocking { koin.get<ProductRepository>().getRecentlyViewedList((1001..1032).map(Int::toString)) } as PmlResult.Success).value
        // A tile without a variation row counts as zero colours. `first` throws
        // NoSuchElementException if no tile has at least two colours.
        return products.map(koin.get<ProductTileStateMapper>()::invoke).first { it.variationRowState?.items.orEmpty().size > 1 }
    }

    /**
     * setLoading and openProductDetail are ignored. handleError rethrows, so a reducer error fails
     * the test instead of passing silently.
     */
    private fun reduce(action: ProductTileListAction, items: List<ProductTileState>): Outcome {
        val outcome = Outcome()
        runBlocking {
            koin.get<ProductTileListReducer>()(
                action = action,
                items = items,
                setLoading = {},
                setItems = { outcome.items = it },
                handleError = { throw it },
                openAuthentication = { outcome.signIn = true },
                openProductVariantPreview = { outcome.preview = it },
                openProductDetail = {},
            )
        }
        return outcome
    }

    /**
     * A field stays null or false unless the reducer called the matching callback, so each test
     * can tell "not called" from "called".
     */
    private class Outcome {
        var items: List<ProductTileState>? = null
        var signIn = false
        var preview: ProductTileState? = null
    }

    @Test
    fun pickingAColourShowsThatProductInTheTileAndKeepsTheOthersReachable() {
        val tile = tileWithColours()
        // Picks any colour that is not the product the tile already shows.
        val other = tile.variationRowState!!.items.first { it.productId != tile.id }.productId

        val shown = reduce(ProductTileListAction.SelectVariation(other, tile), listOf(tile)).items!!.single()

        // Both the tile and its variation row now point at the picked product.
        assertEquals(other, shown.id)
        assertEquals(other, shown.variationRowState?.productId)
        // The original product's tile stays in variationTileMap under its own id, so switching
        // back does not reload it.
        assertEquals(tile.id, shown.variationTileMap.getValue(tile.id).id)
    }

    @Test
    fun seeMoreColoursOpensThePreviewWithEveryColourAndTracksIt() {
        val tile = tileWithColours()

        val preview = reduce(ProductTileListAction.OnClickSeeMoreVariant(tile), listOf(tile)).preview!!

        // The preview must hold one tile for every product id in the row, no more and no fewer.
        assertEquals(tile.variationRowState!!.items.map { it.productId }.toSet(), preview.variationTileMap.keys)
        // The overlay-viewed event is recorded for the tile's own product id.
        assertTrue(tracked.any { it is AnalyticsEvent.SwatchOverlayViewed && it.idProduct == tile.id })
    }

    @Test
    fun aVisitorWhoIsNotSignedInIsSentToSignInInsteadOfTheWishlist() {
        val tile = tileWithColours()

        val outcome = reduce(ProductTileListAction.ToggleWishlist(productId = tile.id), listOf(tile))

        assertTrue(outcome.signIn)
        // Items stay null, which means setItems was never called and the wishlist state is
        // unchanged.
        assertEquals(null, outcome.items)
    }
}
