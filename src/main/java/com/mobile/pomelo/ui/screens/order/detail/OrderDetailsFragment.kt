/*
 * Shows one order's details as a single scrolling list and carries out the presenter's view calls.
 * onCreate hands the order id, ref type and feedback flag from the arguments to the injected
 * presenter; onViewCreated wires the toolbar and buttons, installs the adapter, attaches this view
 * and asks the presenter to load the order; onDestroyView detaches it again. showOrder rebuilds
 * the shared items list that the inner adapter reads, and later calls swap the footer row or
 * refresh the list. Every call that sets the bottom action button goes through showAction, so the
 * most recent one decides its label and click.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.order.OrderDetail
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderSummary
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.CartCheckOutManualBankFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.PaymentMethodsFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.TTBDepositBottomSheet
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.R as PresentationR
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail
import com.mobile.pomelo.ui.screens.csat.CsatBottomSheetFragment
import com.mobile.pomelo.ui.screens.profile.faq.FaqWebViewFragment
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyBottomSheetFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentOrderHistoryDetailsBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

/**
 * The order-details screen that OrderDetailsActivity hosts: a list of the header (status,
 * tracking, store), the ordered items (accepted, returned, cancelled) and the footer (costs,
 * payment), with the action button below it (pay again, extend pickup, feedback, contact us).
 */
class OrderDetailsFragment : BaseFragment(), OrderDetailsContract.View {

    /**
     * Injected through Koin; the adapter hands this presenter's method references to the header,
     * footer and product rows, so those rows call it directly.
     */
    val orderPresenter: OrderDetailsContract.Presenter by inject()
    val bus: EventBus by inject()
    val commonFragmentProvider: CommonFragmentProvider by inject()
    private val localeManager: LocaleManager by inject()
    private val textStyleManager: CustomTextStyleManager by inject()
    /**
     * Used only by being passed on to the header row holder.
     */
    private val flagsmithRemote: RemoteConfigRemoteDataSource by inject()

    /**
     * Held through autoCleared, which ties it to the fragment's view lifetime, so view calls must
     * come while the view exists.
     */
    private var binding by autoCleared<FragmentOrderHistoryDetailsBinding>()
    /**
     * Mixed rows read by the adapter by runtime type: one HeaderData, OrderDetail items, a boxed
     * Int marker before the returned items, then one or two FooterData.
     */
    private val items = mutableListOf<Any>()
    /**
     * Last value the header reported; it starts false, so a first report of false causes no
     * refresh.
     */
    private var voucherReturnFooterLabelShown = false

    companion object {
        /**
         * Request code set on the payment method picker in openPaymentMethod and matched in
         * onActivityResult.
         */
        private const val REQUEST_CODE_PAYMENT_METHOD = 111
        private const val TYPE_HEADER = 0
        private const val TYPE_PRODUCT = 1
        /**
         * Also used as the list marker itself: showOrder adds this Int before the returned items,
         * and any non-header, non-footer, non-OrderDetail item maps to this type.
         */
        private const val TYPE_RETURNED_HEADER = 2
        private const val TYPE_FOOTER = 3

        /**
         * Null args become an empty Bundle, so arguments is never null and onCreate's let always
         * runs; a missing order id then reaches the presenter as -1.
         */
        fun newInstance(args: Bundle?) = OrderDetailsFragment().apply { arguments = args ?: Bundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These setters run before onViewCreated asks the presenter to load the order; the
        // feedback flag defaults to false and the ref type may be null.
        arguments?.let { args ->
            orderPresenter.setOrderId(args.getInt(OrderDetailsActivity.EXTRA_ORDER_ID, -1))
            orderPresenter.setRefType(args.getString(OrderDetailsActivity.EXTRA_REF_TYPE))
            orderPresenter.setShouldNavigateToFeedback(
                args.getBoolean(OrderDetailsActivity.EXTRA_SHOULD_NAVIGATE_TO_FEEDBACK, false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root itself.
        binding = FragmentOrderHistoryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = getString(R.string.ORDER_DETAILS)
        binding.toolbar.setNavigationOnClickListener(
            OrderDetailsClickListener(this, OrderDetailsClickListener.CLOSE_ORDER_DETAILS)
        )
        // Live chat is reachable from this button as well as from the action button set by
        // showContactUsButton.
        binding.btnChat.setOnClickListener(OrderDetailsClickListener(this, OrderDetailsClickListener.SHOW_LIVE_CHAT))
        binding.imageStickyBottomClose.setOnClickListener(
            StickyMessageHideClickListener(binding, StickyMessageHideClickListener.HIDE_STICKY_BAR)
        )
        // The adapter reads items, which stays empty until showOrder fills it, so the list starts
        // blank.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = OrderDetailsAdapter()
        // Attached before the load request so that the presenter's view calls during loading reach
        // this fragment; the TYPE_GOPAY argument is passed on as is, null when absent.
        orderPresenter.attachView(this)
        orderPresenter.presentOrderHistoryDetail(arguments?.getString(OrderDetailsActivity.TYPE_GOPAY))
    }

    override fun onDestroyView() {
        // Detached before super so no presenter callback reaches the binding once the view is
        // being torn down.
        orderPresenter.detachView()
        super.onDestroyView()
    }

    /** Opens the fragment in the host activity, when it is a FragmentNavigator. */
    fun openFragmentInNavigator(fragment: Fragment) {
        (activity as? FragmentNavigator)?.openFragment(OpenFragmentEvent(fragment))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the payment method picker counts; a missing intent, missing
        // extras or a missing "selectedPaymentMethod" parcel is dropped without telling the
        // presenter.
        if (requestCode == REQUEST_CODE_PAYMENT_METHOD && resultCode == Activity.RESULT_OK) {
            data?.extras?.getParcelable<PaymentMethodDTO>("selectedPaymentMethod")
                ?.let { orderPresenter.onPaymentSelected(it) }
        }
    }

    override fun showOrder(
        model: OrderDetailsModel,
        accepted: List<OrderDetail>,
        returned: List<OrderDetail>,
        cancelled: List<OrderDetail>,
        headerData: HeaderData,
        footerData: FooterData,
        refundFooterData: FooterData?
    ) {
        // Rebuilt from scratch each time. Example: 2 accepted, 1 returned, 0 cancelled and a
        // refund footer give header, 2 products, marker, 1 product, footer, refund footer, seven
        // rows in all; with no returned items the marker is left out.
        items.clear()
        items.add(headerData)
        items.addAll(accepted)
        if (returned.isNotEmpty()) {
            items.add(TYPE_RETURNED_HEADER)
            items.addAll(returned)
        }
        items.addAll(cancelled)
        items.add(footerData)
        refundFooterData?.let { items.add(it) }
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // The list is made visible here because hideLayout may have hidden it; the action footer
        // is not, and only showAction shows it again.
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun updateOrderSummary(summary: List<OrderSummary>) {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /** The picked method in the footer; the action button then pays the order with it (checkout). */
    override fun showPaymentMethod(footerData: FooterData) {
        // indexOfFirst finds the main footer, since showOrder adds it before the optional refund
        // footer; before any showOrder there is none, and only the button changes.
        val index = items.indexOfFirst { it is FooterData }
        if (index >= 0) {
            items[index] = footerData
            binding.recyclerView.adapter?.notifyItemChanged(index)
        }
        showAction(getString(R.string.proceed_to_pay), OrderDetailsClickListener(this, -1))
    }

    /**
     * Makes the footer and button visible and replaces any earlier label and listener, so only the
     * latest action answers taps.
     */
    private fun showAction(text: String, listener: View.OnClickListener) {
        binding.footer.visibility = View.VISIBLE
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.text = text
        binding.btnAction.setOnClickListener(listener)
    }

    override fun showInStore() {
        // Opens the pickup page through the base fragment's router.
        commonRouter.openPickUp(requireContext())
    }

    override fun showOrderFeedback(orderId: Int?, shippingType: String?, locationName: String?) {
        // Resets the flag set in onCreate from EXTRA_SHOULD_NAVIGATE_TO_FEEDBACK before the sheet
        // opens.
        orderPresenter.setShouldNavigateToFeedback(false)
        CsatBottomSheetFragment.newInstance(
            5,
            CSATOrderDetail(orderId = orderId, shippingType = shippingType, locationName = locationName)
        ).show(childFragmentManager, CsatBottomSheetFragment::class.java.name)
    }

    override fun showTrackingInfo(url: String) {
        // The URL goes to whichever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showTrackingInfoBottomSheet() {
        TrackingInfoBottomSheetFragment.newInstance()
            .show(childFragmentManager, TrackingInfoBottomSheetFragment::class.java.name)
    }

    override fun showActiveQR(orderId: Int) {
        openFragmentInNavigator(commonFragmentProvider.provideQRCodeFragment("", orderId, true))
    }

    /**
     * Labelled contact us, while a tap goes to the presenter's try-in-store handler.
     */
    override fun showTryOnNowButton() {
        showAction(getString(R.string.CONTACT_US)) { orderPresenter.onTryInStoreClicked() }
    }

    override fun showRetry() {
        showAction(getString(R.string.TRY_AGAIN), PaymentClickListener(null, this, -1))
    }

    override fun showProceedToPayment(orderDetails: OrderDetailsModel?) {
        // Same label as showRetry; the difference is the order handed to PaymentClickListener,
        // which showRetry passes as null.
        showAction(getString(R.string.TRY_AGAIN), PaymentClickListener(orderDetails, this, -1))
    }

    /**
     * The picker gets address, paymentType, cart_total and order_id in its bundle and is targeted
     * at this fragment with REQUEST_CODE_PAYMENT_METHOD, the code onActivityResult checks.
     */
    override fun openPaymentMethod(orderId: Int, address: AddressModel, orderValue: Double, paymentType: PaymentTypes.Type?) {
        val extras = Bundle().apply {
            putParcelable("address", address)
            putSerializable("paymentType", paymentType)
            putDouble("cart_total", orderValue)
            putInt("order_id", orderId)
        }
        val fragment = PaymentMethodsFragment.newInstance(extras)
        fragment.setTargetFragment(this, REQUEST_CODE_PAYMENT_METHOD)
        // Added over the details, which keep their view and presenter for the pick.
        (activity as? FragmentNavigator)?.openFragment(OpenFragmentEvent(fragment, isAddFragment = true))
    }

    override fun openGoogleMaps(latitude: Double, longitude: Double) {
        // Example: 13.7 and 100.5 give geo:13.7,100.5?q=13.7,100.5; the q part asks the maps app
        // to mark that same point.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")))
    }

    override fun openPhone(phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
        // permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    override fun showDirectionsConfirmationDialog(address: String) {
        // Only the OK button calls back into the presenter; cancel calls nothing back.
        PomeloAlertDialog(requireContext())
            .withMessage(address)
            .withPositiveButton(R.string.OK) { orderPresenter.onConfirmOpenGoogleMaps() }
            .withNegativeButton(R.string.CANCEL)
            .show()
    }

    override fun showPomeloReturnPolicyDialog() {
        ReturnPolicyBottomSheetFragment.newInstance(true)
            .show(childFragmentManager, ReturnPolicyBottomSheetFragment::class.java.name)
    }

    override fun showStoreCreditDialog() {
        CreditInfoBottomSheetFragment.newInstance()
            .show(childFragmentManager, CreditInfoBottomSheetFragment::class.java.name)
    }

    override fun showProductDetails(productId: Int) {
        commonRouter.openProductDetailActivity(requireContext(), productId)
    }

    override fun showTTBTermsAndCondition(faqDetailModel: FaqDetailModel) {
        // Both terms pages open the same FAQ web view through openFragmentInNavigator, which does
        // nothing when the activity is not a FragmentNavigator.
        openFragmentInNavigator(FaqWebViewFragment.newInstance(faqDetailModel))
    }

    override fun showPomeloReturnDetailedPolicy(faqDetailModel: FaqDetailModel) {
        openFragmentInNavigator(FaqWebViewFragment.newInstance(faqDetailModel))
    }

    override fun showTTBCommsBottomSheet(title: String, conditions: List<CreditCondition>, showTC: Boolean) {
        // The tag check keeps a second sheet from stacking when the footer asks again while one is
        // showing; show uses the same tag.
        if (childFragmentManager.findFragmentByTag("TTBDepositBottomSheet") != null) return
        val bottomSheet = TTBDepositBottomSheet.newInstance(title, conditions, showTC)
        // The terms link asks the presenter for the terms first and then closes the sheet.
        bottomSheet.setTermsClickListener {
            orderPresenter.clickTTBTermsAndCondition()
            bottomSheet.dismiss()
        }
        bottomSheet.show(childFragmentManager, "TTBDepositBottomSheet")
    }

    override fun showLeaveFeedbackFooter() {
        showAction(getString(R.string.title_order_feedback_leave_feedback),
            OrderDetailsClickListener(this, OrderDetailsClickListener.SHOW_FEEDBACK))
    }

    override fun hideLayout() {
        // Hides the list and action footer only; the shimmer, sticky bar and pickup warning keep
        // their state.
        binding.recyclerView.visibility = View.GONE
        binding.footer.visibility = View.GONE
    }

    override fun showContactUsButton(orderDetails: OrderDetailsModel) {
        showAction(getString(R.string.CONTACT_US),
            OrderDetailsClickListener(this, OrderDetailsClickListener.SHOW_LIVE_CHAT))
    }

    override fun showPaymentSuccess(order: OrderDetailsModel) {
        // When the presenter builds no checkout event, the Elvis return skips posting anything on
        // the bus.
        bus.post(orderPresenter.buildCartCheckoutEvent(true) ?: return)
    }

    override fun showExtendPickupDateButton(numberOfAvailableExtensionDays: Int) {
        // The day count is captured in the lambda and handed back to the presenter on each tap.
        showAction(getString(R.string.order_details_extend_pickup_date_button)) {
            orderPresenter.onExtendPickupDateClicked(numberOfAvailableExtensionDays)
        }
    }

    override fun showExtendPickupDateMessage(
        showNoShowFeeWarning: Boolean,
        expiryPickupDate: String,
        numberOfAvailableExtensionDays: Int
    ) {
        // Reuses the try-on warning bar for the pickup expiry date; hideExtendPickupDateButton
        // hides it again.
        binding.tryOnPeriodWarningText.text = getString(R.string.order_details_pickup_expiry_date, expiryPickupDate)
        binding.tryOnPeriodWarningTextLayout.visibility = View.VISIBLE
    }

    override fun showExtendPickupDateConfirmDialog(expiryDate: String) {
        PomeloAlertDialog(requireContext())
            .withTitle(R.string.order_details_extend_pickup_date_dialog_title)
            .withMessage(getString(R.string.order_details_extend_pickup_date_dialog_message, expiryDate))
            .withPositiveButton(R.string.order_details_extend_pickup_date_dialog_extend_button) {
                orderPresenter.onPickupDateExtended()
            }
            .withNegativeButton(R.string.order_details_extend_pickup_date_dialog_cancel_button)
            .show()
    }

    override fun showPickupDateExtendedMessage() {
        binding.textStickyBottomMessage.text = getString(R.string.feed_extend_pickup_date_extended_title)
        // The runnable is run at once on this thread, not posted.
        StickyMessageVisibilityRunnable(binding, StickyMessageVisibilityRunnable.SHOW_STICKY_BAR).run()
    }

    override fun hideExtendPickupDateButton() {
        // Leaves the footer itself visible, only the button and the expiry warning go.
        binding.btnAction.visibility = View.GONE
        binding.tryOnPeriodWarningTextLayout.visibility = View.GONE
    }

    override fun showUploadPaymentButton(orderDetails: OrderDetailsModel) {
        showAction(getString(R.string.manual_bank_upload_payment_proof),
            PaymentClickListener(orderDetails, this, PaymentClickListener.SHOW_PAYMENT_INFO))
    }

    override fun showError(error: String) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
    }

    /**
     * The header's bind reports the value: the list is refreshed only when it changes, after the
     * layout pass that is binding it.
     */
    override fun showVoucherReturnFooterLabel(show: Boolean) {
        // Equal values return early: a refresh rebinds the header, which reports again, so without
        // this each report would post another full refresh.
        if (show == voucherReturnFooterLabelShown) return
        voucherReturnFooterLabelShown = show
        val list = binding.recyclerView
        // Posting defers the refresh past the current layout pass, since RecyclerView does not
        // allow adapter notifications while it is laying out.
        list.post { list.adapter?.notifyDataSetChanged() }
    }

    override fun showInitialLoading(show: Boolean) {
        binding.shimmerOrderDetails.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun hideBottomFooter() {
        binding.footer.visibility = View.GONE
    }

    /**
     * Reads the fragment's items directly, so every change to items must be followed by a notify
     * call.
     */
    private inner class OrderDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        /**
         * Anything that is not a header, footer or OrderDetail, such as the Int marker, takes the
         * returned-header layout.
         */
        override fun getItemViewType(position: Int) = when (items[position]) {
            is HeaderData -> TYPE_HEADER
            is FooterData -> TYPE_FOOTER
            is OrderDetail -> TYPE_PRODUCT
            else -> TYPE_RETURNED_HEADER
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflates into parent without attaching, as RecyclerView requires of view holder
            // roots.
            fun inflate(layout: Int) = inflater.inflate(layout, parent, false)
            return when (viewType) {
                // show == true turns a null report into false; a null tracking number reaches the
                // presenter as an empty string, and the lambda's first argument is ignored.
                TYPE_HEADER -> OrderDetailsHeaderViewHolder(
                    inflate(PresentationR.layout.item_order_details_header),
                    localeManager,
                    orderPresenter::onStoreDirectionsClicked,
                    orderPresenter::onStoreCallClicked,
                    orderPresenter::onExtendPickupDateClicked,
                    orderPresenter::onReturnPolicyDetailsClicked,
                    { show -> orderPresenter.showVoucherReturnFooterLabel(show == true) },
                    { _, trackingNumber -> orderPresenter.onTrackingNumberClicked(trackingNumber.orEmpty(), "") },
                    orderPresenter::onSeeQRClicked,
                    flagsmithRemote
                )
                TYPE_FOOTER -> OrderDetailsFooterViewHolder(
                    inflate(PresentationR.layout.item_order_details_footer),
                    orderPresenter::onPaymentClicked,
                    orderPresenter::showTTBDepositComms,
                    orderPresenter::showTTBAllAcceptDiscountComms
                )
                TYPE_PRODUCT -> OrderDetailsProductViewHolder(
                    inflate(PresentationR.layout.layout_ordered_item),
                    textStyleManager
                )
                else -> OrderDetailsReturnedHeaderViewHolder(
                    inflate(PresentationR.layout.item_order_details_returned_header)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders are matched by class; the returned-header holder takes no data, so it has no
            // branch, and product rows get their presenter callbacks on each bind.
            when (holder) {
                is OrderDetailsHeaderViewHolder -> holder.bind(items[position] as HeaderData)
                is OrderDetailsFooterViewHolder -> holder.bind(items[position] as FooterData)
                is OrderDetailsProductViewHolder -> holder.bind(
                    items[position] as OrderDetail,
                    orderPresenter::onEligibilityClicked,
                    orderPresenter::onProductClicked,
                    orderPresenter::onReturnPolicyClicked,
                    orderPresenter::moveToWishlist
                )
            }
        }
    }
}
