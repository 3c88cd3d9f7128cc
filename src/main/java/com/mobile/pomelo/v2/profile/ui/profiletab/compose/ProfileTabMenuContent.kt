/*
 * Lists the two dropdown entries, edit profile first and logout second. Each entry gets a click
 * action built from one callback plus the shared showMenu flag.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ProfileTabMenuContent(
    private val showMenu: MutableState<Boolean>,
    private val onClickEditProfile: () -> Unit,
    private val dirty: Int,
    private val onClickLogout: () -> Unit,
) : @androidx.compose.runtime.Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Both remember keys matter: a new callback or a new flag object rebuilds the action,
        // while plain recompositions reuse the remembered one.
        DropdownMenuItem(
                onClick = remember(showMenu, onClickEditProfile) { ProfileTabEditProfileAction(onClickEditProfile, showMenu) },
                content = { EditProfileMenuItemContent() },
            )
            DropdownMenuItem(
                onClick = remember(showMenu, onClickLogout) { ProfileTabMenuLogoutAction(onClickLogout, showMenu) },
                content = { LogoutMenuItemContent() },
            )
    }

}
