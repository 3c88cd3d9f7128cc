/*
 * Drives the order screens end to end. Each test starts the program's Koin graph, builds
 * presenters from it, attaches recording views from Views, and reads what the presenters showed
 * through Views.arg, which waits for that call. The history list supplies the order ids that the
 * detail and rating presenters are then given, so the order in which histories come back matters.
 * All presenters in a test record into one shared Views, so a clear is needed wherever a later
 * call must be told apart from an earlier call with the same name.
 */
package com.mobile.pomelo.jobs

import com.mobile.pomelo.ProgramGraph
import android.app.Application
import com.mobile.pomelo.domain.model.order.OrderDetail
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.jobs.await
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.ui.screens.csat.CSATContract
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsContract
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryContract
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Order history, detail, pickup extension and rating, through the presenters Koin builds, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class])
class OrdersJobTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts its own graph here,
     * and tearDown stops it before the next one starts.
     */
    private val koin: Koin = ProgramGraph.start()
    private val views = Views()

    @After fun tearDown() = ProgramGraph.stop()

    /**
     * The view is attached before the id is set and the detail is presented, so the presenter's
     * first calls are recorded; apply returns the presenter for later clicks.
     */
    private fun detail(orderId: Int) = koin.get<OrderDetailsContract.Presenter>().apply {
        attachView(views.of<OrderDetailsContract.View>())
        setOrderId(orderId)
        presentOrderHistoryDetail(null)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun historyOpensTheDetailWhereAPickupIsExtendedAndADeliveredOrderRated() {
        koin.get<OrderHistoryContract.Presenter> { parametersOf(OrderHistoryPresenter.OrderHistoryViewModel()) }.apply {
            attachView(views.of<OrderHistoryContract.View>())
            presentOrderHistory()
        }
        // Destructuring takes the first two histories and throws if fewer come back; the test
        // expects the first to be a pickup order and the second a delivered one.
        val (pickup, delivered) = views.arg("showOrderHistories") as List<OrderHistory>

        val pickupPage = detail(pickup.idOrder)
        assertEquals(2, views.arg("showExtendPickupDateButton"))
        pickupPage.onExtendPickupDateClicked(2)
        assertNotEquals("", views.arg("showExtendPickupDateConfirmDialog"))
        // Clearing makes the next showOrder wait for the order shown after the extension, not the
        // one shown when the page opened.
        views.calls.clear()
        pickupPage.onPickupDateExtended()
        // This is used only as a wait, and it fails the test if the message never comes.
        views.arg("showPickupDateExtendedMessage")
        assertEquals(true, (views.arg("showOrder") as OrderDetailsModel).isExtended)

        detail(delivered.idOrder)
        views.arg("showLeaveFeedbackFooter")
        koin.get<CSATContract.Presenter>().apply {
            attachView(views.of<CSATContract.View>())
            setCSATOrderDetail(CSATOrderDetail(orderId = delivered.idOrder, feedbackType = "order"))
            addRating(5)
            saveFeedback("Lovely")
        }
        assertEquals(delivered.idOrder, views.arg("showFeedbackUpdatedSuccessfully"))
        // Reads the order straight from the data source, blocking on its Single, to check that the
        // feedback was stored and not only reported.
        assertEquals(true, koin.get<OrderDataSource>().fetchOrder(delivered.idOrder).blockingGet().hasFeedback)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aProductTheShopNoLongerSellsIsNotReportedAsMovedToTheWishlist() {
        koin.get<OrderHistoryContract.Presenter> { parametersOf(OrderHistoryPresenter.OrderHistoryViewModel()) }.apply {
            attachView(views.of<OrderHistoryContract.View>())
            presentOrderHistory()
        }
        val page = detail((views.arg("showOrderHistories") as List<OrderHistory>).first().idOrder)
        // Waits for the order to load before clearing, so showError below can only come from the
        // wishlist move.
        views.arg("showOrder")
        views.calls.clear()
        page.moveToWishlist(OrderDetail(idProduct = 999999, productQuantity = 1))
        assertEquals("Something went wrong", views.arg("showError"))
    }
}
