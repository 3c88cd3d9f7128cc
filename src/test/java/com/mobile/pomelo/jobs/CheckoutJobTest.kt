/*
 * Runs the checkout from bag to placed order through presenters taken from the Koin graph that
 * ProgramGraph.start gives each test. @Before saves a Bangkok address so the default shipping
 * choice finds one. checkout fills the bag, picks the address and shipping, and selects a payment
 * type by its type string, unless a card is passed. It places the order through
 * CartDetailsPresenter, hands the resulting CartCheckOutEvent to CartCheckOutPresenter, and
 * returns the order id. Tests then read the recorded view calls and ask OrderDataSource for the
 * order and its payment state. placing is set only by checkout, so every test that uses it calls
 * checkout first.
 */
package com.mobile.pomelo.jobs

import com.mobile.pomelo.ProgramGraph
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListState
import com.mobile.pomelo.v2.mobilebanking.compose.MobileBankingListScreen
import android.app.Application
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodModel
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.address.GetAddressesUsecase
import com.mobile.pomelo.domain.usecases.address.GetStorePickUpLocationsUsecase
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.jobs.await
import com.mobile.pomelo.kmm.data.model.AddressItemEntity
import com.mobile.pomelo.kmm.data.model.CreateAddressApiRequestEntity
import com.mobile.pomelo.kmm.data.repository.AddressRepository
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.order.OrderPaymentState
import com.mobile.pomelo.kmm.data.usecase.PaymentStatusUseCase
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.CartCheckOutPresenter
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.presentation.presenters.cart.PaymentMethodsPresenter
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsContract
import kotlinx.coroutines.runBlocking
import android.os.Looper
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.kmm.data.remote.PaymentStatusRemoteDataSource
import com.mobile.pomelo.v2.promptpay.QRPromptPayFragment
import java.time.Duration
import org.junit.Assert.assertFalse
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import com.mobile.pomelo.domain.model.creditcard.PomeloCardBuilder
import com.mobile.pomelo.domain.paymentGateway.factories.GatewayFactory
import com.mobile.pomelo.presentation.presenters.cart.CartCheckOutManualBankPresenter
import com.mobile.pomelo.stub.backend.ShopBackend
import io.reactivex.schedulers.TestScheduler
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bag to placed order (shipping address, payment method, place order), through the presenters Koin builds, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class])
class CheckoutJobTest {
    private val koin: Koin = ProgramGraph.start(newCustomer(), "secret12")
    private val views = Views()

    @Before fun anAddress() {
        runBlocking {
            koin.get<AddressRepository>().updateAddress(CreateAddressApiRequestEntity(206, "Ann", "Lee", "1 Rama I Road", postcode = "10330", city = "Bangkok",
                phoneNumber = AddressItemEntity.PhoneNumber(66, "812345678")))
        }
    }

    @After fun tearDown() = ProgramGraph.stop()

    private fun arg(name: String) = views.arg(name)
    /**
     * A getter, so each use resolves OrderDataSource from the current graph.
     */
    private val payments get() = koin.get<OrderDataSource>()
    private lateinit var placing: CartCheckOutPresenter

    /** Fills the bag, picks the customer's address (or another [shipTo]) and [payment], places the order; returns the checkout's order id. */
    private fun checkout(payment: String, card: PaymentMethodDTO? = null, shipTo: () -> AddressModel? = { koin.get<GetAddressesUsecase>()().blockingGet().firstOrNull() }): Int {
        val bag = koin.get<CartDetailsPresenter>().apply { attachView(views.of<CartHostView.CartDetailsView>()) }
        bag.updateCart(1004, 100402, 1, 0)
        arg("showCartDetails")
        // Retries shipTo until it returns an address, so a newly saved address or pickup location
        // has time to appear.
        val address = await(what = shipTo)
        bag.initShippingAndPaymentMethodSelected(address)
        // The carrier id stays 0 until the address's shipping options arrive, so this wait blocks
        // until shipping is set.
        await { views.last("showCartDetails")?.takeIf { bag.carrierId != 0 } }

        // A ready card skips the payment list and is passed straight in below.
        if (card == null) koin.get<PaymentMethodsPresenter>().apply {
            attachView(views.of<CartHostView.PaymentMethodsView>())
            presentPaymentMethods(address = address, cartTotal = bag.getCartTotal())
            // Bank types can sit as children under a group entry, so the list is flattened before
            // taking the first method of the wanted type. first throws if no method has that type.
            userSelectedPaymentMethod((arg("showPaymentMethods") as PaymentMethodModel).paymentMethods!!.flatMap { listOf(it) + it.children.orEmpty() }.first { it.type == payment })
        }
        bag.initShippingAndPaymentMethodSelected(paymentMethod = card ?: arg("showUserselectedPaymentMethod") as PaymentMethodDTO)
        bag.onPlaceOrderClicked(arg("showCartDetails") as com.mobile.pomelo.domain.model.cart.CartDetailsModel)
        val event = arg("placeOrder") as CartCheckOutEvent

        placing = koin.get<CartCheckOutPresenter>().apply { attachView(views.of<CartHostView.CartCheckOutView>()) }
        // The event must be set before presentCartCheckOut runs, since the checkout is presented
        // from those details.
        placing.setCartCheckOutDetails(event)
        placing.presentCartCheckOut(event)
        // Returns whichever of orderId or orderDetails.orderId becomes available first.
        return await({ views.calls.takeLast(3) }) { placing.orderId ?: placing.orderDetails?.orderId }
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderAndPromptPayLeavesItUnpaid() {
        val cod = checkout("cash_on_delivery")
        arg("showConfirmation")
        val orders = koin.get<OrderDataSource>()
        assertEquals(listOf(1004), orders.fetchOrder(cod).blockingGet().orderDetails.map { it.idProduct })

        // Clearing the recorded calls keeps the second checkout's arg lookups from matching calls
        // left by the first.
        views.calls.clear()
        val promptPay = checkout("solvilix_promptpay")
        assertEquals(false, orders.orderPaymentStatus(promptPay).blockingGet().isPaymentAccepted)
    }

    @Test
    fun aPromptPayQrShowsTheDayLeftToPayIt() {
        val promptPay = checkout("solvilix_promptpay")
        val waiting = (runBlocking { koin.get<PaymentStatusUseCase>()(promptPay) } as PmlResult.Success).value as OrderPaymentState.Waiting
        // Accepts 23:xx:xx or 24:xx:xx, that is, just under or exactly one day left to pay.
        assertTrue(waiting.remainingTimeFormatted, Regex("2[34]:[0-5][0-9]:[0-5][0-9]").matches(waiting.remainingTimeFormatted))
    }

    @Test
    fun leavingThePromptPayQrStopsAskingForItsPaymentStatus() {
        val promptPay = checkout("solvilix_promptpay")
        val backend = koin.get<PaymentStatusRemoteDataSource>()
        var asked = 0
        // The original source is captured first, so the override counts each call and then
        // delegates to that original.
        koin.loadModules(listOf(module { single<PaymentStatusRemoteDataSource> { object : PaymentStatusRemoteDataSource {
            override suspend fun fetchStatus(orderID: Int) = backend.fetchStatus(orderID).also { asked++ } } } }), allowOverride = true)
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, QRPromptPayFragment.newInstance("", promptPay)).commitNow()
        // Waits for the first status request, which shows that polling has started before the host
        // is torn down.
        idleUntil { asked == 1 }
        host.pause().stop().destroy()
        // For ten seconds, each round moving the clock past a polling tick (5 s), no status is asked for.
        assertFalse(ProgramGraph.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); asked > 1 })
    }

    @Test
    fun aStorePickupIsPaidAtTheStore() {
        // A store pickup location replaces the customer's address as the shipping target.
        val id = checkout("pay_at_store") { koin.get<GetStorePickUpLocationsUsecase>()().blockingGet().firstOrNull() }
        val order = koin.get<OrderDataSource>().fetchOrder(id).blockingGet()
        // The order is a pickup with status code 3.
        assertEquals("pickup" to 3, order.shippingType to order.currentStatusCode)
    }

    @Test
    fun aNewCardGoesThroughTheThreeDSecureChallengeAndIsPaidOnlyOnceItCompletes() {
        var card: PaymentMethodDTO? = null
        // The card is created asynchronously. Errors are rethrown, and await below waits until the
        // success callback has set card.
        koin.get<GatewayFactory>().paymentStrategy.createPaymentMethod(PomeloCardBuilder("ANN LEE", "4242424242424242", "123", "12/40")).subscribe({ card = it }, { throw it })
        val id = checkout("solvilix", card = await { card })
        // Only the last path segment of the challenge URL is compared, and it must be the order
        // id.
        assertEquals("pay/$id", (arg("show3DSAuthorizeActivity") as String).substringAfterLast("/", "").let { "pay/$it" })
        assertEquals(false, payments.orderPaymentStatus(id).blockingGet().isPaymentAccepted)

        // TestScheduler holds the confirmation's timed work until triggerActions runs it, and each
        // await round triggers it again.
        ShopBackend.markPaid(id) // the gateway's webhook, once the challenge completes
        val ticks = TestScheduler()
        placing.onSolvilix3DSConfirmed(ticks)
        await { ticks.triggerActions(); views.last("showConfirmation") }
    }

    @Test
    fun aMobileBankingPaymentOpensTheBankAppAndStaysUnpaid() {
        val id = checkout("solvilix_mb_kbank")
        // The bank app is opened on a URL ending in pay/<order id>, and the order stays unpaid.
        assertEquals(true, (arg("launchMobileBankingApp") as String).endsWith("pay/$id"))
        assertEquals(false, payments.orderPaymentStatus(id).blockingGet().isPaymentAccepted)

        // The unpaid order offers pay again, for its total and by its bank.
        koin.get<OrderDetailsContract.Presenter>().apply {
            attachView(views.of<OrderDetailsContract.View>())
            setOrderId(id)
            presentOrderHistoryDetail(null)
            arg("showProceedToPayment")
            onPaymentClicked()
        }
        // Argument 2 of openPaymentMethod is the amount, which must equal the order's
        // tax-inclusive total, and argument 3 is the bank's payment type.
        assertEquals(payments.fetchOrder(id).blockingGet().totalPaidTaxIncl, views.arg("openPaymentMethod", 2))
        assertEquals(PaymentTypes.Type.KBANK_MOBILE_BANKING, views.arg("openPaymentMethod", 3))
    }

    @Test
    fun aBankWithoutItsOwnIconIsStillListedAmongTheMobileBankingApps() {
        val banks = listOf(com.mobile.pomelo.kmm.data.model.PaymentTypes.SCB_MOBILE_BANKING to "SCB Easy App", com.mobile.pomelo.kmm.data.model.PaymentTypes.KTB_MOBILE_BANKING to "Krungthai NEXT")
            .map { (type, name) -> com.mobile.pomelo.kmm.data.model.PaymentMethod(paymentStrategyType = type, desc1 = name) }
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        activity.setContent { MobileBankingListScreen(MobileBankingListState(mobileBankingOptions = banks)) {} }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // The content view's first child is the compose view, whose own first child is the root
        // that implements ViewRootForTest.
        val root = (activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as ViewRootForTest
        // Collects the Text values of every node in the unmerged semantics tree, depth first.
        fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        assertTrue("Krungthai NEXT" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }

    @Test
    fun aGoPayWalletPaymentOpensTheWalletPageAndStaysUnpaid() {
        val id = checkout("gopay")
        assertEquals(true, (arg("showGoPay") as com.mobile.pomelo.domain.model.order.Redirect).url!!.endsWith("pay/$id"))
        assertEquals(false, payments.orderPaymentStatus(id).blockingGet().isPaymentAccepted)
    }

    @Test
    fun aHoolahPaymentUnconfirmedByItsWebhookIsNotShownAsPaid() {
        val id = checkout("hoolah")
        // The authorization URL carries the order id and the order's reference as its context
        // token.
        assertEquals(true, (arg("showHoolahAuthorizeActivity") as String).contains("pay/$id?ORDER_CONTEXT_TOKEN=" + payments.fetchOrder(id).blockingGet().reference))
        // Nothing marked this order paid, so the confirmation must end in showSomethingWentWrong.
        placing.onHoolahConfirmed()
        arg("showSomethingWentWrong")
    }

    /** A small PNG in a temporary file, as the picker hands the transfer proof over. */
    private fun proofPicture() = java.io.File.createTempFile("proof", ".png").apply {
        // Makes a 40×40 ARGB bitmap and writes it as PNG, a lossless format, so the quality
        // argument has no effect.
        outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aTransferProofUploadReachesTheBackend() {
        val id = checkout("mt_bca_bank_transfer")
        val order = arg("showManualBankTransferCheckout") as com.mobile.pomelo.domain.model.order.OrderDetailsModel
        val proof = proofPicture()
        koin.get<CartCheckOutManualBankPresenter>().apply {
            attachView(views.of<CartHostView.CartCheckOutManualBankTransferView>())
            setOrder(order, false)
            onImageReady(android.net.Uri.fromFile(proof))
            arg("showImageChosen")
            onSubmitPhotoClicked()
        }
        arg("showImageSubmitted")
        assertEquals(true, payments.fetchOrder(id).blockingGet().payment.account?.proofUpload)
    }

    @Test
    fun aProofThatCannotBeReadKeepsTheEarlierProofToUpload() {
        val id = checkout("mt_bca_bank_transfer")
        val order = arg("showManualBankTransferCheckout") as com.mobile.pomelo.domain.model.order.OrderDetailsModel
        val proof = proofPicture()
        // createTempFile followed by delete leaves a path whose file no longer exists.
        val gone = java.io.File.createTempFile("gone", ".png").apply { delete() }
        koin.get<CartCheckOutManualBankPresenter>().apply {
            attachView(views.of<CartHostView.CartCheckOutManualBankTransferView>())
            setOrder(order, false)
            onImageReady(android.net.Uri.fromFile(proof))
            arg("showImageChosen")
            // The second image cannot be read, so after the error the first proof is the one that
            // is submitted.
            onImageReady(android.net.Uri.fromFile(gone))
            arg("showError")
            onSubmitPhotoClicked()
        }
        arg("showImageSubmitted")
        assertEquals(true, payments.fetchOrder(id).blockingGet().payment.account?.proofUpload)
    }
}
