package com.mobile.pomelo.v2.common.ui.mapper

import com.mobile.pomelo.kmm.base.utils.Validator
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData

/** The error shown under an email field: empty, not an email, or none. */
class EmailValidateErrorMapper(private val validator: Validator) : (String) -> TextData? {
    override fun invoke(email: String): TextData? = when {
        email.isEmpty() -> TextData.Res(R.string.FILL_IN_THIS_FIELD)
        !validator.validateEmail(email) -> TextData.Res(R.string.fui_invalid_email_address)
        else -> null
    }
}
