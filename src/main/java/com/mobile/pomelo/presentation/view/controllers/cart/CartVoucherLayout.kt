/*
 * Shows the cart's promo-code entry, and swaps it for an applied-voucher summary when the
 * presenter reports one. The Koin-injected presenter is bound in onAttachedToWindow, which also
 * wires the apply and close buttons and then asks for data; detaching unbinds it. Entered codes
 * and close taps go out through the two callback properties, while the presenter drives what is
 * displayed through the view methods.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mobile.pomelo.presentation.presenters.cart.CartVoucherContract
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.KeyboardUtil
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.LayoutCartVoucherBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CartVoucherLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CartVoucherContract.View, KoinComponent {

    val presenter by inject<CartVoucherContract.Presenter>()

    /**
     * Both callbacks default to no-ops, so apply and close taps have no outside effect until the
     * host assigns them.
     */
    var onApplyClicked: (String) -> Unit = {}
    var onCloseClicked: () -> Unit = {}

    /**
     * Inflated with attachToParent set to true, so the voucher views become children of this
     * FrameLayout during construction.
     */
    private val binding = LayoutCartVoucherBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.btnApply.onThrottleClick {
            // An empty field ends the handler early, so the keyboard stays open and no code is
            // sent.
            if (binding.etPromocode.text.isNullOrEmpty()) return@onThrottleClick
            KeyboardUtil.hideKeyboard(context, this)
            onApplyClicked(binding.etPromocode.text.toString())
        }
        binding.ivCloseXPromo.onThrottleClick {
            onCloseClicked()
            binding.etPromocode.text.clear()
        }
        // The listeners are wired before the presenter gets the view, so the layout is fully set
        // up when getData starts.
        presenter.attachView(this)
        presenter.getData()
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showVoucherCta() = with(binding) {
        rlApplyPromoContainer.visibility = VISIBLE
        llPromoDiscountContainer.visibility = GONE
    }

    override fun showVoucherApplied(code: String, amount: String?) = with(binding) {
        tvPromoCode.text = code
        tvVoucherAmount.text = amount
        llPromoDiscountContainer.visibility = VISIBLE
        rlApplyPromoContainer.visibility = GONE
    }

    override fun hideVoucherWarning() = with(binding) {
        tvVoucherWarning.visibility = GONE
        imagePromoCodeCheck.setImageResource(R.drawable.ic_valid_promo_code)
    }

    /**
     * When isInfo is true, the warning text and the valid icon are shown. Otherwise the error text
     * and the invalid icon are shown. In both cases the other text view is hidden.
     */
    override fun showVoucherWarning(message: String, isInfo: Boolean) = with(binding) {
        if (isInfo) {
            tvVoucherWarning.visibility = VISIBLE
            tvVoucherError.visibility = GONE
            tvVoucherWarning.text = message
            imagePromoCodeCheck.setImageResource(R.drawable.ic_valid_promo_code)
        } else {
            tvVoucherWarning.visibility = GONE
            tvVoucherError.visibility = VISIBLE
            tvVoucherError.text = message
            imagePromoCodeCheck.setImageResource(R.drawable.icon_invalid_promo_code)
        }
    }
}
