/*
 * Maps each display-language option to its label string resource; the when has no else, so a new
 * DisplayLangText constant will not compile until it is given a label.
 */
package com.mobile.pomelo.v2.common.extension

import androidx.annotation.StringRes
import com.mobile.pomelo.kmm.base.presentation.viewstates.auth.DisplayLangText
import com.mobile.pomelo.resources.R

@StringRes
internal fun DisplayLangText.mapStringRes(): Int {
    return when (this) {
        DisplayLangText.INDONESIA -> R.string.indonesia
        DisplayLangText.THAILAND -> R.string.thailand_country_no_translation
        DisplayLangText.MACAO -> R.string.macao
        DisplayLangText.ENGLISH -> R.string.english
        DisplayLangText.HONGKONG -> R.string.hongkong
    }
}
