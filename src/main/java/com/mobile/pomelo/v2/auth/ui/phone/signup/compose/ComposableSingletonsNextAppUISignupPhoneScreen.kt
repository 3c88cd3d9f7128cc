/*
 * Holds preview lambdas that each draw NextAppUISignupPhoneScreen inside the theme scope with one
 * fixed SignupPhoneViewState: the defaults, a loading state, and filled inputs with and without
 * field errors. Each lambda is a JvmField val on an object, so it is built once and every read
 * returns the same function. The lambdas share no state and can run in any order.
 */
package com.mobile.pomelo.v2.auth.ui.phone.signup.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewState

@Suppress("ktlint:standard:property-naming", "static-methods")
internal object ComposableSingletonsNextAppUISignupPhoneScreen {
    /**
     * Relies only on the SignupPhoneViewState constructor defaults, so what it shows changes
     * whenever those defaults change.
     */
    @JvmField
    val signupPhoneDefaultPreview: @Composable PmlThemeScope.() -> Unit =
        {
            NextAppUISignupPhoneScreen(
                state = SignupPhoneViewState(),
            )
        }

    /**
     * Only isLoading differs from the default preview; every other field keeps its constructor
     * default.
     */
    @JvmField
    val signupPhoneLoadingPreview: @Composable PmlThemeScope.() -> Unit =
        {
            NextAppUISignupPhoneScreen(
                state =
                    SignupPhoneViewState(
                        isLoading = true,
                    ),
            )
        }

    /**
     * The errors are passed as null explicitly, so no error text shows whatever the constructor
     * defaults are.
     */
    @JvmField
    val signupPhoneFilledPreview: @Composable PmlThemeScope.() -> Unit =
        {
            NextAppUISignupPhoneScreen(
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
     * Same inputs as signupPhoneFilledPreview, but every field has an error, so all three error
     * texts show together.
     */
    @JvmField
    val signupPhoneErrorPreview: @Composable PmlThemeScope.() -> Unit =
        {
            NextAppUISignupPhoneScreen(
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
