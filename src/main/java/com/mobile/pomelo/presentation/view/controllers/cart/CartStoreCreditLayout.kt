/*
 * Shows a cart's store-credit row in one of three states (credit applied, credit available to
 * apply, or nothing shown) as directed by an injected presenter. Attaching to a window wires
 * throttled taps to caller-supplied callbacks, registers this view with the presenter and asks it
 * for data. The presenter then answers through one of the three show methods. Detaching
 * unregisters the view.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mobile.pomelo.presentation.presenters.cart.CartStoreCreditContract
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.ui.util.setTrailingIcon
import com.mobile.pomelo.v1.presentation.databinding.LayoutCartStoreCreditBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CartStoreCreditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    CartStoreCreditContract.View, KoinComponent {

    /**
     * Koin resolves the presenter lazily, on first use in onAttachedToWindow rather than during
     * construction.
     */
    private val presenterLazy = inject<CartStoreCreditContract.Presenter>()
    val presenter: CartStoreCreditContract.Presenter get() = presenterLazy.value

    /**
     * Inflating with attachToRoot true adds the layout as this FrameLayout's child, so no addView
     * call is needed.
     */
    private val binding = LayoutCartStoreCreditBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val alpha50 = 0.5f
    val alpha100 = 1f

    /**
     * The click handlers read these properties at tap time, so callers may assign them before or
     * after attach. The defaults do nothing.
     */
    var onApplyClicked: () -> Unit = {}
    var onCloseClicked: () -> Unit = {}
    var onCreditInfoClicked: () -> Unit = {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding) {
            ivCloseXStorecredit.onThrottleClick {
                onCloseClicked.invoke()
            }

            btnStoreCreditApply.onThrottleClick {
                onApplyClicked.invoke()
            }

            // Tapping the main text line in either visible state fires the same info callback.
            creditMain.onThrottleClick { onCreditInfoClicked.invoke() }
            applyCreditMain.onThrottleClick { onCreditInfoClicked.invoke() }

        }

        // The view is attached before getData so that a presenter answering at once can already
        // call back into it.
        presenter.attachView(this)

        presenter.getData()
    }

    override fun onDetachedFromWindow() {
        // Detaching before super stops the presenter from calling into a view that is leaving the
        // window.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun showStoreCreditApplied(applied: String, remaining: String) {
        with(binding) {
            // The two containers are swapped so only the applied summary shows, with each amount
            // placed into its string template.
            clApplyStoreCreditContainer.isGone = true
            llStoreCreditContainer.isVisible = true
            creditMain.text =
                context.getString(R.string.cart_credit_applied, applied)
            clApplyStoreCreditContainer.alpha = alpha100
            creditDescription.text =
                context.getString(R.string.cart_credit_remaining, remaining)
            creditMain.setTrailingIcon(R.drawable.icon_info, resources.getDimensionPixelSize(R.dimen.info_icon_size))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showStoreCreditAvailable(toApply: String, available: String) {
        with(binding) {
            clApplyStoreCreditContainer.isVisible = true
            llStoreCreditContainer.isGone = true
            clApplyStoreCreditContainer.alpha = alpha100
            applyCreditMain.text =
                context.getString(R.string.cart_credit_apply, toApply)
            applyCreditDescription.text =
                context.getString(R.string.cart_credit_total, available)
            applyCreditMain.setTrailingIcon(R.drawable.icon_info, resources.getDimensionPixelSize(R.dimen.info_icon_size))

        }
    }

    /**
     * Both containers become GONE, so the row takes no layout space.
     */
    override fun showStoreCreditUnavailable() {
        with(binding) {
            clApplyStoreCreditContainer.isGone = true
            llStoreCreditContainer.isGone = true
        }
    }

}
