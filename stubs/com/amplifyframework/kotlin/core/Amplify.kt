// Stand-in for Amplify core-kotlin's `Amplify` facade (com.amplifyframework:core-kotlin, not
// served) and its Cognito sign-in service: a plain stand-in whose accounts and tokens come from
// the shop's backend stand-in (ShopBackend), so the backend knows the signed-in user. It backs the
// members the app calls: sign-up, sign-in with a password or a code sent to the phone (custom
// challenge), a temporary password's change (migration), password reset and change, sign-up
// (email) verification, custom attributes, social sign-in (the provider's web UI), session and
// sign-out; the backend prints the codes it sends. The other Cognito flows (web UI without a
// provider, devices, attribute codes) fail as unavailable.
package com.amplifyframework.kotlin.core

import android.app.Activity
import android.content.Intent
import com.amplifyframework.auth.AuthCodeDeliveryDetails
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
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep
import com.amplifyframework.auth.result.step.AuthNextUpdateAttributeStep
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.auth.result.step.AuthUpdateAttributeStep
import com.amplifyframework.kotlin.auth.Auth as KotlinAuth
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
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
    /** The sign-in that waits for confirmSignIn: its user name and the step it asked for. */
    private var pending: Pair<String, AuthSignInStep>? = null
    /** The user name of the last password reset, which confirmResetPassword finishes (the SDK keeps it so). */
    private var resetUser: String? = null
    /** The email of each account signed up under another user name (a generated alias), as the user pool knows it by that name. */
    private val aliases = mutableMapOf<String, String>()
    /** The phone's user as its Google and Facebook accounts give it (one email at both): email, given and family name. */
    private val providerUser = Triple("gina.go@shop.example", "Gina", "Go")

    private fun unavailable(what: String): Nothing =
        throw AuthException("$what is not available in the sign-in stand-in", "Use email and password")
    private fun noUser(): Nothing = throw AuthException.UserNotFoundException(UserNotFoundException("Username/client id combination not found."))
    private fun step(step: AuthSignInStep) = AuthSignInResult(step == AuthSignInStep.DONE, AuthNextSignInStep(step, emptyMap(), null))
    /** A sent code's check as the user pool answers it: a wrong code and one no longer pending (used or expired) are refused. */
    private fun accept(check: Boolean?) = when (check) {
        true -> Unit
        false -> throw AuthException.CodeMismatchException(CodeMismatchException("Invalid verification code provided, please try again."))
        null -> throw AuthException.CodeExpiredException(ExpiredCodeException("Invalid code provided, please request a code again."))
    }
    private fun signedIn(username: String, bearer: String): AuthSignInResult {
        pending = null
        user = AuthUser(username, username)
        token = bearer
        return step(AuthSignInStep.DONE)
    }

    override suspend fun signIn(username: String?, password: String?, options: AuthSignInOptions): AuthSignInResult {
        if (username == null) unavailable("Sign-in without a user name")
        pending = null
        if (password == null) {
            // The custom challenge: an account whose login method the app set to it gets a code by SMS, which confirmSignIn answers.
            val sent = ShopBackend.withAccount(username) { c -> (c.loginMethod == "CUSTOM_CHALLENGE").also { if (it) sendCode(c, "sign-in") } } ?: noUser()
            if (!sent) throw AuthException.NotAuthorizedException(NotAuthorizedException("Incorrect username or password."))
            pending = username to AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE
            return step(AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE)
        }
        // A temporary password (a migration's mail) signs in only to set the user's own password.
        if (ShopBackend.withAccount(username) { checkCode(it, "temporary password", password, keep = true) } == true) {
            pending = username to AuthSignInStep.CONFIRM_SIGN_IN_WITH_NEW_PASSWORD
            return step(AuthSignInStep.CONFIRM_SIGN_IN_WITH_NEW_PASSWORD)
        }
        // As the user pool does: the n-th wrong password in a row (n >= 5) locks the account for 2^(n-5) seconds, at most 15
        // minutes; a try in the lockout is refused and not counted; 15 minutes after the last wrong one the count starts afresh.
        // The lockout runs on the phone's clock, the time that the user's tries take (the host moves it as its user waits).
        val now = android.os.SystemClock.elapsedRealtime()
        val (wrong, last) = wrongTries[username.lowercase()]?.takeIf { now - it.second < 15 * 60_000L } ?: (0 to 0L)
        if (wrong >= 5 && now - last < minOf(1000L shl minOf(wrong - 5, 10), 15 * 60_000L)) throw AuthException.NotAuthorizedException(NotAuthorizedException("Password attempts exceeded"))
        val bearer = ShopBackend.signIn(username, password)
            ?: run { wrongTries[username.lowercase()] = wrong + 1 to now; throw AuthException.NotAuthorizedException(NotAuthorizedException("Incorrect username or password.")) }
        wrongTries.remove(username.lowercase())
        return signedIn(username, bearer)
    }

    /** Answers the pending sign-in: the SMS code of the custom challenge (a wrong one asks again), or the user's new password. */
    override suspend fun confirmSignIn(confirmationCode: String, options: AuthConfirmSignInOptions): AuthSignInResult {
        val (username, next) = pending ?: throw AuthException("Confirm sign in failed", "Sign in first")
        val bearer = ShopBackend.withAccount(username) { c ->
            if (next == AuthSignInStep.CONFIRM_SIGN_IN_WITH_NEW_PASSWORD) { setPassword(c, confirmationCode); issueToken(c) }
            else if (checkCode(c, "sign-in", confirmationCode) == true) issueToken(c) else null
        } ?: return step(next)
        return signedIn(username, bearer)
    }

    override suspend fun signUp(username: String, password: String, options: AuthSignUpOptions): AuthSignUpResult {
        val attrs = options.userAttributes.associate { it.key to it.value }
        val email = attrs[AuthUserAttributeKey.email()] ?: username
        ShopBackend.signUp(email, password, attrs[AuthUserAttributeKey.givenName()].orEmpty(), attrs[AuthUserAttributeKey.familyName()].orEmpty())
            ?: throw AuthException.UsernameExistsException(RuntimeException("An account with the given email already exists"))
        aliases[username] = email
        // A phone sign-up's number, by which its account then signs in.
        val phone = attrs[AuthUserAttributeKey.phoneNumber()]?.also { phone -> ShopBackend.withAccount(email) { it.phone = phone } }
        // An email sign-up under an alias (the app's email verification) is confirmed by the code mailed to it; the others at once.
        if (username.equals(email, true) || phone != null) return AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.DONE, emptyMap(), null), AuthUser(email, username))
        ShopBackend.withAccount(email) { it.migration = "pending"; sendCode(it, "email verification", "verify-email") }
        return AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP, emptyMap(),
            AuthCodeDeliveryDetails(email, AuthCodeDeliveryDetails.DeliveryMedium.EMAIL)), AuthUser(email, username))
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
        pending = null
        user = null
        token = null
    }

    override fun getCurrentUser(): AuthUser? = user

    /** Mails the account a code to set a new password with. */
    override suspend fun resetPassword(username: String, options: AuthResetPasswordOptions): AuthResetPasswordResult {
        ShopBackend.withAccount(username) { sendCode(it, "password reset") } ?: noUser()
        resetUser = username
        return AuthResetPasswordResult(false, AuthNextResetPasswordStep(AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE, emptyMap(),
            AuthCodeDeliveryDetails(username, AuthCodeDeliveryDetails.DeliveryMedium.EMAIL)))
    }

    override suspend fun confirmResetPassword(newPassword: String, confirmationCode: String, options: AuthConfirmResetPasswordOptions) {
        val username = resetUser ?: throw AuthException("Confirm reset password failed", "Reset the password first")
        ShopBackend.withAccount(username) { c -> accept(checkCode(c, "password reset", confirmationCode)); setPassword(c, newPassword) } ?: noUser()
    }

    /** Only an account whose email is still to be verified (a resumed migration or an alias's sign-up) is unconfirmed: it gets a verification link. */
    override suspend fun resendSignUpCode(username: String, options: AuthResendSignUpCodeOptions): AuthSignUpResult {
        val sent = ShopBackend.withAccount(aliases[username] ?: username) { c -> (c.migration == "pending").also { if (it) sendCode(c, "email verification", "verify-email") } } ?: noUser()
        if (!sent) throw AuthException.InvalidParameterException(InvalidParameterException("User is already confirmed."))
        return AuthSignUpResult(false, AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP, emptyMap(),
            AuthCodeDeliveryDetails(username, AuthCodeDeliveryDetails.DeliveryMedium.EMAIL)), AuthUser(username, username))
    }

    override suspend fun confirmSignUp(username: String, confirmationCode: String, options: AuthConfirmSignUpOptions): AuthSignUpResult {
        val unconfirmed = ShopBackend.withAccount(aliases[username] ?: username) { c ->
            (c.migration == "pending").also { if (it) { accept(checkCode(c, "email verification", confirmationCode)); c.migration = null } }
        } ?: noUser()
        if (!unconfirmed) throw AuthException.NotAuthorizedException(NotAuthorizedException("User cannot be confirmed. Current status is CONFIRMED"))
        return AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.DONE, emptyMap(), null), AuthUser(username, username))
    }

    override suspend fun updatePassword(oldPassword: String, newPassword: String) {
        val username = user?.username ?: throw AuthException.SignedOutException()
        val changed = ShopBackend.withAccount(username) { c -> (c.password == oldPassword).also { if (it) setPassword(c, newPassword) } }
        if (changed != true) throw AuthException.NotAuthorizedException(NotAuthorizedException("Incorrect username or password."))
    }

    override suspend fun updateUserAttributes(attributes: List<AuthUserAttribute>, options: AuthUpdateUserAttributesOptions): Map<AuthUserAttributeKey, AuthUpdateAttributeResult> {
        val username = user?.username ?: throw AuthException.SignedOutException()
        ShopBackend.withAccount(username) { c -> attributes.forEach { c.attributes[it.key.keyString] = it.value } } ?: noUser()
        return attributes.associate { it.key to AuthUpdateAttributeResult(true, AuthNextUpdateAttributeStep(AuthUpdateAttributeStep.DONE, emptyMap(), null)) }
    }

    override suspend fun confirmUserAttribute(attributeKey: AuthUserAttributeKey, confirmationCode: String) = unavailable("Attribute code")
    override suspend fun deleteUser() = unavailable("Account deletion")
    override suspend fun fetchDevices(): List<AuthDevice> = unavailable("Devices")
    override suspend fun fetchUserAttributes(): List<AuthUserAttribute> = unavailable("User attributes")
    override suspend fun forgetDevice(device: AuthDevice?) = unavailable("Devices")
    override fun handleWebUISignInResponse(intent: Intent) = Unit
    override suspend fun rememberDevice() = unavailable("Devices")
    override suspend fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, options: AuthResendUserAttributeConfirmationCodeOptions) = unavailable("Attribute code")
    /**
     * The provider's sign-in completes as the phone's user at Google or Facebook (no provider's page opens here); the user
     * pool takes the email, given and family name the provider gives. Its first sign-in makes the account of that email (a
     * new customer without a password); an email that is an account's signs in to it. Either then signs in with the provider.
     */
    override suspend fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, options: AuthWebUISignInOptions): AuthSignInResult {
        val (email, given, family) = providerUser
        ShopBackend.signUp(email, null, given, family) // null, and no new account, when the email is an account's
        val bearer = ShopBackend.withAccount(email) { c -> c.providers += provider.providerKey.uppercase(); issueToken(c) }!!
        return signedIn(email, bearer)
    }
    override suspend fun signInWithWebUI(callingActivity: Activity, options: AuthWebUISignInOptions) = unavailable("Web sign-in")
    override suspend fun updateUserAttribute(attribute: AuthUserAttribute, options: AuthUpdateUserAttributeOptions) = unavailable("User attributes")
}
