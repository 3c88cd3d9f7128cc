/*
 * Shows the checkout result screen for a cart. It takes a CartCheckOutEvent from its arguments,
 * passes it to CartCheckOutPresenter, and draws whichever state the presenter asks for:
 * processing, failure with retry, or confirmation with loyalty and feedback views. Payment
 * authorisation steps leave the fragment in two ways: as EventBus events, or as child fragments
 * opened with this fragment as their target. Their outcomes return through onActivityResult, which
 * sends each request code to a presenter call. cartCheckOutDetails must be set in onCreateView
 * before onViewCreated attaches the presenter, and it changes when the user picks another payment
 * method or a 3DS token arrives.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import com.mobile.pomelo.presentation.view.controllers.cart.FreshChatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.Redirect
import com.mobile.pomelo.domain.model.order.STATUS_PAYMENT_ERROR
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentStatus
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.frameworks.bus.events.AdyenFPXBankingEvent
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.frameworks.bus.events.HoolahAuthEvent
import com.mobile.pomelo.frameworks.bus.events.Midtrans3DSAuthEvent
import com.mobile.pomelo.frameworks.bus.events.Midtrans3DSV2AuthEvent
import com.mobile.pomelo.frameworks.bus.events.Solvilix3DSAuthEvent
import com.mobile.pomelo.frameworks.bus.events.SolvilixMobileBankingAuthEvent
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.CartCheckOutPresenter
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.controllers.cart.CartHostActivity
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.CartCheckOutCostsRecyclerAdapter
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.tracking.CartCheckoutDebugEvent
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail
import com.mobile.pomelo.ui.screens.csat.CsatBottomSheetFragment
import com.mobile.pomelo.ui.screens.gopay.GoPayInstructionsFragment
import com.mobile.pomelo.ui.screens.order.detail.IPaymentRetrySuccessfulListener
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsActivity
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryActivity
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.FragmentCartCheckoutBinding
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class CartCheckOutFragment : PomeloBaseMvpFragment(), CartHostView.CartCheckOutView {

    /**
     * Koin Lazy handles. The public properties below delegate to them, so each dependency is
     * resolved on first read; the debug tracker and fragment provider are read through .value
     * directly.
     */
    private val analyticsManagerLazy = inject<AnalyticsManager>()
    private val checkoutPresenterLazy = inject<CartCheckOutPresenter>()
    private val busLazy = inject<EventBus>()
    private val customTextStyleManagerLazy = inject<CustomTextStyleManager>()
    private val localeUtilsLazy = inject<LocaleManager>()
    private val sharedPrefRepoLazy = inject<PomeloSharedPrefRepo>()
    private val locizeManagerLazy = inject<LocizeManager>()
    private val debugEventTrackerLazy = inject<DebugEventTracker>()
    private val commonFragmentProviderLazy = inject<CommonFragmentProvider>()
    val analyticsManager: AnalyticsManager by analyticsManagerLazy
    val bus: EventBus by busLazy
    val checkoutPresenter: CartCheckOutPresenter by checkoutPresenterLazy
    val customTextStyleManager: CustomTextStyleManager by customTextStyleManagerLazy
    val localeUtils: LocaleManager by localeUtilsLazy
    val sharedPrefRepo: PomeloSharedPrefRepo by sharedPrefRepoLazy
    val locizeManager: LocizeManager by locizeManagerLazy

    /**
     * Set in onCreateView. Every show* callback writes into it, and onDestroyView detaches the
     * presenter before the base class tears the view down.
     */
    private var binding: FragmentCartCheckoutBinding by autoCleared()
    private var paymentRetryListener: IPaymentRetrySuccessfulListener? = null
    /**
     * Set only when the host is CartHostActivity. Otherwise it stays null and showCartErrorMessage
     * does nothing.
     */
    private var cartCheckoutListener: CartCheckoutListener? = null
    /**
     * Built once, on first access, from the binding of that moment. Order matters because
     * showOrderFeedback activates the first N entries.
     */
    private val ratingStars = lazy {
        with(binding) {
            listOf(
                    layoutOrderFeedback.ivStar1,
                    layoutOrderFeedback.ivStar2,
                    layoutOrderFeedback.ivStar3,
                    layoutOrderFeedback.ivStar4,
                    layoutOrderFeedback.ivStar5
            )
        }
    }

    /**
     * Implemented by the host activity. It receives the cart errors that the presenter reports
     * through showCartErrorMessage.
     */
    interface CartCheckoutListener {
        fun onCheckoutFailed(errorMessage: String)
    }

    /**
     * Last order passed to showOrderDetails, and null until then. It feeds the mobile banking
     * checks for request code 2, the order id fallback in showPaymentMethods, and the tracking
     * metadata in showLoyaltyPage.
     */
    private var orderDetailsModel: OrderDetailsModel? = null

    /**
     * Opens the order page for the given id, tagged as coming from order confirmation. It then
     * finishes the host activity so back navigation does not return to this checkout.
     */
    override fun goToOrderDetailPage(orderId: Int) {
        val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
        intent.putExtra("order_id", orderId)
        intent.putExtra("ref_type", "order_confirmation")
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * A null deeplink posts nothing.
     */
    override fun launchMobileBankingApp(redirectDeeplink: String?) {
        redirectDeeplink?.let {
            bus.post(SolvilixMobileBankingAuthEvent(redirectDeeplink))
        }
    }


    /**
     * Routes results from screens opened for a result, logging each one first. Codes 101, 111, 9
     * and REQ_CODE_PAYMENT_METHOD_GOPAY match the targets set in showAdyen3Ds, showPaymentMethods,
     * showLoyaltyPage and showGoPay. Unmatched codes fall through the when and do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        debugEventTrackerLazy.value.trackWarn(CartCheckoutDebugEvent.OnActivityResult("CartCheckOutFragment",requestCode, resultCode))

        when (requestCode) {
            // Solvilix 3DS authorization
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    checkoutPresenter.onSolvilix3DSConfirmed()
                } else {
                    // A non-OK result is still passed on as confirmed for a mobile banking
                    // payment. If orderDetailsModel is null, both payment checks are false and the
                    // failure branch runs.
                    val isMobileBankingPayment = orderDetailsModel?.payment?.isMobileBankingPayment == true
                    if (isMobileBankingPayment) {
                        checkoutPresenter.onSolvilix3DSConfirmed()
                    } else {
                        val isMyMobileBankingPayment = orderDetailsModel?.payment?.isMyMobileBankingPayment == true
                        if (isMyMobileBankingPayment) {
                            orderDetailsModel?.let {
                                goToOrderDetailPage(it.orderId)
                            }
                        } else {
                            // The failure is tracked before the failure status is presented.
                            checkoutPresenter.track3DSFailed()
                            checkoutPresenter.presentHoolahSolvilixPaymentResult(OrderPaymentStatus.FAILURE.status)
                        }
                    }
                }
            }
            // Midtrans 3DS v2 authorization
            334 -> {
                if (resultCode == Activity.RESULT_OK) {
                    checkoutPresenter.onMidtransV2Confirmed()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    checkoutPresenter.presentHoolahSolvilixPaymentResult(OrderPaymentStatus.FAILURE.status)
                }
            }
            // payment method picked in PaymentMethodsFragment
            111 -> {
                // Copies the method chosen in PaymentMethodsFragment into cartCheckOutDetails, so
                // the next retryCheckout uses the new token and strategy types. Null strategy
                // types become NONE. Missing extras or a null parcel leave everything unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val paymentMethod: PaymentMethodDTO? = data.extras?.getParcelable("selectedPaymentMethod")
                    paymentMethod?.let {
                        cartCheckOutDetails.paymentMethod = it
                        cartCheckOutDetails.paymentToken = it.token
                        cartCheckOutDetails.paymentStrategyType = it.paymentStrategyType
                                ?: PaymentTypes.Type.NONE
                        cartCheckOutDetails.parentPaymentStrategyType = it.parentPaymentStrategyType
                                ?: PaymentTypes.Type.NONE


                        // Switches the screen from the failure section to the payment-method
                        // section and rebinds the action button to retry with the updated details.
                        binding.btnAction.text = getString(R.string.proceed_to_pay)
                        binding.checkoutFailureLayout.root.visibility = View.GONE
                        binding.checkoutPaymentMethod.root.visibility = View.VISIBLE
                        val flipperFailurePaymentMethod = binding.checkoutPaymentMethod.flipperFailurePaymentMethod
                        val paymentMethodAdapter = PaymentMethodAdapter(flipperFailurePaymentMethod)
                        paymentMethodAdapter.update(cartCheckOutDetails)
                        binding.btnAction.setOnClickListener { checkoutPresenter.retryCheckout(cartCheckOutDetails) }
                        binding.checkoutTopDivider.visibility = View.GONE
                        binding.checkoutBottomDivider.visibility = View.VISIBLE
                        // The presenter is told about the new method only after
                        // cartCheckOutDetails and the views are updated; showUpdatedPaymentMethod
                        // reads from cartCheckOutDetails.
                        checkoutPresenter.presentUpdatedPaymentMethod(it)
                    }
                }
            }
            // Hoolah authorization
            CartHostActivity.AUTHORIZING_HOOLAH_PAYMENT_REQ_CODE_HOOLAH -> {
                if (resultCode == Activity.RESULT_OK) {
                    checkoutPresenter.onHoolahConfirmed()
                } else {
                    checkoutPresenter.presentHoolahSolvilixPaymentResult(OrderPaymentStatus.FAILURE.status)
                }
            }
            // Solvilix internet banking
            981 -> {
                // Restores the container and redraws the presenter's cached order before acting on
                // the result. For any result code other than OK or CANCELED, nothing more happens.
                showView(true)
                checkoutPresenter.orderDetails?.let { showOrderDetails(it) }

                when (resultCode) {
                    Activity.RESULT_OK -> {
                        checkoutPresenter.doConfirmation()
                        analyticsManager.trackSolvilixInternetBankingSuccess()
                    }
                    Activity.RESULT_CANCELED -> {
                        analyticsManager.trackSolvilixInternetBankingFailure()
                        showSomethingWentWrong()
                    }
                }
            }
            // payment web page that redirects back with the order id
            AdyenMobileBankingFragment.REQ_CODE_ADYEN_FPX_MOBILE_BANKING -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads id_order from the returned URI. A missing or empty parameter does
                    // nothing; otherwise the order page opens and the activity finishes.
                    data?.data?.takeIf { !it.getQueryParameter("id_order").isNullOrEmpty() }?.let {
                        goToOrderDetailPage((it.getQueryParameter("id_order") ?: "").toInt())
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    checkoutPresenter.showSomethingWentWrong()
                }
            }
            // loyalty campaign page closed
            9 -> checkoutPresenter.onLoyaltyClosed()
            REQ_CODE_PAYMENT_METHOD_GOPAY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Absent extras count as false for both flags. Any non-OK result is reported
                    // as a failed, non-retry GoPay payment.
                    val isGopaySuccess = data?.extras?.getBoolean("gopay_success", false) == true
                    val isRetry = data?.extras?.getBoolean("is_retry", false) == true
                    checkoutPresenter.onGopayConfirmed(isGopaySuccess, isRetry)
                } else {
                    checkoutPresenter.onGopayConfirmed(false, false)
                }
            }
            // 3DS web page returning a payment token
            333 -> {
                // Only the token result code is handled. The returned token replaces paymentToken
                // and checkout is retried at once; null data is ignored.
                if (resultCode == WebView3DSFragment.RESULT_TOKEN) {
                    if (data != null) {
                        cartCheckOutDetails.paymentToken = data.getStringExtra("3dsToken")
                        checkoutPresenter.retryCheckout(cartCheckOutDetails)
                    }
                }
            }
            // Adyen 3DS web view
            101 -> {
                // Request code 101 is the target set in showAdyen3Ds; the boolean tells the
                // presenter whether the page returned OK.
                if (resultCode == Activity.RESULT_OK) {
                    checkoutPresenter.onAdyen3DsConfirmed(true)
                } else {
                    checkoutPresenter.onAdyen3DsConfirmed(false)
                }
            }
        }
    }

    /**
     * Throws if the host is not an IPaymentRetrySuccessfulListener. The checkout listener is wired
     * only when the host is CartHostActivity, which the cast treats as a CartCheckoutListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IPaymentRetrySuccessfulListener) {
            paymentRetryListener = context
        } else {
            throw IllegalStateException("Activity must implement CartListener")
        }
        if (context is CartHostActivity) {
            cartCheckoutListener = context as CartCheckoutListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartCheckoutBinding.inflate(inflater, container, false)

        // The fragment cannot run without the checkout event. A missing argument throws here,
        // before onViewCreated reads cartCheckOutDetails.
        cartCheckOutDetails = arguments?.getParcelable<CartCheckOutEvent>("cartCheckOutEvent")
                ?: throw IllegalStateException("Checkout is being performed at inappropriate state, missing cartCheckOutEvent.")

        clearActivityFragmentBackStackEntries()

        return binding.root
    }

    override fun onDestroyView() {
        checkoutPresenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter gets the view and the details before any of the present calls below.
        checkoutPresenter.attachView(this)
        checkoutPresenter.setCartCheckOutDetails(cartCheckOutDetails)
        // Picks the starting state. With no order detail, a new checkout starts. With an order
        // detail, gopayCheckoutSuccess true shows confirmation, false shows the failure screen,
        // and null starts a payment retry for the existing order.
        if (cartCheckOutDetails.orderDetail == null) {
            checkoutPresenter.presentCartCheckOut(cartCheckOutDetails)
        } else if (cartCheckOutDetails.gopayCheckoutSuccess == true) {
            // The order id and details go to the presenter before doConfirmation runs, so it acts
            // on this order.
            checkoutPresenter.orderId = cartCheckOutDetails.orderId
            cartCheckOutDetails.orderDetail?.let {
                checkoutPresenter.orderDetails = it
                checkoutPresenter.showOrderDetails(it)
            }
            showView(true)
            checkoutPresenter.doConfirmation()
        } else if (cartCheckOutDetails.gopayCheckoutSuccess == false) {
            checkoutPresenter.orderId = cartCheckOutDetails.orderId
            cartCheckOutDetails.orderDetail?.let {
                checkoutPresenter.orderDetails = it
                checkoutPresenter.showOrderDetails(it)
            }
            showView(true)
            checkoutPresenter.showSomethingWentWrong()
        } else {
            checkoutPresenter.orderId = cartCheckOutDetails.orderId
            checkoutPresenter.orderDetails = cartCheckOutDetails.orderDetail
            checkoutPresenter.presentOrderPaymentRetry(cartCheckOutDetails)
        }

        // These listeners are set once here. btnAction is not bound here; each state method and
        // the payment-method result rebind it.
        binding.btnChat.setOnClickListener { proceedToActivity(FreshChatActivity::class.java, null, false, true, false) }
        binding.checkoutPaymentMethod.btnChangePaymentMethod.setOnClickListener { showPaymentMethods() }
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.checkoutSuccessLayout.btnLoyaltySignup.onThrottleClick {
            checkoutPresenter.onLoyaltySignupClicked()
        }
    }

    /**
     * This event carries this fragment, as does the Midtrans v2 event below; the Solvilix and
     * Hoolah events carry only the url.
     */
    override fun showAdyenFPXWebView(redirectUrl: String) {
        bus.post(AdyenFPXBankingEvent(redirectUrl, this@CartCheckOutFragment))
    }

    override fun show3DSAuthorizeWebView(redirectUrl: String) {
        bus.post(Midtrans3DSAuthEvent(redirectUrl).setTarget(this@CartCheckOutFragment))
    }

    /**
     * Opens the Adyen 3DS page as an added child with request code 101, so its result arrives in
     * onActivityResult under that code. A null redirect url is logged as an empty string.
     */
    override fun showAdyen3Ds(redirect: Redirect) {
        debugEventTrackerLazy.value.trackWarn(CartCheckoutDebugEvent.ShowAdyen3Ds(redirect.url ?: ""))
        val f = AdyenWebView3DSFragment.newInstance(redirect)
        f.setTargetFragment(this, 101)
        openFragment(fragment = f, addFragment = true, addToBackStack = true)
    }


    override fun show3DSAuthorizeActivity(redirectUrl: String) {
        bus.post(Solvilix3DSAuthEvent(redirectUrl))
    }

    override fun showMidtrans3DSV2AuthorizeActivity(redirectUrl: String) {
        bus.post(Midtrans3DSV2AuthEvent(redirectUrl, this))
    }

    override fun showHoolahAuthorizeActivity(redirectUrl: String) {
        bus.post(HoolahAuthEvent(redirectUrl))
    }

    override fun showView(show: Boolean) {
        binding.clContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Forwarded to the host only when the host is CartHostActivity; otherwise the message is
     * dropped.
     */
    override fun showCartErrorMessage(errorMessage: String) {
        cartCheckoutListener?.onCheckoutFailed(errorMessage)
    }

    /**
     * Opens PaymentMethodsFragment for a change of method with request code 111. The type sent is
     * the parent type when it is PAY_AT_STORE, otherwise the strategy type. For example, parent
     * PAY_AT_STORE with strategy X sends PAY_AT_STORE, while parent NONE with strategy X sends X.
     * The order id falls back to the cached order, and a missing cart total becomes 0.0.
     */
    override fun showPaymentMethods() {
        val bundle = Bundle()
        bundle.putParcelable("address", cartCheckOutDetails.addressModel)
        bundle.putSerializable(
                "paymentType",
                cartCheckOutDetails.parentPaymentStrategyType.takeIf { it == PaymentTypes.Type.PAY_AT_STORE }
                        ?: cartCheckOutDetails.paymentStrategyType,
        )
        bundle.putSerializable(
                "order_id",
                cartCheckOutDetails.orderId ?: orderDetailsModel?.orderId,
        )
        bundle.putBoolean("change_payment", true)
        bundle.putDouble(
                "cart_total",
                cartCheckOutDetails.cartDetailsModel?.summary?.total ?: 0.0,
        )

        val fragment = PaymentMethodsFragment.newInstance(bundle)
        fragment.setTargetFragment(this, 111)
        openFragment(fragment, addFragment = true, addToBackStack = true)
    }

    /**
     * Processing state: totals, reference and cost list stay visible and every other section is
     * hidden. The action button becomes a contact button and the back icon becomes a close icon.
     */
    override fun showProcessing() {
        for (view in sequenceOf(
                binding.checkoutProcessingLayout.root,
                binding.checkoutTotal.root,
                binding.tvToolbarTotal,
                binding.checkoutTopDivider,
                binding.checkoutTotal.recyclerViewCosts
        )) {
            view.visibility = View.VISIBLE
        }

        for (view in sequenceOf(
                binding.checkoutSuccessLayout.root,
                binding.checkoutPaymentMethod.root,
                binding.checkoutReadBefore.root,
                binding.checkoutFailureLayout.root,
                binding.btnChat
        )) {
            view.visibility = View.GONE
        }

        // btnAction serves a different purpose in each state, so every state method sets both its
        // text and its listener.
        with(binding.btnAction) {
            text = getString(R.string.CONTACT_US)
            setOnClickListener { proceedToActivity(FreshChatActivity::class.java, null, false, true, false) }
        }

        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_close)
        binding.toolbarTitle.text = getString(R.string.PAYMENT_PROCESSING_TITLE)
    }


    /**
     * Failure state: shows the failure section with totals and chat. The action button retries
     * with the current cartCheckOutDetails, which includes any payment method chosen since.
     */
    override fun showSomethingWentWrong() {
        binding.checkoutSuccessLayout.root.visibility = View.GONE
        binding.checkoutProcessingLayout.root.visibility = View.GONE
        binding.checkoutFailureLayout.root.visibility = View.VISIBLE
        binding.checkoutPaymentMethod.root.visibility = View.GONE
        binding.checkoutTotal.root.visibility = View.VISIBLE
        binding.checkoutReadBefore.root.visibility = View.GONE
        binding.tvToolbarTotal.visibility = View.VISIBLE
        binding.btnChat.visibility = View.VISIBLE
        binding.btnAction.text = getString(R.string.TRY_AGAIN)
        binding.btnAction.setOnClickListener { checkoutPresenter.retryCheckout(cartCheckOutDetails) }
        binding.toolbarTitle.text = getString(R.string.retry_payment)
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_close)
        binding.checkoutTopDivider.visibility = View.VISIBLE
        binding.checkoutBottomDivider.visibility = View.GONE
    }

    /**
     * Confirmation state: hides the footer and the payment sections, fills the read-before section
     * from the address and pickup date, and sets the action button to close the activity.
     */
    override fun showConfirmation() {
        binding.footer.visibility = View.GONE
        binding.checkoutSuccessLayout.root.visibility = View.VISIBLE
        binding.checkoutFailureLayout.root.visibility = View.GONE
        binding.checkoutPaymentMethod.root.visibility = View.GONE
        binding.checkoutProcessingLayout.root.visibility = View.GONE
        binding.checkoutTotal.root.visibility = View.GONE

        val readBeforeAdapter = ReadBeforeAdapter(localeUtils, binding.checkoutReadBefore)
        readBeforeAdapter.update(cartCheckOutDetails.addressModel, cartCheckOutDetails.pickUpDate)

        binding.tvToolbarTotal.visibility = View.GONE
        binding.btnChat.visibility = View.GONE
        binding.btnAction.text = getString(R.string.close)
        binding.btnAction.setOnClickListener { requireActivity().finish() }

        binding.toolbarTitle.text = getString(R.string.order_confirmation_title)
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_close)

        // Copies the read-before section's visibility after the adapter update, so this divider
        // appears only together with that section.
        binding.checkoutTopDivider.visibility = binding.checkoutReadBefore.root.visibility
        binding.checkoutBottomDivider.visibility = View.GONE

        // LinkMovementMethod is needed for the clickable my orders part of the text to receive
        // taps.
        binding.checkoutSuccessLayout.tvOrderInformation.movementMethod = LinkMovementMethod.getInstance()
        binding.checkoutSuccessLayout.tvOrderInformation.text =
                customTextStyleManager.setCustomTypefaceInputTextWithPos(
                        resources.getString(R.string.CONFIRMATION_ORDER_STATUS),
                        getString(R.string.my_orders),
                        R.color.pml_accent
                ) {
                    checkoutPresenter.onMyOrdersClicked()
                }

        // A non-null presenter orderId switches to the purchase texts and hides the
        // order-information line. For an order in STATUS_PAYMENT_ERROR it also hides the
        // read-before section, its divider and the totals.
        if (checkoutPresenter.orderId != null) {
            binding.toolbarTitle.text = getString(R.string.confirm)

            if (cartCheckOutDetails.orderDetail?.currentStatusCode == STATUS_PAYMENT_ERROR) {
                binding.checkoutReadBefore.root.visibility = View.GONE
                binding.checkoutTopDivider.visibility = View.GONE
            }

            binding.checkoutTotal.root.visibility = if (cartCheckOutDetails.orderDetail?.currentStatusCode == STATUS_PAYMENT_ERROR) View.GONE else View.VISIBLE
            binding.checkoutSuccessLayout.tvThanks.text = getString(R.string.checkout_success_purchase)
            binding.checkoutSuccessLayout.tvOrderInformation.visibility = View.GONE
            binding.checkoutSuccessLayout.tvOrderInformation.text =
                    getString(R.string.checkout_success_purchase_confirmation)
        }
    }


    companion object {

        /**
         * Arguments must hold a CartCheckOutEvent under the key cartCheckOutEvent, or onCreateView
         * throws.
         */
        @JvmStatic
        fun newInstance(b: Bundle): CartCheckOutFragment = CartCheckOutFragment().apply { arguments = b }
        /**
         * Request code shared by showGoPay and the GoPay branch of onActivityResult.
         */
        const val REQ_CODE_PAYMENT_METHOD_GOPAY = 112
    }

    /**
     * When show is false, both loyalty views are hidden. Members see an information text: the
     * welcome text if isNew is true, the credits text otherwise. Non-members see the signup row
     * instead.
     */
    override fun showLoyaltyView(show: Boolean, isMember: Boolean, isNew: Boolean) {
        if (show) {
            if (isMember) {
                binding.checkoutSuccessLayout.llLoyaltySignup.visibility = View.GONE
                binding.checkoutSuccessLayout.tvLoyaltyInformation.visibility = View.VISIBLE
                if (isNew) {
                    binding.checkoutSuccessLayout.tvLoyaltyInformation.text =
                            getString(R.string.checkout_loyalty_welcome)
                } else {
                    binding.checkoutSuccessLayout.tvLoyaltyInformation.text =
                            getString(R.string.checkout_loyalty_credits)
                }
            } else {
                binding.checkoutSuccessLayout.llLoyaltySignup.visibility = View.VISIBLE
                binding.checkoutSuccessLayout.tvLoyaltyInformation.visibility = View.GONE
            }
        } else {
            binding.checkoutSuccessLayout.llLoyaltySignup.visibility = View.GONE
            binding.checkoutSuccessLayout.tvLoyaltyInformation.visibility = View.GONE
        }
    }

    /**
     * Request code 9 sends the closing of this page to onLoyaltyClosed. The tracking metadata uses
     * the cached order id.
     */
    override fun showLoyaltyPage() {
        startActivityForResult(
                PomeloCampaignActivity.getIntent(
                        requireContext(),
                        CampaignHelper.LandingCampaign.LOYALTY,
                        trackingMetadata = TrackingMetadata(
                                "order_confirmation",
                                orderDetailsModel?.orderId.toString()
                        )
                ),
                9
        )
    }

    /**
     * The QR fragment is added without a back stack entry.
     */
    override fun showPromptPayQR(qrLink: String, orderID: Int) {
        openFragment(
                commonFragmentProviderLazy.value.provideQRCodeFragment(qrLink, orderID, true),
                addFragment = true, addToBackStack = false
        )
    }

    /**
     * Passed with addFragment false, unlike every other openFragment call in this class.
     */
    override fun showManualBankTransferCheckout(orderDetails: OrderDetailsModel) {
        openFragment(CartCheckOutManualBankFragment.newInstance(orderDetails), addFragment = false, addToBackStack = false)
    }

    /**
     * The GoPay fragment targets this one with REQ_CODE_PAYMENT_METHOD_GOPAY so its result reaches
     * onActivityResult.
     */
    override fun showGoPay(redirect: Redirect, orderDetails: OrderDetailsModel) {
        val bundle = GoPayInstructionsFragment.newInstance(redirect, orderDetails)
        bundle.setTargetFragment(this, REQ_CODE_PAYMENT_METHOD_GOPAY)
        openFragment(bundle, addFragment = true, addToBackStack = false)
    }

    /**
     * Redraws the payment method flipper from cartCheckOutDetails, not from the passed model. The
     * details must already hold the new method, as the request-code-111 branch ensures.
     */
    override fun showUpdatedPaymentMethod(paymentMethodModel: PaymentMethodDTO) {
        val flipperFailurePaymentMethod = binding.checkoutPaymentMethod.flipperFailurePaymentMethod
        val paymentMethodAdapter = PaymentMethodAdapter(flipperFailurePaymentMethod)
        paymentMethodAdapter.update(cartCheckOutDetails)
    }

    /**
     * Set in onCreateView from the arguments. Retries, payment method changes and the presenter
     * setup read it, and it is changed when a method or 3DS token comes back.
     */
    lateinit var cartCheckOutDetails: CartCheckOutEvent


    override fun showOrderDetails(orderDetails: OrderDetailsModel) {
        // orderDetailsModel is cached here. It is read later by the Solvilix result branches,
        // showPaymentMethods and showLoyaltyPage.
        orderDetailsModel = orderDetails

        showView(true)
        val adapter = CartCheckOutCostsRecyclerAdapter(orderDetails.orderSummary)
        binding.checkoutTotal.recyclerViewCosts.adapter = adapter

        // The toolbar total comes from the first summary entry whose type equals total, ignoring
        // case. Without such an entry, the toolbar text stays as it was.
        val summary = orderDetails.orderSummary.firstOrNull { it.type.lowercase() == "total" }
        summary?.let {
            binding.tvToolbarTotal.text = it.value
        }

        val orderReference = orderDetails.reference

        // The reference is written into all three state sections, so a later state switch needs no
        // redraw.
        binding.checkoutSuccessLayout.tvOrderNumber.text = orderReference
        binding.checkoutFailureLayout.tvFailureReference.text = orderReference
        binding.checkoutProcessingLayout.tvProcessingReference.text = orderReference

        // The failure-section payment method is redrawn from cartCheckOutDetails on every order
        // update.
        val flipperFailurePaymentMethod = binding.checkoutPaymentMethod.flipperFailurePaymentMethod
        PaymentMethodAdapter(flipperFailurePaymentMethod).update(cartCheckOutDetails)

        val virtualAccountNumber = orderDetails.payment.virtualAccountNumber
        val billerCode = orderDetails.billerCode
        val billKey = orderDetails.billKey
        val expiresIn = orderDetails.expiresIn
        val instruction = orderDetails.supportPhone

        // An empty expiry or support phone falls back to a fixed default string.
        binding.checkoutBankTransferInfo.tvAndaMemilikiWaktu.text =
                getString(R.string.anda_memiliki_waktu_2, if (expiresIn.isEmpty()) "24" else expiresIn)
        binding.checkoutBankTransferInfo.tvApabilaAnda.text =
                getString(R.string.apabila_anda_2, if (instruction.isEmpty()) "021\u201300000000" else instruction)

        // Bank transfer info is shown only when at least one of the three codes exists. A virtual
        // account number takes priority. Otherwise the biller code and bill key are written only
        // when both exist, so with just one of them the section is visible but these fields are
        // not filled here.
        if (billKey.isEmpty() && virtualAccountNumber.isEmpty() && billerCode.isEmpty()) {
            binding.checkoutBankTransferInfo.root.visibility = View.GONE
        } else {
            val integer = orderDetails.orderId
            // Logged only when some bank transfer code is present.
            debugEventTrackerLazy.value.trackWarn(CartCheckoutDebugEvent.BankTransferCompleted(integer,billKey,billerCode,virtualAccountNumber))
            binding.checkoutBankTransferInfo.root.visibility = View.VISIBLE

            if (virtualAccountNumber.isNotEmpty()) {
                binding.checkoutBankTransferInfo.tvBillCode.visibility = View.GONE
                binding.checkoutBankTransferInfo.tvBillKey.visibility = View.GONE
                binding.checkoutBankTransferInfo.textVirtualAccountNumber.text = virtualAccountNumber
            } else {
                if (billerCode.isNotEmpty() && billKey.isNotEmpty()) {
                    binding.checkoutBankTransferInfo.textVirtualAccountNumber.visibility = View.GONE

                    binding.checkoutBankTransferInfo.tvBillCode.text =
                            String.format(getString(R.string.company_code_formater), billerCode)
                    binding.checkoutBankTransferInfo.tvBillKey.text =
                            String.format(getString(R.string.bill_key_formater), billKey)
                }
            }
        }

        // Bolds the email inside the confirmation sentence. If the formatted text does not contain
        // it, indexOf returns -1 and the text stays plain.
        val email = sharedPrefRepo.emailAddress
        val formattedText = getString(R.string.CONFIRMATION_EMAIL_SENT, email)
        val start = formattedText.indexOf(email)
        val spannable = SpannableString(formattedText)
        if (start != -1) {
            spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + email.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.checkoutSuccessLayout.tvOrderConfirmation.setText(spannable, TextView.BufferType.SPANNABLE)

    }

    override fun showTransactionTimeoutDialog() {
        PomeloAlertDialog(requireContext()).withMessage(locizeManager.getString(R.string.PAYMENT_PENDING_WARNING))
                .withPositiveButton(R.string.ok).withTitle(R.string.oops).show()
    }


    /**
     * Clears every star, then activates the first ratingScore stars: a score of 3 lights stars 1
     * to 3, and a score above 5 lights all five. The feedback sheet opens on the parent fragment
     * manager with order as the feedback type.
     */
    override fun showOrderFeedback(ratingScore: Int, orderId: Int?, shippingType: String?, locationName: String?) {
        //update stars
        ratingStars.value.forEach { it.isActivated = false }
        ratingStars.value.take(ratingScore).forEach { it.isActivated = true }
        val orderDetails = CSATOrderDetail(
                orderId = orderId,
                shippingType = shippingType,
                feedbackType = "order",
                locationName = locationName
        )
        CsatBottomSheetFragment.newInstance(ratingScore, orderDetails)
                .show(parentFragmentManager, CsatBottomSheetFragment::class.java.name)
    }

    /**
     * Finishes the host so that back does not return to checkout.
     */
    override fun showOrderHistory() {
        startActivity(Intent(requireContext(), OrderHistoryActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Prefers a parent fragment that is a FragmentNavigator, then the activity. If neither is one,
     * the request is dropped silently.
     */
    fun openFragment(fragment: Fragment, addFragment: Boolean, addToBackStack: Boolean) {
        val navigator: FragmentNavigator? = when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }
        navigator?.openFragment(OpenFragmentEvent(fragment, addFragment, addToBackStack))

    }


}
