/*
 * Binds the bag summary to a presenter from Koin. Attaching the view to a window wires the row
 * listeners, attaches the presenter and asks it for data, and detaching detaches the presenter.
 * The presenter answers through the View methods here, which fill or hide rows, show the
 * return-policy note and coach mark, and open the try-then-buy conditions sheet and its terms
 * dialog. Because getData runs on every attach, the summary is requested again each time the
 * layout re-enters a window.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.presentation.presenters.cart.CartSummaryContract
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.TTBDepositBottomSheet
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.v1.presentation.databinding.LayoutCartSummaryBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The bag's totals: subtotal, shipping, voucher discount, store and loyalty credit, the total,
 * the instalment hint, the return-policy note and the pay-at-store deposit. Rows with nothing to
 * show are hidden.
 */
class CartSummaryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CartSummaryContract.View, KoinComponent {

    /**
     * Resolved lazily on first use, which is the first attach.
     */
    val presenter by inject<CartSummaryContract.Presenter>()
    private val binding = LayoutCartSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The string tells the presenter which row's conditions were asked for.
        binding.tvTtbDepositContainer.setOnClickListener { presenter.clickTTBConditions("ttb_deposit") }
        binding.tvAllAcceptedDiscountContainer.setOnClickListener { presenter.clickTTBConditions("all_accept_discount") }
        // Dismissing the coach mark records it as off and hides it at once, without waiting for
        // the presenter.
        binding.layoutTandcapply.ivGotIt.setOnClickListener {
            presenter.setCoachMarkOff()
            binding.layoutTandcapply.root.isVisible = false
        }
        // Listeners are set before the presenter is attached and asked for data.
        presenter.attachView(this)
        presenter.getData()
    }

    override fun onDetachedFromWindow() {
        // Detached before super, so the presenter drops this view before it leaves the window.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun setSummary(
        cart: CartDetailsModel,
        address: AddressModel,
        isLoyaltyEnabled: Boolean,
        isLoyaltySignup: Boolean,
        hoolahMessage: String?,
    ) = with(binding) {
        val summary = cart.summary
        tvSubtotalValue.text = summary?.subtotalFormatted
        tvShippingCost.text = summary?.shippingFeeFormatted
        // A null summary or an empty shipping fee hides the shipping row.
        rlShippingValueContainer.isVisible = !summary?.shippingFeeFormatted.isNullOrEmpty()
        val voucher = summary?.appliedVoucher
        // Only a non-zero discount shows this row. A missing voucher counts as 0.0 and is hidden,
        // while a discount of 5.0 shows it.
        llDiscountSummary.isVisible = (voucher?.discount ?: 0.0) != 0.0
        tvSummaryDiscountValue.text = voucher?.discountFormatted
        val credits = summary?.storeCredits
        // Applied store credit follows the same non-zero rule.
        llStoreCreditSummary.isVisible = (credits?.applied ?: 0.0) != 0.0
        tvSummaryStoreCreditValue.text = credits?.appliedFormatted
        // Shown by the loyalty flag alone, even when the loyalty amount is null.
        llRebateCreditSummary.isVisible = isLoyaltyEnabled
        tvSummaryRebateCreditValue.text = credits?.loyaltyFormatted
        tvTotal.text = summary?.totalFormatted
        tvAllAcceptedDiscountContainer.isVisible = !summary?.ttbAllAcceptFormatted.isNullOrEmpty()
        tvAllAcceptedDiscountValue.text = summary?.ttbAllAcceptFormatted
        tvTtbDepositContainer.isVisible = !summary?.ttbFeeFormatted.isNullOrEmpty()
        tvTtbDepositValue.text = summary?.ttbFeeFormatted
        // Any message, even an empty one, shows the instalment row; only null hides it.
        llPayWithHoolah.isVisible = hoolahMessage != null
        tvPayWithDescription.text = hoolahMessage
    }

    override fun showShowReturnPolicy(show: Boolean, showCoachMark: Boolean) {
        binding.layoutShowReturnPolicy.isVisible = show
        binding.layoutTandcapply.root.isVisible = showCoachMark
        // Tells the presenter the coach mark is on screen only when it is actually shown.
        if (showCoachMark) presenter.setCoachMarkVisible()
    }

    override fun showTTBDepositHoldForPayAtStoreShippingType(show: Boolean, amount: String) {
        binding.ttbPayAtStoreDepositContainer.isVisible = show
        binding.ttbPayAtStoreDepositValue.text = amount
    }

    override fun showTTBDepositConditionBottomSheet(title: String, conditions: List<CreditCondition>, isTTBDeposit: Boolean) {
        // The sheet needs a FragmentActivity context to host it; with any other context nothing is
        // shown.
        val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager ?: return
        TTBDepositBottomSheet.newInstance(title, conditions, isTTBDeposit).apply {
            // Tapping the terms link reports it to the presenter and closes the sheet.
            setTermsClickListener {
                presenter.clickTTBTerms()
                dismiss()
            }
        }.show(fragmentManager, "TTBDepositBottomSheet")
    }

    override fun showTTBTerms(faqDetail: FaqDetailModel) {
        PomeloAlertDialog(context).withTitle(faqDetail.title).withMessage(faqDetail.content)
            .withPositiveButton().show()
    }
}
