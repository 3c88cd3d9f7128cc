/*
 * Shows a cart warning (a sold-out item, an unavailable item, or too many products) as a snackbar,
 * at the presenter's request. The presenter is attached and asked for data when this text view
 * enters the window, and released when it leaves. Each show call makes this view visible and
 * raises a new snackbar padded above a 56 dp bottom area. hideProductWarningMessage hides the view
 * and dismisses the snackbar.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.pomelo.presentation.presenters.cart.CartProductWarningContract
import com.mobile.pomelo.presentation.utils.PaddingConfiguration
import com.mobile.pomelo.presentation.utils.dpToPx
import com.mobile.pomelo.presentation.utils.makeSnackBar
import com.mobile.pomelo.presentation.view.customViews.PomeloSnackbar
import com.mobile.pomelo.resources.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A view that displays messages:
 * - SOLD OUT items
 * - NOT AVAILABLE items
 * - Exceed multi product limit
 */
class CartProductWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), CartProductWarningContract.View, KoinComponent {
    val presenter by inject<CartProductWarningContract.Presenter>()
    /**
     * Holds only the latest snackbar; each show replaces the reference, so hiding dismisses just
     * that one.
     */
    var snackbar: PomeloSnackbar? = null

    private fun showSnackbar(message: String) {
        visibility = VISIBLE
        // Converts the 56 dp bottom height to pixels so the snackbar sits above the bottom view.
        snackbar = context.dpToPx(BOTTOM_VIEW_HEIGHT).let {
            makeSnackBar(
                message,
                10000,
                paddingConfiguration = PaddingConfiguration(bottom = it),
            )
        }
        snackbar?.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        presenter.getData()
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * maxItems fills the placeholder in the limit message.
     */
    override fun showProductLimitExceededMessage(maxItems: Int) {
        showSnackbar(
            message = context.getString(R.string.checkout_cart_limit_product_message, maxItems),
        )
    }

    override fun showProductSoldOutMessage() {
        showSnackbar(
            message = context.getString(R.string.REMOVE_SOLD_OUT),
        )
    }

    override fun showProductUnavailableMessage() {
        showSnackbar(
            message = context.getString(R.string.REMOVE_NOT_AVAILABLE),
        )
    }

    /**
     * Hides the view even when no snackbar has been shown yet.
     */
    override fun hideProductWarningMessage() {
        visibility = GONE
        snackbar?.dismiss()
    }

    companion object {
        private const val BOTTOM_VIEW_HEIGHT = 56f
    }
}
