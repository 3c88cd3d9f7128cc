package com.mobile.pomelo.kmm.base.presentation.viewstates.auth

import com.mobile.pomelo.Shop

/** The stored shop and display language, shown (flag and name) on the sign-in screens. */
data class SelectedDisplayLanguage(
    val shop: Shop,
    val displayLangText: DisplayLangText,
)
