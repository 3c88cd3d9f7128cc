/*
 * Walks one return from creation to its printable form, handing each presenter what the previous
 * one showed. That means the first returnable line, the reasons keyed by product type, the
 * summary's post model and the created return's id. Every step attaches a view that records into
 * the shared Views, and Views.arg waits for the named call before the next presenter is built, so
 * the steps run strictly in this order. Nothing is cleared between steps, because each step reads
 * a call name that no earlier step makes.
 */
package com.mobile.pomelo.jobs

import com.mobile.pomelo.ProgramGraph
import android.app.Application
import com.mobile.pomelo.domain.model.returns.ReturnReasonModel
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.usecases.returns.ReturnDescriptionModel
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.ui.screens.returns.ReturnsContract
import com.mobile.pomelo.ui.screens.returns.detail.ReturnDetailContract
import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsContract
import com.mobile.pomelo.ui.screens.returns.refundmethods.RefundMethodsContract
import com.mobile.pomelo.ui.screens.returns.summary.RefundSummaryContract
import com.mobile.pomelo.ui.screens.returns.summary.ReturnSaleSummaryData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create a return (line, reason, refund method, summary, submit), then its detail and print form, through the presenters Koin builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class])
class ReturnsJobTest {
    private val koin: Koin = ProgramGraph.start()
    private val views = Views()

    @After fun tearDown() = ProgramGraph.stop()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aDeliveredLineIsReturnedForStoreCreditAndItsFormCanBePrinted() {
        koin.get<ReturnsContract.Presenter>().apply {
            attachView(views.of<ReturnsContract.View>())
            loadReturns()
            // The create button must be enabled before createReturnClicked is tried.
            assertEquals(true, views.arg("setCreateReturnButton"))
            createReturnClicked()
        }
        val line = (views.arg("showCreateReturn") as List<ReturnableOrderHolder>).first()
        koin.get<ReturnReasonsContract.Presenter>().apply {
            attachView(views.of<ReturnReasonsContract.View>())
            fetchReturnReasons()
        }
        val reasons = views.arg("showReturnItemWithReasonSelector") as Map<String, List<ReturnReasonModel.Reason>>
        // Marks the line for return with one unit and the first reason offered for its product
        // type; getValue throws if that type has no reasons, and !! throws if the line has no
        // product type.
        line.apply { isSelected = true; quantityToReturn = 1; reasonId = reasons.getValue(orderDetail.productType!!).first().idReturnReason }

        val refund = koin.get<RefundMethodsContract.Presenter>().apply {
            attachView(views.of<RefundMethodsContract.View>())
            // The presenter gets the same holder edited above, so the selection, quantity and
            // reason travel with it.
            setReturnItems(listOf(line))
            presentReturnMethods()
        }
        assertTrue("store_credit" in views.arg("showReturnPaymentMethods") as List<String>)
        // Choosing store credit must produce a summary, and its post model is submitted unchanged
        // below.
        refund.onContinueClicked(PostReturnModel(refundType = "store_credit"))
        val summary = views.arg("showSummary") as ReturnSaleSummaryData

        koin.get<RefundSummaryContract.Presenter>().apply {
            attachView(views.of<RefundSummaryContract.View>())
            onSubmitClicked(summary.postReturnModel!!)
        }
        val returnId = (views.arg("showSuccessfulReturn") as ReturnDescriptionModel).returnData!!.returnId

        koin.get<ReturnDetailContract.Presenter>().apply {
            attachView(views.of<ReturnDetailContract.View>())
            setReturnId(returnId)
            loadReturn()
            // Asks for the form in the "qr" variant, which the check below expects as the "-QR"
            // part after the return id.
            loadReturnForm("qr")
        }
        // The return detail must list exactly the one order line that was picked, matched by its
        // order detail id.
        assertEquals(listOf(line.orderDetail.idOrderDetail), (views.arg("showReturnDetail") as ReturnsModel).products?.map { it.orderDetailId })
        assertTrue((views.arg("showReturnForm") as String).startsWith("RF-$returnId-QR"))
    }
}
