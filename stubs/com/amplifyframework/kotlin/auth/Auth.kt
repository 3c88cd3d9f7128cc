// Stand-in for Amplify core-kotlin's coroutine Auth category (com.amplifyframework:core-kotlin,
// not served): the members the app's Auth binding (v2/auth/di/NewAuthModule) forwards.
package com.amplifyframework.kotlin.auth

import android.app.Activity
import android.content.Intent
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthDevice
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions
import com.amplifyframework.auth.options.AuthConfirmSignInOptions
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions
import com.amplifyframework.auth.options.AuthResetPasswordOptions
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions
import com.amplifyframework.auth.options.AuthWebUISignInOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult

interface Auth {
    suspend fun signOut(options: AuthSignOutOptions = AuthSignOutOptions.builder().build())
    suspend fun confirmResetPassword(newPassword: String, confirmationCode: String,
        options: AuthConfirmResetPasswordOptions = AuthConfirmResetPasswordOptions.defaults())
    suspend fun confirmSignIn(confirmationCode: String, options: AuthConfirmSignInOptions = AuthConfirmSignInOptions.defaults()): AuthSignInResult
    suspend fun confirmSignUp(username: String, confirmationCode: String,
        options: AuthConfirmSignUpOptions = AuthConfirmSignUpOptions.defaults()): AuthSignUpResult
    suspend fun confirmUserAttribute(attributeKey: AuthUserAttributeKey, confirmationCode: String)
    suspend fun deleteUser()
    suspend fun fetchAuthSession(): AuthSession
    suspend fun fetchDevices(): List<AuthDevice>
    suspend fun fetchUserAttributes(): List<AuthUserAttribute>
    suspend fun forgetDevice(device: AuthDevice? = null)
    fun getCurrentUser(): AuthUser?
    fun handleWebUISignInResponse(intent: Intent)
    suspend fun rememberDevice()
    suspend fun resendSignUpCode(username: String, options: AuthResendSignUpCodeOptions = AuthResendSignUpCodeOptions.defaults()): AuthSignUpResult
    suspend fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey,
        options: AuthResendUserAttributeConfirmationCodeOptions = AuthResendUserAttributeConfirmationCodeOptions.defaults()): AuthCodeDeliveryDetails
    suspend fun resetPassword(username: String, options: AuthResetPasswordOptions = AuthResetPasswordOptions.defaults()): AuthResetPasswordResult
    suspend fun signIn(username: String? = null, password: String? = null, options: AuthSignInOptions = AuthSignInOptions.defaults()): AuthSignInResult
    suspend fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity,
        options: AuthWebUISignInOptions = AuthWebUISignInOptions.builder().build()): AuthSignInResult
    suspend fun signInWithWebUI(callingActivity: Activity, options: AuthWebUISignInOptions = AuthWebUISignInOptions.builder().build()): AuthSignInResult
    suspend fun signUp(username: String, password: String, options: AuthSignUpOptions): AuthSignUpResult
    suspend fun updatePassword(oldPassword: String, newPassword: String)
    suspend fun updateUserAttribute(attribute: AuthUserAttribute,
        options: AuthUpdateUserAttributeOptions = AuthUpdateUserAttributeOptions.defaults()): AuthUpdateAttributeResult
    suspend fun updateUserAttributes(attributes: List<AuthUserAttribute>,
        options: AuthUpdateUserAttributesOptions = AuthUpdateUserAttributesOptions.defaults()): Map<AuthUserAttributeKey, AuthUpdateAttributeResult>
}
