/*
 * Tests drive the phone sign-up view model by dispatching actions, against a stubbed auth
 * repository whose answers depend only on the email it is given. `viewModel()` builds the real
 * validators and use cases over that one stub and starts the form with a fixed phone number.
 * `submit` fills a valid form, submits it, runs the main looper and then reads the effect stream:
 * first it expects the keyboard to be hidden, then it returns the effect that follows. The stub
 * appends to `codesSent` whenever an OTP is requested, and the tests read that list to see whether
 * sign-up went on to send a code.
 */
package com.mobile.pomelo.v2.newAuth

import android.app.Application
import android.os.Looper
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.utils.Validator
import com.mobile.pomelo.stub
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.common.ui.mapper.EmailValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.mapper.NameValidateErrorMapper
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.UserLoginMethod
import com.mobile.pomelo.v2.newAuth.domain.usecase.RequestOtpPhoneSignInUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ShouldForceToSocialMethodUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignUpWithPhoneUseCase
import com.mobile.pomelo.v2.newAuth.model.AliasExists
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewEffect
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewModel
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

/** Phone sign-up: the form's checks, and where the submit leads (OTP, email sign-in, social account). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneSignUpTest {
    /**
     * The OTP use case is given this tracker, and the tests never check it.
     */
    private val tracker = inert<DebugEventTracker>()
    /**
     * Phone numbers sent to `requestOtpPhone`, in call order. JUnit makes a new test instance for
     * each test method, so every test starts with an empty list.
     */
    private val codesSent = mutableListOf<String>()

    /** taken@ has an account with a password, social@ only a Google one; every other address is free. */
    private val repository = stub<AuthRepository> { name, args ->
        when (name) {
            "validateEmail" -> PmlResult.Success<UserValidationResponse, Nothing>(
                UserValidationResponse(loginMethods = if (args[0] == "social@shop.example") listOf(UserLoginMethod.GOOGLE) else emptyList())
            )
            "signUpWithPhone" -> if (args[0] == "taken@shop.example") PmlResult.Error<Unit, AliasExists>(AliasExists()) else PmlResult.Success<Unit, Nothing>(Unit)
            "requestOtpPhone" -> PmlResult.Success<Unit, Nothing>(Unit).also { codesSent += args[0] as String }
            else -> error("unexpected $name")
        }
    }

    /**
     * Both use cases share `repository`, so the OTP request made inside sign-up reaches the same
     * stub and is recorded in `codesSent`. The number given to `Initialize` is the one expected
     * later in `OpenOtp`.
     */
    private fun viewModel() = SignupPhoneViewModel(
        NameValidateErrorMapper(Validator()),
        EmailValidateErrorMapper(Validator()),
        SignUpWithPhoneUseCase(repository, RequestOtpPhoneSignInUseCase(repository, tracker)),
        ShouldForceToSocialMethodUseCase(repository),
    ).apply { dispatch(SignupPhoneViewAction.Initialize("+66812345678")) }

    /**
     * Checks `isValid` before submitting, so a form-validation failure is reported here and not as
     * a missing effect. The first effect read must be `HideKeyboard`, and the next one read is the
     * result. The 5,000 ms timeout makes a missing effect fail the test instead of hanging
     * `runBlocking`.
     */
    private fun SignupPhoneViewModel.submit(email: String): SignupPhoneViewEffect = runBlocking {
        dispatch(SignupPhoneViewAction.SetFirstName("Ann"))
        dispatch(SignupPhoneViewAction.SetLastName("Lee"))
        dispatch(SignupPhoneViewAction.SetEmail(email))
        assertTrue(state.value.isValid)
        dispatch(SignupPhoneViewAction.SubmitSignup)
        // Runs the main-thread work that the submit posted, so the effects exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        withTimeout(5_000) {
            assertEquals(SignupPhoneViewEffect.HideKeyboard, effect.first())
            effect.first()
        }
    }

    @Test
    fun newAccountGetsItsCodeAndOpensOtp() {
        val vm = viewModel()
        // For a free address, `validateEmail` returns no login methods and `signUpWithPhone`
        // succeeds, so a code is requested for the number given at `Initialize`.
        assertEquals(SignupPhoneViewEffect.OpenOtp("+66812345678"), vm.submit("ann@shop.example"))
        assertEquals(listOf("+66812345678"), codesSent)
        // Loading must be switched off again once the flow has finished.
        assertFalse(vm.state.value.isLoading)
    }

    @Test
    fun usedEmailsLeadToTheirSignIn() {
        // For `taken@`, `signUpWithPhone` returns an `AliasExists` error, and the effect carries
        // that email into email sign-in.
        assertEquals(SignupPhoneViewEffect.OpenEmailLogin("taken@shop.example"), viewModel().submit("taken@shop.example"))
        // For `social@`, `validateEmail` reports `GOOGLE`, and the effect lists the method by its
        // name as a string.
        assertEquals(
            SignupPhoneViewEffect.NavigateToEmailUsedBySocialAccount("social@shop.example", listOf("GOOGLE")),
            viewModel().submit("social@shop.example"),
        )
        // Neither path may reach the OTP request.
        assertTrue(codesSent.isEmpty())
    }

    @Test
    fun badNamesAndEmailKeepTheFormInvalid() {
        val vm = viewModel()
        // "Ann3" contains a digit and "ann@" has nothing after the @, so both fields carry errors
        // while the valid last name has none.
        vm.dispatch(SignupPhoneViewAction.SetFirstName("Ann3"))
        vm.dispatch(SignupPhoneViewAction.SetLastName("Lee"))
        vm.dispatch(SignupPhoneViewAction.SetEmail("ann@"))
        assertTrue(vm.state.value.firstNameError != null && vm.state.value.emailError != null)
        assertFalse(vm.state.value.isValid)
    }
}
