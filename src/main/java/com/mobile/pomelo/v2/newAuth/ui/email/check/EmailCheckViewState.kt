/*
 * Holds the immutable state of the email check screen: loading flag, next-button enablement,
 * entered email, optional error text and the chosen display language.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.check

import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.base.presentation.viewstates.auth.DisplayLangText
import com.mobile.pomelo.kmm.base.presentation.viewstates.auth.SelectedDisplayLanguage
import com.mobile.pomelo.v2.common.ui.base.model.BaseViewState
import com.mobile.pomelo.v2.common.ui.model.TextData

/**
 * Defaults give the first frame: not loading, button disabled, empty email, no error, and the
 * global shop in English.
 */
data class EmailCheckViewState(
    val isLoading : Boolean = false,
    val isNextButtonEnabled : Boolean = false,
    val email : String ="",
    val error: TextData? = null,
    val selectedDisplayLanguage: SelectedDisplayLanguage = SelectedDisplayLanguage(
        shop = Shop.GLOBAL,
        displayLangText = DisplayLangText.ENGLISH,
    ),
) : BaseViewState
