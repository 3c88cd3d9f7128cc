/*
 * Checks the wishlist with a newly signed-up customer: two products are added through the toggle
 * use case, then the profile wishlist view model lists them, moves one to the bag and removes the
 * other. The view model's state is polled with await, which idles the main looper each round. Its
 * one-off effects are gathered into a list by a collector launched in the view model's own scope.
 * The bag is checked through CartRepository, outside the view model.
 */
package com.mobile.pomelo.jobs

import com.mobile.pomelo.ProgramGraph
import android.app.Application
import com.mobile.pomelo.jobs.await
import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.CartRepository
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.kmm.product.data.usecase.ToggleProductWishListUseCase
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewEffect
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wishlist: add from the product page, list, move to bag and remove, through the program's Koin graph on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class])
class WishlistJobTest {
    /**
     * newCustomer runs first, so the graph signs in as the customer it has just created.
     */
    private val koin: Koin = ProgramGraph.start(newCustomer(), "secret12")

    @After fun tearDown() = ProgramGraph.stop()

    @Test
    fun addedProductsAreListedAndOneMovesToTheBagAndOneIsRemoved() {
        val toggle = koin.get<ToggleProductWishListUseCase>()
        runBlocking {
            // toList collects the whole flow; the product must come back as wishlisted in a single
            // emission.
            assertEquals(listOf(1001 to true), toggle(ToggleProductWishListUseCase.Params(1001, false, sizeAttributeId = 100103)).toList())
            // No size attribute is given here, so moving this product to the bag below asks for a
            // size instead.
            assertEquals(listOf(1004 to true), toggle(ToggleProductWishListUseCase.Params(1004, false)).toList())
        }

        val wishlist = koin.get<ProfileWishlistViewModel>()
        val effects = mutableListOf<ProfileWishlistViewEffect>()
        // The collector starts before any action is dispatched, so no effect of the actions below
        // is missed.
        wishlist.viewModelScope.launch { wishlist.effect.collect { effects += it } }
        wishlist.dispatch(ProfileWishlistViewAction.Initialize(refType = "profile", refId = null))
        // Waits until loading is over and both products are listed, not just until the first state
        // arrives.
        val items = await { wishlist.state.value.takeIf { !it.isLoading && it.items.size == 2 }?.items }
        assertEquals(setOf(1001, 1004), items.map { it.item.productId }.toSet())

        // The dress saved with size M goes to the bag; the other asks for a size first.
        wishlist.dispatch(ProfileWishlistViewAction.AddWishlistItemToCart(1001))
        val added = await { effects.filterIsInstance<ProfileWishlistViewEffect.OpenItemAddedToCartScreen>().firstOrNull() }
        assertEquals(100103, added.sizeAttribute)
        // getOrNull gives null for a failed result, and the !! then fails the test.
        val bag = runBlocking { koin.get<CartRepository>().getCartBadge().getOrNull() }!!
        assertEquals(listOf(1001 to 100103), bag.products.orEmpty().map { it.idProduct to it.idProductAttribute })
        wishlist.dispatch(ProfileWishlistViewAction.AddWishlistItemToCart(1004))
        await { effects.filterIsInstance<ProfileWishlistViewEffect.ShowProductAttributeSelectable>().firstOrNull() }

        val other = items.first { it.item.productId == 1004 }.item
        // Removal needs the wishlist entry id from the listing as well as the product id.
        wishlist.dispatch(ProfileWishlistViewAction.RemoveWishlistItem(other.productId, other.wishlistId))
        await { effects.filterIsInstance<ProfileWishlistViewEffect.OnWishlistItemDelete>().firstOrNull() }
        wishlist.dispatch(ProfileWishlistViewAction.Initialize(refType = "profile", refId = null))
        // The reload must come back empty, so the product moved to the bag no longer appears in
        // the wishlist either.
        assertEquals(emptyList<Int>(), await { wishlist.state.value.takeIf { !it.isLoading }?.items }.map { it.item.productId })
    }
}
