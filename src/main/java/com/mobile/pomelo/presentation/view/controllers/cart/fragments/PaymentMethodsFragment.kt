/*
 * Lists payment methods from a presenter and returns the user's choice to the target fragment.
 * onViewCreated builds the list and hands the arguments to the presenter. The presenter calls back
 * through the View methods to fill the list, reveal the confirm button and guarantee, or open the
 * card, bank transfer and mobile banking screens. Those child screens are added over this one with
 * it as their target and request code 7, so their results arrive in onActivityResult and are
 * handed on. Back sends RESULT_CANCELED to the target, and a choice closes this fragment and sends
 * RESULT_OK.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodModel
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.PaymentMethodsPresenter
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.PaymentMethodsRecyclerAdapter
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v1.presentation.databinding.FragmentPaymentMethodsBinding
import com.mobile.pomelo.v2.mobilebanking.MobileBankingProviderListFragment
import com.mobile.pomelo.v2.profile.ui.creditcards.CreditCardListFragment
import org.koin.android.ext.android.inject

/**
 * Payment method pick for the bag and for a retried payment. Arguments: "address", "cart_total",
 * "paymentType" (the current choice), "order_id". The chosen method goes back to the target
 * fragment as "selectedPaymentMethod" with RESULT_OK; cards, bank transfer and mobile banking
 * are picked on their own screens, whose result is passed on the same way.
 */
class PaymentMethodsFragment : PomeloBaseMvpFragment(), CartHostView.PaymentMethodsView,
    BackButtonSupportFragment {

    val presenter: PaymentMethodsPresenter by inject()
    val adapter = PaymentMethodsRecyclerAdapter()
    private var binding: FragmentPaymentMethodsBinding? = null
    /**
     * Holds the method the user last picked until the confirm button sends it; it is null before
     * any pick.
     */
    private var selectedPayment: PaymentMethodDTO? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPaymentMethodsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the binding check, so it has its view even when the
        // binding is gone.
        presenter.attachView(this)
        val binding = binding ?: return
        initToolbar(binding.toolbar, getString(R.string.choose_payment_method), true)
        binding.paymentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentRecyclerView.adapter = adapter
        adapter.onPaymentMethodClicked = ::onPaymentMethodClicked
        // Sends nothing until a method has been picked; the confirm button calls this same lambda.
        adapter.confirmPaymentSelected = { selectedPayment?.let(::navigateToCartDetail) }
        adapter.ttbDepositClicked = presenter::presentTTBDepositComms
        // The confirm button and the guarantee stay hidden until the presenter asks for them.
        binding.btnAction.visibility = View.GONE
        binding.btnAction.setOnClickListener { adapter.confirmPaymentSelected?.invoke() }
        binding.groupSecurityGuarantee.visibility = View.GONE

        val args = requireArguments()
        (args.getSerializable("order_id") as? Int)?.let(presenter::setOrderId)
        // Without an address the screen closes at once, and the presenter is given nothing.
        val address = args.getParcelable<AddressModel>("address") ?: return closeFragment()
        // The previous type is null when it is missing or is not a PaymentTypes.Type, and the cart
        // total is 0.0 when "cart_total" is absent.
        presenter.presentPaymentMethods(
            previousPaymentType = args.getSerializable("paymentType") as? PaymentTypes.Type,
            address = address,
            cartTotal = args.getDouble("cart_total"),
        )
        presenter.presentPaymentConfidence()
    }

    override fun onDestroyView() {
        // Drops the view and the binding, so later presenter calls find no view and the null-safe
        // binding calls do nothing.
        presenter.detachView()
        binding = null
        super.onDestroyView()
    }

    /** A method with sub-methods opens them; cards and mobile banking open their own pick. */
    private fun onPaymentMethodClicked(method: PaymentMethod) {
        // Methods are matched by type key; credit card, GoPay and PromptPay each have their own
        // path.
        when (method.type) {
            PaymentTypes.Type.CREDIT_CARD.typeKeyName -> presenter.presentCreditCardsScreen(method)
            PaymentTypes.Type.GOPAY.typeKeyName -> presenter.gopaySelected(method)
            PaymentTypes.Type.PROMPTPAY.typeKeyName -> presenter.presentPromptPaySelected(method)
            else -> if (method.children.orEmpty().any { it.type.orEmpty().contains("_mb_") }) {
                presenter.presentMobileBankingScreen(method)
            } else {
                presenter.userSelectedPaymentMethod(method)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Notifies the target first, then closes; returning true tells the caller that back was
        // consumed.
        notifyTargetWithResultCode(Activity.RESULT_CANCELED, null)
        closeFragment()
        return true
    }

    /** Results of the card, bank and mobile banking screens go on to this screen's target. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from a child screen is passed on; a cancelled child leaves this
        // list open.
        if (requestCode == REQ_CODE_CHILD && resultCode == Activity.RESULT_OK) {
            // This screen closes too, so the user returns past it to the target with the child's
            // data.
            closeFragment()
            notifyTargetWithResultCode(resultCode, data)
        }
    }

    override fun showPaymentMethods(paymentMethods: PaymentMethodModel) {
        // A null list shows an empty adapter.
        adapter.paymentMethods = paymentMethods.paymentMethods.orEmpty()
    }

    override fun navigateToCartDetail(paymentMethod: PaymentMethodDTO) {
        closeFragment()
        // The choice travels to the target as the "selectedPaymentMethod" extra.
        notifyTargetWithResultCode(Activity.RESULT_OK, Intent().putExtra("selectedPaymentMethod", paymentMethod))
    }

    /**
     * GoPay skips the confirm step and returns straight away.
     */
    override fun goPaySelected(paymentMethod: PaymentMethodDTO) = navigateToCartDetail(paymentMethod)

    override fun showUserselectedPaymentMethod(selectedPayment: PaymentMethodDTO) {
        // Stored for the confirm button before the presenter is told of the selection.
        this.selectedPayment = selectedPayment
        presenter.selectedPaymentMethod()
    }

    override fun showConfirmButton() {
        // Null-safe, so a call after onDestroyView does nothing.
        binding?.btnAction?.visibility = View.VISIBLE
    }

    override fun showBankTransfer(paymentMethod: PaymentMethod) = openChild(BankTransferFragment.newInstance(paymentMethod))

    override fun showCreditCardsScreen(shouldAddEmpty: Boolean) = openChild(
        CreditCardListFragment().apply {
            // shouldAddEmpty goes to the card list as its pay-at-store try-then-buy flag.
            arguments = Bundle().apply { putBoolean(CreditCardListFragment.IS_TTB_ORDER_AT_STORE, shouldAddEmpty) }
        }
    )

    override fun showMobileBanking(paymentMethods: List<com.mobile.pomelo.kmm.data.model.PaymentMethod>) = openChild(
        MobileBankingProviderListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray(MobileBankingProviderListFragment.MOBILE_BANKING_PROVIDERS, paymentMethods.toTypedArray())
            }
        }
    )

    override fun showNestedChildPaymentMethods(paymentMethod: PaymentMethod) {
        presenter.presentChildPaymentMethods(paymentMethod)
    }

    override fun showPaymentGuarantee() {
        binding?.groupSecurityGuarantee?.visibility = View.VISIBLE
    }

    override fun showTTBTerms(faqDetail: FaqDetailModel) {
        PomeloAlertDialog(requireContext()).withTitle(faqDetail.title).withMessage(faqDetail.content)
            .withPositiveButton().show()
    }

    override fun showTTBDepositComms(crnNumber: String?, creditConditions: List<CreditCondition>, isEventEnabled: Boolean) {
        // A sheet already showing under this tag blocks a second one, as on repeated taps.
        if (childFragmentManager.findFragmentByTag(TTB_SHEET) != null) return
        // A null number gives an empty title, and isEventEnabled decides whether the terms link
        // shows.
        TTBDepositBottomSheet.newInstance(crnNumber.orEmpty(), creditConditions, isEventEnabled).apply {
            setTermsClickListener {
                presenter.clickTCConditions()
                dismiss()
            }
        }.show(childFragmentManager, TTB_SHEET)
    }

    private fun openChild(fragment: Fragment) {
        // The target and request code route the child's result back to onActivityResult here.
        fragment.setTargetFragment(this, REQ_CODE_CHILD)
        // Tries the parent fragment first, then the activity; with neither, nothing opens.
        val navigator = parentFragment as? FragmentNavigator ?: activity as? FragmentNavigator
        // The child is added rather than replaced, so this list stays underneath it.
        navigator?.openFragment(OpenFragmentEvent(fragment).setAddFragment(true))
    }

    companion object {
        /**
         * The request code shared by every child screen opened through openChild.
         */
        private const val REQ_CODE_CHILD = 7
        private const val TTB_SHEET = "TTBDepositBottomSheet"

        @JvmStatic
        fun newInstance(args: Bundle) = PaymentMethodsFragment().apply { arguments = args }
    }
}
