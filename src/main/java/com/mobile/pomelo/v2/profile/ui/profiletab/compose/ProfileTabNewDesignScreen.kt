/*
 * Renders the profile tab, fading its content in and out as loading ends and starts. Content is a
 * Scaffold with a top bar, which holds a toggleable menu, and a body built from the view state.
 * The menu's open flag is local UI state rather than part of ProfileTabViewState, and the top bar
 * callbacks flip or clear it. The other inputs pass straight through to ProfileTabTopBar and
 * ProfileTabContent. Previews render the screen under CartButtonEnvironmentPreviewLocalProvider
 * with three sample states.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewAction
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewState
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.v2.common.ui.compose.CartButtonEnvironmentPreviewLocalProvider

@Composable
fun ProfileTabNewDesignScreen(
    state: ProfileTabViewState,
    localeManager: LocaleManager? = null,
    dispatch: (ProfileTabViewAction) -> Unit = {},
    version: String,
    nonLoyaltyProfileImage: String? = "",
    onClickEditProfile: () -> Unit = {},
    onClickLogout: () -> Unit = {},
    onClickSignUp: () -> Unit = {},
    onClickSkinnyBanner: (Pair<String, Int>) -> Unit = {}
) {
    // Declared outside AnimatedVisibility, so the flag keeps its value while the content is hidden
    // during loading; remember keeps it across recompositions but not once this composable leaves
    // composition.
    var showMenu by remember { mutableStateOf(false) }
    // Visibility is the inverse of loading, so a later switch back to loading fades the whole
    // Scaffold out.
    AnimatedVisibility(!state.loading, enter = fadeIn(), exit = fadeOut()) {
        // Logout is forwarded as given, while the edit-profile callback first closes the menu.
        Scaffold(
            topBar = {
                ProfileTabTopBar(
                    state,
                    showMenu,
                    onClickMenu = { showMenu = !showMenu },
                    onDismissMenu = { showMenu = false },
                    onClickEditProfile = {
                        // Close the menu before leaving for the edit screen
                        showMenu = false
                        onClickEditProfile()
                    },
                    onClickLogout = onClickLogout
                )
            }
        ) { paddingValues ->
            ProfileTabContent(
                paddingValues,
                state,
                onClickSkinnyBanner,
                nonLoyaltyProfileImage,
                localeManager,
                dispatch,
                onClickSignUp,
                version
            )
        }
    }
}

@Preview
@Composable
fun ProfileTabNewDesignScreenV2VersionPreviewAnonymous() = CartButtonEnvironmentPreviewLocalProvider(0) {
    ProfileTabNewDesignScreen(
        state = ProfileTabViewState(),
        version = "1.0.5"
    )
}

/**
 * Sets loading to false explicitly so the content passes the visibility check and appears in the
 * preview.
 */
@Preview
@Composable
fun ProfileTabNewDesignScreenv2PreviewLoginUser() = CartButtonEnvironmentPreviewLocalProvider(10) {
    ProfileTabNewDesignScreen(
        state = ProfileTabViewState(
            loading = false,
            name = "Sample User",
            email = "user@mail.example",
        ),
        version = "1.0.5"
    )
}

/**
 * The logged-in state of a loyalty member.
 */
@Preview
@Composable
fun ProfileTabNewDesignScreenv2PreviewLoginUserWithLoyalty() = CartButtonEnvironmentPreviewLocalProvider(10) {
    ProfileTabNewDesignScreen(
        state = ProfileTabViewState(
            loading = false,
            name = "Sample User",
            email = "user@mail.example",
            isLoyaltySignup = true,
        ),
        version = "1.0.5"
    )
}
