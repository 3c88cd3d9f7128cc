/*
 * Each test wires a CartJustForYouPresenter to a shared CartSessionManager and a product source
 * stub, attaches a view stub that appends each call to calls, and subscribes the presenter to the
 * session. The tests then change the session's bag and address and check what the view was told,
 * with no reference kept to the presenter.
 */
package com.mobile.pomelo.ui.screens.cart

import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.cart.GetJustForYouUseCase
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.stub
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The bag's "just for you" row shows only for a filled bag with no address or payment chosen yet. */
class CartJustForYouPresenterTest {
    private val calls = mutableListOf<String>()
    /**
     * What the product source answers, unless answer holds a Single the test controls.
     */
    private var recommended: List<Product> = listOf(Product(productId = 7))
    private var answer: Single<List<Product>>? = null

    @get:Rule
    val rx = RxInLineRule()

    /**
     * JUnit makes a new test instance per method, so each test starts with a fresh session.
     */
    private val sessions = CartSessionManager(CartSessionRepository())

    private fun attach() {
        val products = stub<ProductsDataSource> { name, _ ->
            if (name == "fetchJustForYouProducts") (answer ?: Single.just(recommended)) else error(name)
        }
        val view = stub<CartJustForYouContract.View> { name, args ->
            @Suppress("UNCHECKED_CAST")
            calls += if (name == "showJustForYouProducts") "show:" + (args[0] as List<Product>).map { it.productId } else name
            null
        }
        // The view is attached before subscribing, so the session's first state already reaches it
        // as a hide.
        CartJustForYouPresenter(sessions, GetJustForYouUseCase(products)).apply {
            attachView(view)
            subscribeToCartSession()
        }
    }

    @Test
    fun filledBagWithoutAddressShowsRecommendationsUntilAnAddressIsChosen() {
        attach()
        assertEquals(listOf("hideJustForYouProducts"), calls) // the session starts with an empty bag

        // One item makes the bag filled; with no address chosen, the row shows product 7.
        sessions.session.saveCart(CartDetailsModel(items = listOf(CartDetailsModel.Item())))
        assertEquals("show:[7]", calls.last())

        sessions.session.saveAddress(AddressModel(idAddress = 12))
        assertEquals("hideJustForYouProducts", calls.last())
    }

    @Test
    fun noRecommendationsHidesTheRow() {
        recommended = emptyList()
        attach()
        sessions.session.saveCart(CartDetailsModel(items = listOf(CartDetailsModel.Item())))
        // One hide for the starting empty bag and one for the filled bag with no recommendations.
        assertEquals(listOf("hideJustForYouProducts", "hideJustForYouProducts"), calls)
    }

    @Test
    fun anAnswerArrivingAfterAnAddressIsChosenLeavesTheRowHidden() {
        val late = SingleSubject.create<List<Product>>()
        answer = late
        attach()
        sessions.session.saveCart(CartDetailsModel(items = listOf(CartDetailsModel.Item())))
        sessions.session.saveAddress(AddressModel(idAddress = 12))
        late.onSuccess(recommended)
        // The saved cart adds nothing while the answer is pending; the address adds the second
        // hide, and the late answer adds nothing.
        assertEquals(listOf("hideJustForYouProducts", "hideJustForYouProducts"), calls)
    }
}
