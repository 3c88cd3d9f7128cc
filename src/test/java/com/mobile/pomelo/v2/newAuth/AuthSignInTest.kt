/*
 * Builds the auth repository with a stub remote data source, so the sign-in result comes from the
 * Amplify wrapper, and checks how errors become typed reasons. A wrong password must give an Error
 * whose error is UnAuthorized. The mapper is also called directly with a 403 lock response and
 * must give AccountLocked.
 */
package com.mobile.pomelo.v2.newAuth

import android.app.Application
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.kotlin.core.Amplify
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.ApiException
import com.mobile.pomelo.stub
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.tracking.DebugLogger
import com.mobile.pomelo.v2.newAuth.data.api.AuthRemoteDataSource
import com.mobile.pomelo.v2.newAuth.data.mapper.AuthErrorMapper
import com.mobile.pomelo.v2.newAuth.data.repository.AmplifyAuthWrapper
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepositoryImpl
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.UnAuthorized
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Email sign-in's errors through the auth repository, the Amplify wrapper and the sign-in stand-in (EmailSignInFlowTest signs in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSignInTest {
    private val prefs = testPrefs()
    /**
     * No answers are given to this stub; the email sign-in tested here is expected to go through
     * the Amplify wrapper instead.
     */
    private val noRemote = stub<AuthRemoteDataSource>()
    private val logger = inert<DebugLogger>()
    private val repository = AuthRepositoryImpl(AmplifyAuthWrapper(Amplify.Auth, logger), noRemote, prefs, AuthErrorMapper(), AppConfigImpl())

    @Test
    fun signInErrorsMapToTheirReasons() = runBlocking {
        // A wrong password must come back as an Error result carrying UnAuthorized, not as a
        // thrown exception.
        val wrong = repository.signInWithEmail("demo@shop.example", "wrong", AuthFlowType.USER_SRP_AUTH)
        assertTrue((wrong as PmlResult.Error).error is UnAuthorized)
        // The exception's third argument is passed through unchanged as the unblock time of the
        // AccountLocked reason.
        val locked = AuthErrorMapper().accountLocked(ApiException(403, "Too many attempts made, account blocked", "2026-12-15T10:00"))
        assertEquals("2026-12-15T10:00", (locked as AccountLocked).unblockTime)
    }
}
