// Stand-in for Amplify core-kotlin's `Amplify` facade (com.amplifyframework:core-kotlin, not
// served) and its Cognito sign-in service: a plain stand-in whose accounts and tokens come from
// the shop's backend stand-in (ShopBackend), so the backend knows the signed-in user. Only the
// email/password sign-up, sign-in, session and sign-out are backed; the other Cognito flows
// (codes, password reset, social web UI, devices) fail as unavailable.
package com.amplifyframework.kotlin.core

import android.app.Activity
import android.content.Intent
import com.amplifyframework.auth.AuthDevice
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.options.*
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.kotlin.auth.Auth as KotlinAuth
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.mobile.pomelo.stub.backend.ShopBackend

object Amplify {
    val Auth: KotlinAuth = BackendAuth()
}

private class BackendAuth : KotlinAuth {
    private var user: AuthUser? = null
    private var token: String? = null
    /** The device's identity in the identity pool, which a guest has too (as Cognito gives an unauthenticated one). */
    private val identityId = "ap-southeast-1:${java.util.UUID.randomUUID()}"
    /** Wrong passwords in a row per user name, and when the last one came. */
    private val wrongTries = mutableMapOf<String, Pair<Int, Long>>()

    private fun unavailable(what: String): Nothing =
        throw AuthException("$what is not available in the sign-in stand-in", "Use email and password")

    override suspend fun signIn(username: String?, password: String?, options: AuthSignInOptions): AuthSignInResult {
        if (username == null || password == null) unavailable("Sign-in without a password")
        // As the user pool does: after five wrong passwords in a row every try is refused, here for 15 minutes.
        val (wrong, last) = wrongTries[username.lowercase()] ?: (0 to 0L)
        if (wrong >= 5 && System.currentTimeMillis() - last < 15 * 60_000L) throw AuthException.NotAuthorizedException(NotAuthorizedException("Password attempts exceeded"))
        val bearer = ShopBackend.signIn(username, password)
            ?: run { wrongTries[username.lowercase()] = wrong + 1 to System.currentTimeMillis(); throw AuthException.NotAuthorizedException(RuntimeException("Username or password is incorrect")) }
        wrongTries.remove(username.lowercase())
        user = AuthUser(username, username)
        token = bearer
        return AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE, emptyMap(), null))
    }

    override suspend fun signUp(username: String, password: String, options: AuthSignUpOptions): AuthSignUpResult {
        val attrs = options.userAttributes.associate { it.key to it.value }
        val email = attrs[AuthUserAttributeKey.email()] ?: username
        ShopBackend.signUp(email, password, attrs[AuthUserAttributeKey.givenName()].orEmpty(), attrs[AuthUserAttributeKey.familyName()].orEmpty())
            ?: throw AuthException.UsernameExistsException(RuntimeException("An account with the given email already exists"))
        return AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.DONE, emptyMap(), null), AuthUser(email, username))
    }

    override suspend fun fetchAuthSession(): AuthSession {
        val bearer = token
        val tokens = if (bearer == null) AuthSessionResult.failure<AWSCognitoUserPoolTokens>(AuthException.SignedOutException())
        else AuthSessionResult.success(AWSCognitoUserPoolTokens(bearer, bearer, bearer))
        val sub = user?.let { AuthSessionResult.success(it.userId) } ?: AuthSessionResult.failure(AuthException.SignedOutException())
        return AWSCognitoAuthSession(bearer != null, AuthSessionResult.success(identityId),
            AuthSessionResult.failure(AuthException.SignedOutException()), sub, tokens)
    }

    override suspend fun signOut(options: AuthSignOutOptions) {
        user = null
        token = null
    }

    override fun getCurrentUser(): AuthUser? = user

    override suspend fun updatePassword(oldPassword: String, newPassword: String) = unavailable("Password change")
    override suspend fun confirmResetPassword(newPassword: String, confirmationCode: String, options: AuthConfirmResetPasswordOptions) = unavailable("Password reset")
    override suspend fun confirmSignIn(confirmationCode: String, options: AuthConfirmSignInOptions) = unavailable("Sign-in code")
    override suspend fun confirmSignUp(username: String, confirmationCode: String, options: AuthConfirmSignUpOptions) = unavailable("Sign-up code")
    override suspend fun confirmUserAttribute(attributeKey: AuthUserAttributeKey, confirmationCode: String) = unavailable("Attribute code")
    override suspend fun deleteUser() = unavailable("Account deletion")
    override suspend fun fetchDevices(): List<AuthDevice> = unavailable("Devices")
    override suspend fun fetchUserAttributes(): List<AuthUserAttribute> = unavailable("User attributes")
    override suspend fun forgetDevice(device: AuthDevice?) = unavailable("Devices")
    override fun handleWebUISignInResponse(intent: Intent) = Unit
    override suspend fun rememberDevice() = unavailable("Devices")
    override suspend fun resendSignUpCode(username: String, options: AuthResendSignUpCodeOptions) = unavailable("Sign-up code")
    override suspend fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, options: AuthResendUserAttributeConfirmationCodeOptions) = unavailable("Attribute code")
    override suspend fun resetPassword(username: String, options: AuthResetPasswordOptions) = unavailable("Password reset")
    override suspend fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, options: AuthWebUISignInOptions) = unavailable("Social sign-in")
    override suspend fun signInWithWebUI(callingActivity: Activity, options: AuthWebUISignInOptions) = unavailable("Web sign-in")
    override suspend fun updateUserAttribute(attribute: AuthUserAttribute, options: AuthUpdateUserAttributeOptions) = unavailable("User attributes")
    override suspend fun updateUserAttributes(attributes: List<AuthUserAttribute>, options: AuthUpdateUserAttributesOptions) = unavailable("User attributes")
}
