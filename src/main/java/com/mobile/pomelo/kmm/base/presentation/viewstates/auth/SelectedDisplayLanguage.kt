package com.mobile.pomelo.kmm.base.presentation.viewstates.auth

import com.mobile.pomelo.Shop

/** The saved shop and the language name shown for it on the sign-in screens. */
data class SelectedDisplayLanguage(
    val shop: Shop,
    val displayLangText: DisplayLangText,
)
