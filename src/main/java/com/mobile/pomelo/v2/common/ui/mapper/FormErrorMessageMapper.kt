/*
 * Turns a form error into display text: only Required maps to a string resource, and null or any
 * other error yields null.
 */
package com.mobile.pomelo.v2.common.ui.mapper

import com.mobile.pomelo.kmm.base.domain.model.FormError
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData

fun mapFormErrorTextData(error: FormError?): TextData? {
    return when (error) {
        FormError.Required -> TextData.Res(R.string.fui_required_field)
        else -> null
    }
}
