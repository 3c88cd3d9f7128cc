/*
 * Closes the profile menu by writing false to the shared flag, then runs the logout callback.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.runtime.MutableState

internal class ProfileTabMenuLogoutAction(
    private val onClickLogout: () -> Unit,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        onClickLogout()
    }

}
