/*
 * Builds the profile tab's white top app bar. Its title comes from ProfileTabTopBarTitle and its
 * actions row from ProfileTabActionsContent, which receives the view state, the showMenu flag and
 * both callbacks.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewState

internal class ProfileTabTopBarContent(
    private val state: ProfileTabViewState,
    private val showMenu: MutableState<Boolean>,
    private val onClickEditProfile: () -> Unit,
    private val dirty: Int,
    private val onClickLogout: () -> Unit,
) : @androidx.compose.runtime.Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A black contentColor becomes the default color for the bar's text and icons.
        TopAppBar(
            title = ProfileTabTopBarTitle(),
            actions = { ProfileTabActionsContent(state, showMenu, onClickEditProfile, dirty, onClickLogout).invoke(this) },
            backgroundColor = Color.White,
            contentColor = Color.Black,
        )
    }

}
