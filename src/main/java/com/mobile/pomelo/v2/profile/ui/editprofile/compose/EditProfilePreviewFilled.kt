/*
 * Previews the edit-profile screen inside PmlTheme with first name, last name and email filled in
 * and no errors set.
 */
package com.mobile.pomelo.v2.profile.ui.editprofile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewState
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
private fun EditProfilePreviewFilled() {
    PmlTheme {
        // First name, last name and email get sample text.
        EditProfileScreen(
            state =
                EditProfileViewState(
                    firstName = "tester",
                    lastName = "sample",
                    email = "qa.user@mail.example",
                ),
        )
    }
}
