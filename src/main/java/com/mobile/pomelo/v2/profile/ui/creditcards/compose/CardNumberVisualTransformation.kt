/*
 * Visual transformation for the card number field: it displays the text returned by
 * formatCreditCardNo and maps cursor offsets using the digit count.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import com.mobile.pomelo.kmm.base.extension.formatCreditCardNo
import com.mobile.pomelo.v2.common.ui.utils.CreditCardOffsetMapping

internal class CardNumberVisualTransformation : (AnnotatedString) -> TransformedText {

    companion object {
        val instance = CardNumberVisualTransformation()
    }

    override fun invoke(input: AnnotatedString): TransformedText {
        return TransformedText(
            text = AnnotatedString(input.text.formatCreditCardNo()),
            offsetMapping = CreditCardOffsetMapping(input.text.replace(" ", "").length)
        )
    }
}
