/*
 * Fills the member card in one synchronous state update from the stored customer details and the
 * QR use case. The Unit effect type means it emits no effects.
 */
package com.mobile.pomelo.kmm.profile.presentation.profileid

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.domain.usecase.GetProfileQRCodeDataUseCase

/** The member card: the customer's name, e-mail and phone, and the QR code that stores scan. */
data class ProfileIdViewState(
    val name: String = "",
    val email: String = "",
    val tel: String = "",
    val qrCodeData: String = "",
)

interface ProfileIdViewAction {
    object Initialize : ProfileIdViewAction, InitializeViewAction
}

class ProfileIdViewModel(
    private val prefs: PomeloSharedPrefRepo,
    private val getProfileQRCodeDataUseCase: GetProfileQRCodeDataUseCase,
) : BaseViewModel<ProfileIdViewState, ProfileIdViewAction, Unit>(ProfileIdViewState()) {

    override fun handleAction(action: ProfileIdViewAction) {
        when (action) {
            // Blank name parts are dropped before joining. A first name "Ann" with a blank last
            // name gives "Ann" with no trailing space, and two blank parts give an empty name.
            ProfileIdViewAction.Initialize -> setState {
                copy(
                    name = listOf(prefs.firstName, prefs.lastName).filter { it.isNotBlank() }.joinToString(" "),
                    email = prefs.emailAddress,
                    tel = prefs.phoneNumber,
                    qrCodeData = getProfileQRCodeDataUseCase(),
                )
            }
        }
    }
}
