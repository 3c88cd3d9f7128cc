/*
 * Tests the returns presenter: paging through returns until a short page, the empty state, and the
 * list of returnable lines offered by "create a return". The data source stub slices returns by
 * skip and limit out of a total and answers returnable orders with a fixed list. The view stub
 * logs call names and rebuilds `shown` the way the screen would, replacing on a first page and
 * appending otherwise. It also keeps the holders passed to `showCreateReturn`.
 */
package com.mobile.pomelo.ui.screens.returns

import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.domain.usecases.returns.GetReturnableOrdersUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.stub
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The returns list pages through the returns, and "create a return" offers the returnable lines. */
class ReturnsPresenterTest {
    private val requestedSkips = mutableListOf<Int>()
    private val calls = mutableListOf<String>()
    private var shown = mutableListOf<ReturnOrder>()
    private var created: List<ReturnableOrderModel.ReturnableOrderHolder> = emptyList()

    @get:Rule
    val rx = RxInLineRule()

    private fun presenter(total: Int, returnable: List<ReturnableOrderModel.ReturnableOrder>): ReturnsPresenter {
        val source = stub<ReturnDataSource> { name, args ->
            when (name) {
                "fetchReturns" -> {
                    // Argument 0 is the skip and argument 1 the page size.
                    val skip = args[0] as Int
                    requestedSkips += skip
                    // With a total of 25, skip 20 and size 20, the range 20 until 25 gives five
                    // returns: a short page.
                    Single.just((skip until minOf(total, skip + args[1] as Int)).map { ReturnOrder(idOrderReturn = it) })
                }
                "fetchReturnableOrders" -> Single.just(returnable)
                else -> error(name)
            }
        }
        val errors = stub<ErrorManager> { _, _ -> "error" }
        val view = stub<ReturnsContract.View> { name, args ->
            calls += if (name == "setCreateReturnButton") "$name:${args[0]}" else name
            @Suppress("UNCHECKED_CAST")
            when (name) {
                "showReturns" -> { if (args[1] == false) shown.clear(); shown.addAll(args[0] as List<ReturnOrder>) }
                "showCreateReturn" -> created = args[0] as List<ReturnableOrderModel.ReturnableOrderHolder>
            }
            Unit
        }
        return ReturnsPresenter(GetReturnsUsecase(source), GetReturnableOrdersUsecase(source), errors)
            .also { it.attachView(view) }
    }

    /**
     * A returnable line whose `idOrderDetail` comes out as `id`, as the second test reads it.
     */
    private fun detail(id: Int) = ReturnableOrderModel.ReturnableOrderDetails(
        id, 100 + id, "item $id", 1, null, null, 10.0, "M", null, null, 10.0, null, 10.0, null, false, "apparel"
    )

    @Test
    fun pagesUntilAShortPageThenStops() {
        val presenter = presenter(total = 25, returnable = emptyList())
        presenter.loadReturns()
        presenter.loadMore()
        presenter.loadMore()
        // The second load-more makes no request: the page at skip 20 held 5 of 20, so paging
        // stopped.
        assertEquals(listOf(0, 20), requestedSkips)
        assertEquals((0 until 25).toList(), shown.map { it.idOrderReturn })
        // With no returnable orders, the create button is turned off.
        assertEquals(true, "setCreateReturnButton:false" in calls)
    }

    @Test
    fun noReturnsShowsTheEmptyStateAndCreateOffersEveryReturnableLineUnderItsOrder() {
        // Order 7 has two lines under "REF7". Order 8 has no lines and no reference.
        val orders = listOf(
            ReturnableOrderModel.ReturnableOrder(7, "REF7", 5, "", "", false, listOf(detail(1), detail(2))),
            ReturnableOrderModel.ReturnableOrder(8, null, 5, "", "", false, emptyList()),
        )
        val presenter = presenter(total = 0, returnable = orders)
        presenter.loadReturns()
        presenter.createReturnClicked()
        // Zero returns gives the empty state, yet create is still enabled because returnable
        // orders exist.
        assertEquals(true, "showEmptyReturns" in calls && "setCreateReturnButton:true" in calls)
        // Each line of order 7 becomes one holder headed "REF7"; order 8 adds none.
        assertEquals(listOf(1 to "REF7", 2 to "REF7"), created.map { it.orderDetail.idOrderDetail to it.sectionHeader })
    }
}
