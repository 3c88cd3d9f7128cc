/*
 * Inputs the phone-check screen sends to its view model: startup, typed phone text, chosen country
 * index and the next-button press.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.check

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed class PhoneCheckViewAction {
    object Initialize : PhoneCheckViewAction(), InitializeViewAction
    data class SetPhone(val value: String) : PhoneCheckViewAction()
    data class SetSelectedCountryIndex(val value: Int) : PhoneCheckViewAction()
    object ClickNext : PhoneCheckViewAction()
}
