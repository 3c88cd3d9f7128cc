/*
 * Previews the edit-profile screen, themed by PmlTheme, with an untouched view state.
 */
package com.mobile.pomelo.v2.profile.ui.editprofile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewState
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
private fun EditProfilePreviewEmpty() {
    PmlTheme {
        // Passing no arguments leaves every field and every error at its default.
        EditProfileScreen(state = EditProfileViewState())
    }
}
