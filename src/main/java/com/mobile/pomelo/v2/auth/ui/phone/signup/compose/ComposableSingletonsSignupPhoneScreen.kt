/*
 * Holds preview lambdas that draw SignupPhoneScreen inside the theme scope, each with one fixed
 * SignupPhoneViewState. The states are the defaults, filled inputs with no errors, and the same
 * inputs with an error on every field. Each lambda is a JvmField val on an object, so it is built
 * once and read directly as a static field.
 */
package com.mobile.pomelo.v2.auth.ui.phone.signup.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewState

/**
 * Same states as the NextAppUI holder except the loading one, so signupPhoneFilledPreview and
 * signupPhoneErrorPreview here match their namesakes there.
 */
@Suppress("ktlint:standard:property-naming", "static-methods")
internal object ComposableSingletonsSignupPhoneScreen {
    /**
     * Uses only the SignupPhoneViewState constructor defaults, so what it shows follows those
     * defaults.
     */
    @JvmField
    val signupPhoneDefaultPreview: @Composable PmlThemeScope.() -> Unit =
        {
            SignupPhoneScreen(
                state = SignupPhoneViewState(),
            )
        }

    /**
     * The null errors are explicit, so error text stays hidden whatever the constructor defaults
     * are.
     */
    @JvmField
    val signupPhoneFilledPreview: @Composable PmlThemeScope.() -> Unit =
        {
            SignupPhoneScreen(
                state =
                    SignupPhoneViewState(
                        email = "test@test.com",
                        emailError = null,
                        firstName = "Test",
                        firstNameError = null,
                        lastName = "User",
                        lastNameError = null,
                    ),
            )
        }

    /**
     * Gives every field the raw text "Invalid" as its error alongside the filled inputs, so each
     * error slot is drawn in one frame.
     */
    @JvmField
    val signupPhoneErrorPreview: @Composable PmlThemeScope.() -> Unit =
        {
            SignupPhoneScreen(
                state =
                    SignupPhoneViewState(
                        email = "test@test.com",
                        emailError = TextData.Raw("Invalid"),
                        firstName = "Test",
                        firstNameError = TextData.Raw("Invalid"),
                        lastName = "User",
                        lastNameError = TextData.Raw("Invalid"),
                    ),
            )
        }
}
