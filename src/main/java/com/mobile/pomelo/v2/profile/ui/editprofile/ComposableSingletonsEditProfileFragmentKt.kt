/*
 * Stores one composable lambda that runs inside a ViewModelContainerScope and passes that scope's
 * state and dispatch to EditProfileScreen. The screen draws from that state and sends its actions
 * back through dispatch.
 */
package com.mobile.pomelo.v2.profile.ui.editprofile

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewAction
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewState
import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.v2.profile.ui.editprofile.compose.EditProfileScreen

internal object ComposableSingletonsEditProfileFragmentKt {

    internal var editProfileScreenContent: @Composable ViewModelContainerScope<EditProfileViewState, EditProfileViewAction>.() -> Unit =
        {
            EditProfileScreen(
                state = state,
                dispatch = dispatch
            )
        }
}
