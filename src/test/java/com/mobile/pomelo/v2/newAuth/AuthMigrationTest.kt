/*
 * Builds the real auth repository on an Amplify wrapper and a Ktor remote data source, with a
 * system property pointing at the URL that ShopBackend.start returns. Each test calls repository
 * methods directly inside runBlocking and unwraps successes with ok. Mailed codes, temporary
 * passwords and token owners are read back from ShopBackend.shop to feed the next step. tearDown
 * stops the backend and clears the property, so the next test instance sets both up fresh.
 */
package com.mobile.pomelo.v2.newAuth

import android.app.Application
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.kotlin.core.Amplify
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.tracking.DebugLogger
import com.mobile.pomelo.v2.newAuth.data.api.AuthRemoteDataSourceImpl
import com.mobile.pomelo.v2.newAuth.data.mapper.AuthErrorMapper
import com.mobile.pomelo.v2.newAuth.data.repository.AmplifyAuthWrapper
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepositoryImpl
import com.mobile.pomelo.v2.newAuth.domain.model.ResumeMigrationResponse
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.ActionType
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.UserLoginMethod
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Email and phone checks, the account migrations and password set-up, an email sign-up's verification, the phone's code sign-in and the password reset, through the auth repository
 *  and its Ktor data source against the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthMigrationTest {
    /**
     * Kotlin runs initializers in textual order, so this block sets the endpoint property before
     * the AppConfigImpl instances below are created.
     */
    init { System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0)) }
    private val prefs = testPrefs()
    private val logger = inert<DebugLogger>()
    private val client = HttpClient(OkHttp) {
        // expectSuccess makes Ktor throw on non-2xx responses; the tests expect those rejections
        // to come back from the repository as PmlResult.Error.
        expectSuccess = true
        // ignoreUnknownKeys accepts extra response fields, and explicitNulls = false leaves nulls
        // out when encoding and lets absent nullable fields decode as null.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) }
    }
    private val remote = AuthRemoteDataSourceImpl(client, AppConfigImpl())
    private val repository = AuthRepositoryImpl(AmplifyAuthWrapper(Amplify.Auth, logger), remote, prefs, AuthErrorMapper(), AppConfigImpl())

    @After
    fun tearDown() {
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    /**
     * The cast throws when the result is an Error, so the test fails at the step that went wrong;
     * the value's type T is not checked because of erasure.
     */
    private fun <T> ok(r: PmlResult<T, *>): T = (r as PmlResult.Success).value

    @Test
    fun emailCheckRoutesAndEmailMigrationEndsWithTheUsersOwnPassword() = runBlocking {
        // The mixed-case address still finds the demo account, which offers both email and phone.
        val demo = ok(repository.validateEmail("Demo@shop.example"))
        assertEquals(ActionType.SIGN_IN, demo.action)
        assertEquals(listOf(UserLoginMethod.EMAIL, UserLoginMethod.PHONE), demo.loginMethods)
        assertEquals(ActionType.SIGN_UP, ok(repository.validateEmail("nobody@shop.example")).action)
        // The legacy account reports an abandoned migration until it is resumed with its old
        // password.
        assertEquals(ActionType.MIGRATION_ABANDONED, ok(repository.validateEmail("legacy@shop.example")).action)

        // A wrong old password is refused; the right one resumes the migration, after which the
        // email check asks for verification.
        assertTrue(repository.resumeMigration("legacy@shop.example", "wrong") is PmlResult.Error)
        assertEquals(ResumeMigrationResponse.ACTION_MIGRATION_RESUMED_PROCEED_EMAIL,
            ok(repository.resumeMigration("legacy@shop.example", "legacy1234")).message)
        assertEquals(ActionType.VERIFY_EMAIL, ok(repository.validateEmail("legacy@shop.example")).action)

        // The migration mail's temporary password sets the user's own; the old one no longer signs in.
        val temporary = ShopBackend.shop.byEmail("legacy@shop.example")!!.codes.getValue("temporary password").first
        // Setting the new password with the temporary one must retire the old password, let the
        // new one sign in, and mark the account as having a password.
        ok(repository.confirmMigratedUserPassword(temporary, "legacy@shop.example", "Legacy2025x"))
        assertTrue(repository.signInWithEmail("legacy@shop.example", "legacy1234", AuthFlowType.USER_SRP_AUTH) is PmlResult.Error)
        ok(repository.signInWithEmail("legacy@shop.example", "Legacy2025x", AuthFlowType.USER_SRP_AUTH))
        assertEquals(ActionType.SIGN_IN, ok(repository.validateEmail("legacy@shop.example")).action)
        assertEquals("true", ShopBackend.shop.byEmail("legacy@shop.example")!!.attributes["custom:password_exist"])

        // An account without a password (a phone sign-up) sets one up with the set-up mail's temporary password.
        ShopBackend.shop.signUp("nopass@shop.example", null, "Nina", "Po")
        assertEquals(ActionType.SET_PASSWORD, ok(repository.validateEmail("nopass@shop.example")).action)
        // This request is what makes the backend record the temporary password that the next line
        // reads.
        ok(repository.initiateSetPassword("nopass@shop.example", "EN"))
        ok(repository.confirmMigratedUserPassword(ShopBackend.shop.byEmail("nopass@shop.example")!!.codes.getValue("temporary password").first, "nopass@shop.example", "Nina2025x"))
        ok(repository.signInWithEmail("nopass@shop.example", "Nina2025x", AuthFlowType.USER_SRP_AUTH))
    }

    @Test
    fun emailSignUpUnderAnAliasSignsInOnceTheMailedCodeConfirmsIt() = runBlocking {
        // The account is created under an alias username: the verification calls take the alias,
        // while the email check and sign-in take the address.
        val alias = "2f0c7a4e-alias"
        ok(repository.signUpWithEmail(alias, "vera.lim@shop.example", "Secret123", "Vera", "Lim"))
        ok(repository.sendEmailVerification(alias))
        // Until the mailed code is confirmed, the address asks for verification; a wrong code is
        // refused and the real one switches it to sign-in.
        assertEquals(ActionType.VERIFY_EMAIL, ok(repository.validateEmail("vera.lim@shop.example")).action)
        assertTrue(repository.confirmEmailVerification(alias, "not-the-code") is PmlResult.Error)
        ok(repository.confirmEmailVerification(alias, ShopBackend.shop.byEmail("vera.lim@shop.example")!!.codes.getValue("email verification").first))
        assertEquals(ActionType.SIGN_IN, ok(repository.validateEmail("vera.lim@shop.example")).action)
        ok(repository.signInWithEmail("vera.lim@shop.example", "Secret123", AuthFlowType.USER_SRP_AUTH))
    }

    @Test
    fun phoneSignsInWithTheCodeSentToIt() = runBlocking {
        val phone = "+66812345678"
        // Requesting the code with CUSTOM_AUTH makes the backend keep a "sign-in" code for the
        // phone; a wrong code is refused first.
        ok(repository.requestOtpPhone(phone, AuthFlowType.CUSTOM_AUTH))
        assertTrue(repository.verifyOtpPhone(phone, "not-the-code", isMigration = false) is PmlResult.Error)
        ok(repository.verifyOtpPhone(phone, ShopBackend.shop.byPhone(phone)!!.codes.getValue("sign-in").first, isMigration = false))
        // fetchAndSaveToken writes cognitoToken into prefs, and tokenOwner maps it back, showing
        // this phone belongs to the demo account.
        ok(repository.fetchAndSaveToken())
        assertEquals("demo@shop.example", ShopBackend.shop.tokenOwner(prefs.cognitoToken!!)?.email)
    }

    @Test
    fun forgotPasswordSetsANewPasswordWithTheMailedCode() = runBlocking {
        // An unknown address is refused before any code is sent.
        assertTrue(repository.forgotPassword("nobody@shop.example") is PmlResult.Error)
        ok(repository.forgotPassword("Demo@shop.example"))
        // A wrong code is refused; the mailed code then sets the new password, after which the old
        // one fails and the new one signs in.
        assertTrue(repository.confirmResetPassword("NewSecret9", "not-the-code") is PmlResult.Error)
        ok(repository.confirmResetPassword("NewSecret9", ShopBackend.shop.byEmail("demo@shop.example")!!.codes.getValue("password reset").first))
        assertTrue(repository.signInWithEmail("demo@shop.example", "demo1234", AuthFlowType.USER_SRP_AUTH) is PmlResult.Error)
        ok(repository.signInWithEmail("demo@shop.example", "NewSecret9", AuthFlowType.USER_SRP_AUTH))
    }

    @Test
    fun phoneMigrationVerifiesTheOtpAndSignsTheAccountIn() = runBlocking {
        val phone = "+66898765432"
        // The legacy phone reports an abandoned migration; a resend issues a code, and a wrong one
        // is refused.
        assertEquals(ActionType.MIGRATION_ABANDONED, ok(repository.validatePhone(phone)).action)
        ok(repository.migrationResendOtp(phone))
        assertTrue(repository.verifyOtpPhone(phone, "not-the-code", isMigration = true) is PmlResult.Error)

        // A second resend comes after the failed try, and the code is read after it, so the newest
        // recorded code is submitted.
        ok(repository.migrationResendOtp(phone))
        val otp = ShopBackend.shop.byPhone(phone)!!.codes.getValue("sign-in").first
        ok(repository.verifyOtpPhone(phone, otp, isMigration = true))
        ok(repository.fetchAndSaveToken())
        // The phone signs in to the legacy account, and afterwards the phone check reports plain
        // sign-in.
        assertEquals("legacy@shop.example", ShopBackend.shop.tokenOwner(prefs.cognitoToken!!)?.email)
        assertEquals(ActionType.SIGN_IN, ok(repository.validatePhone(phone)).action)
    }
}
