/*
 * Badge widget that inflates one of two layouts, binds to an injected presenter while it is
 * attached to a window, and displays the count text. Attaching hooks up the presenter and requests
 * a fresh count. Detaching releases the presenter, which drops pending loads. Taps are throttled
 * and passed to the presenter, which calls back showCart to open the cart screen.
 */
package com.mobile.pomelo.ui.screens.cart.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.mobile.pomelo.presentation.view.controllers.cart.CartHostActivity
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CartBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), CartBadgeContract.View, KoinComponent {
    val presenter: CartBadgeContract.Presenter by inject()
    /**
     * Looked up lazily, so the search runs after init has inflated the layout that contains it.
     */
    val tvBadge: TextView by lazy { findViewById<TextView>(R.id.tv_badge) }

    init {
        if (attrs == null) {
            LayoutInflater.from(context).inflate(R.layout.view_bag_badge, this, true)
        } else {
            // The isFloatingBg attribute chooses the floating-background layout and defaults to
            // false. The typed array is recycled straight after it is read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CartBadgeView)
            val isFloatingBg =
                typedArray.getBoolean(R.styleable.CartBadgeView_isFloatingBg, false)
            typedArray.recycle()
            if (isFloatingBg) {
                LayoutInflater.from(context)
                    .inflate(R.layout.view_bag_badge_floating_bg, this, true)
            } else {
                LayoutInflater.from(context).inflate(R.layout.view_bag_badge, this, true)
            } ?: LayoutInflater.from(context).inflate(R.layout.view_bag_badge, this, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        presenter.getCartCount()
    }

    override fun onDetachedFromWindow() {
        // Detaches before calling super, so no count update reaches the view once it leaves the
        // window.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        onThrottleClick {
            presenter.onClick()
        }
    }

    override fun showCartCount(count: String?) {
        tvBadge.text = count
        // INVISIBLE rather than GONE, so the badge's space stays reserved and the layout does not
        // shift when the count disappears.
        tvBadge.visibility = if (count == null) INVISIBLE else VISIBLE
    }

    override fun showCart() {
        context.startActivity(CartHostActivity.getIntent(context))
    }
}
