package com.mobile.pomelo.v2.common.ui.utils

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.input.OffsetMapping
import com.mobile.pomelo.kmm.base.utils.CreditCardProvider
import com.mobile.pomelo.resources.R

/** The card brand's logo, or null for an unknown brand. */
@DrawableRes
fun CreditCardProvider.mapIcon(): Int? = when (this) {
    CreditCardProvider.VISA -> R.drawable.icon_visa
    CreditCardProvider.MASTERCARD -> R.drawable.icon_mastercard
    CreditCardProvider.AMEX -> R.drawable.icon_amex
    CreditCardProvider.JCB -> R.drawable.icon_jcb
    CreditCardProvider.UNION_PAY -> R.drawable.icon_union_pay
    CreditCardProvider.UNKNOWN -> null
}

/**
 * Cursor positions between a card number of [length] digits and its display with a space after
 * every group of four but the last (formatCreditCardNo).
 */
class CreditCardOffsetMapping(private val length: Int) : OffsetMapping {
    private val transformedLength = if (length == 0) 0 else length + (length - 1) / 4

    override fun originalToTransformed(offset: Int): Int =
        (offset + offset / 4).coerceAtMost(transformedLength)

    override fun transformedToOriginal(offset: Int): Int =
        (offset - offset / 5).coerceAtMost(length)
}
