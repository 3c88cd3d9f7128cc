/*
 * Fills the profile tab's top bar action row with a cart button and, only while state.isLogin is
 * true, a menu button. The shared showMenu flag and the callbacks are passed unchanged down to
 * ProfileTabMenuButtonContent.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewState
import com.mobile.pomelo.v2.common.ui.compose.CartButton

internal class ProfileTabActionsContent(
    private val state: ProfileTabViewState,
    private val showMenu: MutableState<Boolean>,
    private val onClickEditProfile: () -> Unit,
    private val dirty: Int,
    private val onClickLogout: () -> Unit,
) : @androidx.compose.runtime.Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        CartButton()

        if (state.isLogin) {
            // Because remember is keyed on showMenu, recompositions reuse the same click action,
            // and a new one is built only when a different flag object is passed in.
            IconButton(
                    onClick = remember(showMenu) { ShowMenuToggleAction(showMenu) },
                    content = { ProfileTabMenuButtonContent(showMenu, onClickEditProfile, dirty, onClickLogout).invoke() },
                )
        }
    }

}
