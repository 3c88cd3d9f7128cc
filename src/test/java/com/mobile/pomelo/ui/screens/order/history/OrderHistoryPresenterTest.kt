/*
 * Checks that the order history presenter loads a first page, then appends pages until an empty
 * one comes back, and that an empty or failed first load shows the empty page or the error text.
 * The `presenter` helper wires the use case, analytics and error stubs and sets the ref type. It
 * then attaches a view stub that logs each call as a string. The data source slices pages out of a
 * fixed order count. `calls`, `offsets` and `tracked` belong to the test instance, so every
 * presenter built in one test writes into the same lists, in the order the calls happen.
 */
package com.mobile.pomelo.ui.screens.order.history

import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.orders.GetOrderHistoryUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.stub
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The order history opens on its first page and pages on until the orders run out. */
class OrderHistoryPresenterTest {
    private val calls = mutableListOf<String>()
    private val offsets = mutableListOf<Int?>()
    private val tracked = mutableListOf<Any?>()

    @get:Rule
    val rx = RxInLineRule()

    /** The shop holds [orders] orders, or fails every request when [orders] is negative. */
    private fun presenter(orders: Int): OrderHistoryPresenter {
        val source = stub<OrderDataSource> { name, a ->
            if (name != "fetchOrders") error(name)
            // The stub reads the skip from argument 3 and the page size from argument 4. With 30
            // orders, skip 20 and size 20, the range 20 until 30 gives ten orders. Skip 40 gives
            // an empty range.
            val skip = a[3] as Int
            offsets += skip
            // A negative count makes every fetch fail with an error Single, so the presenter's
            // error path runs.
            if (orders < 0) Single.error(RuntimeException("offline"))
            else Single.just((skip until minOf(orders, skip + a[4] as Int)).map { OrderHistory(idOrder = it) })
        }
        val analytics = stub<PmlAnalytics> { _, a -> tracked += a.firstOrNull(); Unit }
        return OrderHistoryPresenter(
            GetOrderHistoryUsecase(source), analytics, stub<ErrorManager> { _, _ -> "no connection" },
            OrderHistoryPresenter.OrderHistoryViewModel(),
        ).also {
            it.setRefType("me")
            // The view stub logs `showOrderHistories` with the list size and its second argument.
            // The test expects that argument to be false for the first page and true for appended
            // ones.
            it.attachView(stub<OrderHistoryContract.View> { name, a ->
                when (name) {
                    "showOrderHistories" -> calls += "$name:${(a[0] as List<*>).size}:${a[1]}"
                    "showError" -> calls += "$name:${a[0]}"
                    "showOrderHistoryEmpty" -> calls += name
                }
                Unit
            })
        }
    }

    @Test
    fun firstPageThenAppendedPagesUntilAnEmptyOne() {
        val presenter = presenter(orders = 30)
        presenter.presentOrderHistory()
        // Three load-more calls, but `offsets` expects only three fetches in all. The call after
        // the empty page at offset 40 must not reach the data source.
        repeat(3) { presenter.loadMoreHistory() }
        assertEquals(listOf("showOrderHistories:20:false", "showOrderHistories:10:true", "showOrderHistories:0:true"), calls)
        assertEquals(listOf(0, 20, 40), offsets)
        // A single viewed event carries the ref type set in the helper, even though the history
        // was fetched three times.
        assertEquals(listOf(AnalyticsEvent.OrderHistoryViewed("me")), tracked)
    }

    @Test
    fun noOrdersShowTheEmptyPageAndAFailureItsMessage() {
        presenter(orders = 0).apply { presentOrderHistory(); loadMoreHistory() }
        presenter(orders = -1).apply { presentOrderHistory(); loadMoreHistory() }
        assertEquals(listOf("showOrderHistoryEmpty", "showError:no connection"), calls)
        // Each presenter fetched once at offset 0. A load-more after an empty or failed first page
        // makes no request.
        assertEquals(listOf(0, 0), offsets)
    }
}
