/*
 * Builds ForgotPasswordViewModel over a stub repository that answers forgotPassword with a fixed
 * result and throws on any other call. Tests type emails, watch the next-button flag, then submit,
 * idling the main looper and reading the first effect. The answer decides the effect: success
 * opens the link-sent screen, ResetPasswordExceeded opens the locked screen, and another
 * AuthPmlException shows an error message.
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
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendResetPasswordLinkUseCase
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException
import com.mobile.pomelo.v2.newAuth.model.ResetPasswordExceeded
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Forgot password: the email is checked as typed, and the reset request leads to link sent or locked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordTest {
    private val tracker = inert<DebugEventTracker>()

    /**
     * Each view model gets its own stub, so one test can check several answers side by side.
     */
    private fun viewModel(answer: PmlResult<Unit, *>): ForgotPasswordViewModel {
        val repository = stub<AuthRepository> { name, _ ->
            if (name == "forgotPassword") answer else error("unexpected $name")
        }
        return ForgotPasswordViewModel(ResendResetPasswordLinkUseCase(repository, tracker), EmailValidateErrorMapper(Validator()))
    }

    private fun ForgotPasswordViewModel.submit(): ForgotPasswordViewEffect {
        dispatch(ForgotPasswordViewAction.Submit)
        // Idling the main looper lets the reset request and its result handling run before the
        // effect is read.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { effect.first() }
    }

    @Test
    fun validEmailSendsTheLinkAndOpensLinkSent() {
        val vm = viewModel(PmlResult.Success<Unit, AuthPmlException>(Unit))
        // The button state follows validation as the text changes: off for a malformed address, on
        // for a valid one.
        vm.dispatch(ForgotPasswordViewAction.SetEmail("not-an-email"))
        assertFalse(vm.state.value.isNextButtonEnabled)
        vm.dispatch(ForgotPasswordViewAction.SetEmail("demo@shop.example"))
        assertTrue(vm.state.value.isNextButtonEnabled)
        assertEquals(ForgotPasswordViewEffect.OpenResetPasswordLink("demo@shop.example"), vm.submit())
        // Loading must be cleared once the answer has been handled.
        assertFalse(vm.state.value.isLoading)
    }

    @Test
    fun tooManyResetsOpenLockedOthersShowAnError() {
        // The explicit type arguments make the answer fit the PmlResult<Unit, *> parameter.
        val locked = viewModel(PmlResult.Error<Unit, ResetPasswordExceeded>(ResetPasswordExceeded()))
        locked.dispatch(ForgotPasswordViewAction.SetEmail("demo@shop.example"))
        assertEquals(ForgotPasswordViewEffect.OpenUserLocked("demo@shop.example"), locked.submit())
        // A base AuthPmlException, not the exceeded subtype, falls to the generic error message.
        val failing = viewModel(PmlResult.Error<Unit, AuthPmlException>(AuthPmlException()))
        failing.dispatch(ForgotPasswordViewAction.SetEmail("demo@shop.example"))
        assertTrue(failing.submit() is ForgotPasswordViewEffect.ShowErrorMessage)
    }
}
