package com.mobile.pomelo.v2.profile.ui.editprofile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewState
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
private fun EditProfilePreviewFilled() {
    PmlTheme {
        // Username, gender and email get sample text, while birthday is passed as an explicitly
        // blank string rather than left at its default.
        EditProfileScreen(
            state =
                EditProfileViewState(
                    username = "tester",
                    gender = "sample",
                    email = "qa.user@mail.example",
                    birthday = "",
                ),
        )
    }
}
