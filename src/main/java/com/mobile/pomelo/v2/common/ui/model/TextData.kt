/*
 * Holds text either as a literal string or as a string resource id.
 */
package com.mobile.pomelo.v2.common.ui.model

import androidx.annotation.StringRes

sealed class TextData {
    data class Raw(val value: String) : TextData()
    data class Res(@StringRes val value: Int) : TextData()
}
