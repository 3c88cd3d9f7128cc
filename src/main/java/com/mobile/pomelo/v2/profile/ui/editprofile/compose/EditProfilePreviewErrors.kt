package com.mobile.pomelo.v2.profile.ui.editprofile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.kmm.base.domain.model.FormError
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewState
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
private fun EditProfilePreviewErrors() {
    PmlTheme {
        // First name, last name and email all get FormError.Required; every field value keeps
        // its default.
        EditProfileScreen(
            state =
                EditProfileViewState(
                    firstNameError = FormError.Required,
                    lastNameError = FormError.Required,
                    emailError = FormError.Required,
                ),
        )
    }
}
