package com.mobile.pomelo.v2.newAuth

import android.app.Application
import android.content.Context
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.amplifyframework.kotlin.core.Amplify
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.ApiException
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.tracking.DebugLogger
import com.mobile.pomelo.v2.newAuth.data.api.AuthRemoteDataSource
import com.mobile.pomelo.v2.newAuth.data.mapper.AuthErrorMapper
import com.mobile.pomelo.v2.newAuth.data.repository.AmplifyAuthWrapper
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepositoryImpl
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.UnAuthorized
import com.russhwolf.settings.SharedPreferencesSettings
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Email sign-in through the auth repository, the Amplify wrapper and the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSignInTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun settings(name: String) = SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    private val prefs = PomeloSharedPrefRepo(settings("secure"), settings("plain"))
    private val noRemote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRemoteDataSource::class.java)) { _, m, _ ->
        error("remote call ${m.name} not expected")
    } as AuthRemoteDataSource
    private val logger = object : DebugLogger {
        override fun log(priority: DebugLogger.Priority, message: String, throwable: Throwable?) = Unit
        override fun logError(throwable: Throwable) = Unit
    }
    private val repository = AuthRepositoryImpl(AmplifyAuthWrapper(Amplify.Auth, logger), noRemote, prefs, AuthErrorMapper(), AppConfigImpl())

    @Test
    fun emailSignInSavesTheBackendsTokenForTheUser() = runBlocking {
        val result = repository.signInWithEmail("Demo@Shop.Example", "demo1234", AuthFlowType.USER_SRP_AUTH)
        assertEquals(PmlResult.Success<Unit, Nothing>(Unit), result)
        assertEquals(PmlResult.Success<Unit, Nothing>(Unit), repository.fetchAndSaveToken())
        assertEquals("demo@shop.example", ShopBackend.shop.tokenOwner(prefs.cognitoToken!!)?.email)
    }

    @Test
    fun signInErrorsMapToTheirReasons() = runBlocking {
        val wrong = repository.signInWithEmail("demo@shop.example", "wrong", AuthFlowType.USER_SRP_AUTH)
        assertTrue((wrong as PmlResult.Error).error is UnAuthorized)
        val locked = AuthErrorMapper().accountLocked(ApiException(403, "Too many attempts made, account blocked", "2026-12-15T10:00"))
        assertEquals("2026-12-15T10:00", (locked as AccountLocked).unblockTime)
    }
}
