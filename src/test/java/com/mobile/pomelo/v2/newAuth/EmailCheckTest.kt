/*
 * Builds EmailCheckViewModel by hand from real mappers and use cases over a stub repository. The
 * stub answers validateEmail according to the address, records initiateSetPassword calls in
 * setPasswordMails, and throws on any other method. The next() helper types an address, presses
 * next, idles the main looper so the view model's work runs, and then reads effects: first
 * HideKeyboard, then the navigation it returns. Each test builds fresh view models but shares the
 * stub and the recorded list.
 */
package com.mobile.pomelo.v2.newAuth

import android.app.Application
import android.os.Looper
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.base.presentation.mappers.auth.DisplayLangTextMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.auth.SelectedDisplayLanguageMapper
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.utils.Validator
import com.mobile.pomelo.stub
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.common.ui.mapper.EmailValidateErrorMapper
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.model.SetPasswordResponse
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.ActionType
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.UserLoginMethod
import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.InitiateSetupPasswordUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendConfirmationEmailUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ShouldForceToSocialMethodUseCase
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The email step of the sign-in: what the backend says about an address decides the next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailCheckTest {
    /**
     * The tracker is inert, so tracking calls made by the use case have no effect on the test.
     */
    private val tracker = inert<DebugEventTracker>()
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val setPasswordMails = mutableListOf<String>()

    /** The backend's answers for the addresses below; set-password requests are recorded. */
    private val repository = stub<AuthRepository> { name, args ->
        when (name) {
            "validateEmail" -> PmlResult.Success<UserValidationResponse, Nothing>(
                when (args[0]) {
                    "demo@shop.example" -> UserValidationResponse(ActionType.SIGN_IN, AuthFlowType.USER_SRP_AUTH, listOf(UserLoginMethod.EMAIL))
                    "social@shop.example" -> UserValidationResponse(ActionType.SIGN_IN, loginMethods = listOf(UserLoginMethod.GOOGLE))
                    "migrated@shop.example" -> UserValidationResponse(ActionType.SET_PASSWORD, loginMethods = listOf(UserLoginMethod.EMAIL))
                    else -> UserValidationResponse(ActionType.SIGN_UP)
                }
            )
            "initiateSetPassword" -> PmlResult.Success<SetPasswordResponse, Nothing>(SetPasswordResponse()).also { setPasswordMails += args[0] as String }
            else -> error("unexpected $name")
        }
    }

    /**
     * CheckEmailUseCase and both use cases inside it share the one stub, so a set-password call
     * made during the email check is recorded in setPasswordMails.
     */
    private fun viewModel(): EmailCheckViewModel {
        return EmailCheckViewModel(
            EmailValidateErrorMapper(Validator()),
            SelectedDisplayLanguageMapper(testPrefs(), DisplayLangTextMapper()),
            CheckEmailUseCase(repository, tracker, InitiateSetupPasswordUsecase(repository), ResendConfirmationEmailUsecase(repository)),
            ShouldForceToSocialMethodUseCase(repository),
        ).apply { dispatch(EmailCheckViewAction.Initialize) }
    }

    /** Types [email], presses next and returns the navigation that follows (the keyboard is hidden first). */
    private fun EmailCheckViewModel.next(email: String): EmailCheckViewEffect = runBlocking {
        // Typing comes before the click, so the click acts on the validated address.
        dispatch(EmailCheckViewAction.ChangeEmail(email))
        dispatch(EmailCheckViewAction.ClickNext)
        // Idling the main looper runs the work posted by the click before the effects are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The timeout turns a missing effect into a failure after five seconds instead of a hang;
        // the two first() calls are expected to yield the keyboard effect, then the navigation.
        withTimeout(5_000) {
            assertEquals(EmailCheckViewEffect.HideKeyboard, effect.first())
            effect.first()
        }
    }

    @Test
    fun knownEmailGoesToThePasswordStepWithItsSignInFlow() {
        // A known email account goes to the password step, carrying the flow type as its enum
        // name.
        assertEquals(
            EmailCheckViewEffect.NavigateToExistingEmail("demo@shop.example", authFlowType = AuthFlowType.USER_SRP_AUTH.name),
            viewModel().next("demo@shop.example"),
        )
    }

    @Test
    fun newSocialOnlyAndMigratedEmailsGoToTheirOwnScreens() {
        // An unknown address falls to the stub's default answer, a sign-up, and goes to the
        // sign-up screen.
        assertEquals(EmailCheckViewEffect.NavigateToSignup("new@shop.example"), viewModel().next("new@shop.example"))
        // A Google-only account goes to the social-account screen, with its methods given as name
        // strings.
        assertEquals(
            EmailCheckViewEffect.NavigateToEmailUsedBySocialAccount("social@shop.example", listOf("GOOGLE")),
            viewModel().next("social@shop.example"),
        )
        // The set-password answer sends the reset link for password set-up.
        assertEquals(EmailCheckViewEffect.NavigateToResetPasswordLinkForSetPassword("migrated@shop.example"), viewModel().next("migrated@shop.example"))
        // Exactly one set-password request is recorded, for the migrated address; the new and
        // social addresses sent none.
        assertEquals(listOf("migrated@shop.example"), setPasswordMails)
    }

    @Test
    fun malformedEmailKeepsNextOffAndShowsAnError() {
        val vm = viewModel()
        // "demo@" fails validation, so next stays disabled and an error is shown.
        vm.dispatch(EmailCheckViewAction.ChangeEmail("demo@"))
        assertFalse(vm.state.value.isNextButtonEnabled)
        assertTrue(vm.state.value.error != null)
        // Clicking next anyway must not start loading, so no repository call is made for the bad
        // address.
        vm.dispatch(EmailCheckViewAction.ClickNext)
        assertFalse(vm.state.value.isLoading)
    }
}
