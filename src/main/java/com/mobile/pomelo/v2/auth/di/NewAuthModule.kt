/*
 * Collects the Koin modules for the new sign-in flow into a single list: three modules taken from
 * other objects, plus one inline module. The inline module registers the auth wrapper, the error
 * mapper and the repository, an Auth implementation that forwards every call to Amplify's Kotlin
 * auth facade, and the AWS mobile client instance. All of these are single definitions, so each
 * one is built once when it is first requested and then shared. The repository and wrapper get
 * their dependencies from the container, which includes the Auth object defined here.
 */
package com.mobile.pomelo.v2.auth.di

import android.app.Activity
import android.content.Intent
import com.amplifyframework.auth.AuthDevice
import com.amplifyframework.auth.AuthProvider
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
import com.amplifyframework.kotlin.auth.Auth
import com.amplifyframework.kotlin.core.Amplify
import com.mobile.pomelo.v2.newAuth.data.mapper.AuthErrorMapper
import com.mobile.pomelo.v2.newAuth.data.repository.AmplifyAuthWrapper
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepositoryImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object NewAuthModule {
    /**
     * This list can be handed to Koin's module loading in one call, so each module in it loads
     * together with the others.
     */
    val allModules = listOf(
        PresentationModule.instance,
        NetworkModule.instance,
        DomainModule.instance,
        module {
            // singleOf calls the constructor and fills each parameter with a type lookup in the
            // container, so every parameter type needs a definition in one of the loaded modules.
            singleOf(::AmplifyAuthWrapper)
            singleOf(::AuthErrorMapper)
            // With bind, a request for either AuthRepository or AuthRepositoryImpl returns the
            // same single instance.
            singleOf(::AuthRepositoryImpl) bind AuthRepository::class

            // The explicit Auth type argument makes the anonymous object resolvable by the
            // interface. Each override passes its arguments straight to the facade, so return
            // values and thrown exceptions come from Amplify unchanged.
            single<Auth> {
                object : Auth {
                    /**
                     * Read once, when Koin first builds this object. Amplify must already be
                     * configured before any of the forwarded calls can succeed.
                     */
                    private val authFacade = Amplify.Auth

                    // Signs out through the auth facade, which also invalidates the session tokens
                    override suspend fun signOut(options: AuthSignOutOptions) = authFacade.signOut(options)

                    /**
                     * Named arguments matter here because newPassword and confirmationCode are
                     * both String, so passing them in the wrong order would still compile.
                     */
                    override suspend fun confirmResetPassword(
                        newPassword: String,
                        confirmationCode: String,
                        options: AuthConfirmResetPasswordOptions
                    ) = authFacade.confirmResetPassword(
                        newPassword = newPassword,
                        confirmationCode = confirmationCode,
                        options = options
                    )

                    override suspend fun confirmSignIn(confirmationCode: String, options: AuthConfirmSignInOptions) =
                        authFacade.confirmSignIn(confirmationCode, options)

                    /**
                     * Named arguments keep username and confirmationCode apart, because both are
                     * Strings.
                     */
                    override suspend fun confirmSignUp(
                        username: String,
                        confirmationCode: String,
                        options: AuthConfirmSignUpOptions
                    ) = authFacade.confirmSignUp(username = username, confirmationCode = confirmationCode, options = options)

                    override suspend fun confirmUserAttribute(
                        attributeKey: AuthUserAttributeKey,
                        confirmationCode: String
                    ) = authFacade.confirmUserAttribute(attributeKey, confirmationCode)

                    override suspend fun deleteUser() = authFacade.deleteUser()

                    override suspend fun fetchAuthSession() = authFacade.fetchAuthSession()

                    override suspend fun fetchDevices() = authFacade.fetchDevices()

                    override suspend fun fetchUserAttributes() = authFacade.fetchUserAttributes()

                    /**
                     * A null device is forwarded unchanged, so what null means is left to the
                     * facade.
                     */
                    override suspend fun forgetDevice(device: AuthDevice?) = authFacade.forgetDevice(device)

                    /**
                     * This method and handleWebUISignInResponse are not suspend functions, so
                     * callers can use them outside a coroutine.
                     */
                    override fun getCurrentUser() = authFacade.getCurrentUser()

                    override fun handleWebUISignInResponse(intent: Intent) = authFacade.handleWebUISignInResponse(intent)

                    override suspend fun rememberDevice() = authFacade.rememberDevice()

                    override suspend fun resendSignUpCode(
                        username: String,
                        options: AuthResendSignUpCodeOptions
                    ) = authFacade.resendSignUpCode(username, options)

                    override suspend fun resendUserAttributeConfirmationCode(
                        attributeKey: AuthUserAttributeKey,
                        options: AuthResendUserAttributeConfirmationCodeOptions
                    ) = authFacade.resendUserAttributeConfirmationCode(attributeKey, options)

                    override suspend fun resetPassword(
                        username: String,
                        options: AuthResetPasswordOptions
                    ) = authFacade.resetPassword(username, options)

                    /**
                     * Both credentials are nullable and are forwarded in the same positional order
                     * as the interface parameters.
                     */
                    override suspend fun signIn(
                        username: String?,
                        password: String?,
                        options: AuthSignInOptions
                    ) = authFacade.signIn(username, password, options)

                    override suspend fun signInWithSocialWebUI(
                        provider: AuthProvider,
                        callingActivity: Activity,
                        options: AuthWebUISignInOptions
                    ) = authFacade.signInWithSocialWebUI(provider, callingActivity, options)

                    override suspend fun signInWithWebUI(callingActivity: Activity, options: AuthWebUISignInOptions) =
                        authFacade.signInWithWebUI(callingActivity, options)

                    override suspend fun signUp(
                        username: String,
                        password: String,
                        options: AuthSignUpOptions
                    ) = authFacade.signUp(username, password, options)

                    /**
                     * These are forwarded positionally and both are Strings, so the order here
                     * must match the facade's parameters (old password first, then new password).
                     */
                    override suspend fun updatePassword(
                        oldPassword: String,
                        newPassword: String,
                    ) = authFacade.updatePassword(oldPassword, newPassword)

                    override suspend fun updateUserAttribute(
                        attribute: AuthUserAttribute,
                        options: AuthUpdateUserAttributeOptions
                    ) = authFacade.updateUserAttribute(attribute, options)

                    override suspend fun updateUserAttributes(
                        attributes: List<AuthUserAttribute>,
                        options: AuthUpdateUserAttributesOptions
                    ) = authFacade.updateUserAttributes(attributes, options)
                }
            }
            // Koin caches whatever getInstance returns on the first request and hands that same
            // object to every later consumer.
            single { com.amazonaws.mobile.client.AWSMobileClient.getInstance() }
        }
    )
}
