/*
 * Inflates the add-voucher row into this frame and passes taps on it to one callback.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mobile.pomelo.v1.presentation.databinding.LayoutCartAddVoucherBinding

/** The bag's "add voucher" row. */
class CartAddVoucherLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this frame, so its root is the tappable row; a later setOnVoucherClick replaces
     * the earlier listener.
     */
    private val binding = LayoutCartAddVoucherBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnVoucherClick(onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick() }
    }
}
