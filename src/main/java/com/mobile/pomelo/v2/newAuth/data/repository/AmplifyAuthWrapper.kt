/*
 * Wraps an Amplify Kotlin Auth client so that each sign-in, sign-up, confirmation, password,
 * session, sign-out and attribute call runs inside logIfError. Any Throwable from the client is
 * passed to the DebugLogger and then rethrown unchanged, so callers still see the original
 * exception and can handle it themselves. The wrapper keeps no state beyond the two injected
 * collaborators, and its methods need no particular call order.
 */
package com.mobile.pomelo.v2.newAuth.data.repository

import androidx.annotation.VisibleForTesting
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.options.AWSCognitoAuthSignInOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.kotlin.auth.Auth
import com.mobile.pomelo.tracking.DebugLogger

class AmplifyAuthWrapper(
    @JvmField val auth: Auth,
    @JvmField val debugLogger: DebugLogger
) {
    suspend fun confirmResetPassword(newPassword: String, confirmationCode: String) {
        logIfError { auth.confirmResetPassword(newPassword, confirmationCode) }
    }

    suspend fun confirmSignIn(confirmationCode: String): AuthSignInResult {
        return logIfError { auth.confirmSignIn(confirmationCode) }
    }

    suspend fun confirmSignUpCode(username: String, code: String) {
        logIfError { auth.confirmSignUp(username, code) }
    }

    suspend fun signOut() {
        logIfError { auth.signOut() }
    }

    /**
     * The nullable password is forwarded as is, so the choice between password and passwordless
     * flows rests with the options and the client.
     */
    suspend fun signIn(username: String, password: String?, options: AWSCognitoAuthSignInOptions): AuthSignInResult {
        return logIfError { auth.signIn(username, password, options) }
    }

    suspend fun signUp(username: String, password: String, options: AuthSignUpOptions): AuthSignUpResult {
        return logIfError { auth.signUp(username, password, options) }
    }

    suspend fun fetchAuthSession(): AuthSession = logIfError { auth.fetchAuthSession() }

    suspend fun resendSignUpCode(username: String) {
        logIfError { auth.resendSignUpCode(username) }
    }

    suspend fun updatePassword(oldPassWord: String, newPassword: String) {
        logIfError { auth.updatePassword(oldPassWord, newPassword) }
    }

    suspend fun updateCustomUserAttributes(attributes: Map<String, String>) {
        logIfError {
            // Each map entry becomes one custom-keyed attribute, for example two entries give a
            // list of two. The mapping runs inside logIfError, so a failure while building the
            // list is logged as well.
            val userAttribute = attributes.map { AuthUserAttribute(AuthUserAttributeKey.custom(it.key), it.value) }
            auth.updateUserAttributes(userAttribute)
        }
    }

    suspend fun resetPassword(username: String): AuthResetPasswordResult {
        return logIfError { auth.resetPassword(username) }
    }

    /**
     * Catches Throwable, so coroutine CancellationException is logged too before being rethrown;
     * successful results pass through untouched.
     */
    @VisibleForTesting
    suspend fun <R> logIfError(block: suspend () -> R): R {
        try {
            return block.invoke()
        } catch (e: Throwable) {
            debugLogger.logError(e)
            throw e
        }
    }

    companion object {
        const val CUSTOM_ATTRIBUTE_PASSWORD_EXIST = "custom:password_exist"
    }
}
