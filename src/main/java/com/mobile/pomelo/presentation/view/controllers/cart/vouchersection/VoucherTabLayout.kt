package com.mobile.pomelo.presentation.view.controllers.cart.vouchersection

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One tab (for you / partner) of the bag's voucher sheet. */
class VoucherTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
