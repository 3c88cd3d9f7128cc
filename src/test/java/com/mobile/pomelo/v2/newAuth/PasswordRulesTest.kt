/*
 * Checks the password policy mapper directly and through ResetPasswordViewModel, and checks the
 * decision of ShouldForceToSocialMethodUseCase. The repository is a stub with no answers, and none
 * of the tests submits anything or calls the repository. Each policy example below is traced by
 * its length and by which of upper case, lower case and digits it contains.
 */
package com.mobile.pomelo.v2.newAuth

import android.app.Application
import com.mobile.pomelo.inert
import com.mobile.pomelo.stub
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.UserLoginMethod
import com.mobile.pomelo.v2.newAuth.domain.usecase.ConfirmResetPasswordUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ShouldForceToSocialMethodUseCase
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewModel
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyTextStatus.ERROR
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyTextStatus.INVALID
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyTextStatus.VALID
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewStateMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The password policy checklist and the social-only account rule of the sign-in flows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordRulesTest {
    private val policy = PasswordPolicyViewStateMapper()
    private val noRepository = stub<com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository>()

    @Test
    fun passwordPolicyChecksLengthCaseAndDigits() {
        // "Abcdefg1" has 8 characters with an upper-case letter, lower-case letters and a digit,
        // so every rule passes.
        assertTrue(policy("Abcdefg1").isAllValid)
        // "abc" has 3 characters and no upper case or digit, so those three fail and only lower
        // case passes.
        val short = policy("abc")
        assertEquals(listOf(INVALID, INVALID, INVALID, VALID),
            listOf(short.lengthStatus, short.upperCaseStatus, short.numberStatus, short.lowerCaseStatus))
        // 2 + 24 gives 26 characters; too long is reported as ERROR with a message, unlike the
        // INVALID used for too short.
        val long = policy("A1" + "b".repeat(24))
        assertEquals(ERROR, long.lengthStatus)
        assertFalse(long.error == null)
    }

    @Test
    fun resetPasswordConfirmationMustMatchAndFollowThePolicy() {
        val tracker = inert<DebugEventTracker>()
        val vm = ResetPasswordViewModel(ConfirmResetPasswordUseCase(noRepository, tracker), policy, tracker)
        vm.dispatch(ResetPasswordViewAction.SetNewPassword("Abcdefg1"))
        // The confirmation differs from the new password in its last digit, so a confirmation
        // error appears and the form is invalid.
        vm.dispatch(ResetPasswordViewAction.SetConfirmNewPassword("Abcdefg2"))
        assertFalse(vm.state.value.confirmNewPasswordError == null || vm.state.value.isValid)
        vm.dispatch(ResetPasswordViewAction.SetConfirmNewPassword("Abcdefg1"))
        assertNull(vm.state.value.confirmNewPasswordError)
        assertTrue(vm.state.value.isValid)
        // 2 + 28 gives 30 typed characters, but the state keeps only 26, so input is cut there; at
        // 26 the policy still flags the length, as the test above shows.
        vm.dispatch(ResetPasswordViewAction.SetNewPassword("A1" + "b".repeat(28)))
        assertEquals(26, vm.state.value.newPassword.length)
        assertFalse(vm.state.value.newPasswordError == null || vm.state.value.isValid)
    }

    @Test
    fun onlySocialLoginMethodsForceSocialSignIn() {
        val useCase = ShouldForceToSocialMethodUseCase(noRepository)
        // Google plus Apple forces social sign-in, and the result names only GOOGLE.
        assertEquals(ShouldForceToSocialMethodUseCase.Result.ForceToSocial("a@b.c", listOf(UserLoginMethod.GOOGLE)),
            useCase.shouldForceUserToUseSocialLogin(listOf(UserLoginMethod.GOOGLE, UserLoginMethod.APPLE), "a@b.c"))
        // Facebook together with email is expected not to force social sign-in.
        assertEquals(ShouldForceToSocialMethodUseCase.Result.NotForceToSocial,
            useCase.shouldForceUserToUseSocialLogin(listOf(UserLoginMethod.FACEBOOK, UserLoginMethod.EMAIL), "a@b.c"))
    }
}
