/*
 * One test runs Google sign-in from the sign-in picker on the `AuthMethodPickerViewModel` that
 * `startAppKoin` provides, with `ShopBackendRule` set up around it. The lambda passed with the
 * action signs out, then signs in through the Auth social web UI and returns whether sign-in
 * completed. The test then checks the picker's next effect, and checks that the token saved in the
 * shared prefs belongs, according to `ShopBackend`, to the expected email.
 */
package com.mobile.pomelo.v2.newAuth

import android.app.Activity
import android.app.Application
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.kotlin.auth.Auth
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.awaitNext
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.startAppKoin
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewAction
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewEffect
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewModel
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Google sign-in from the sign-in picker, on the view model the app's Koin builds, with the sign-in stand-in and the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class SocialSignInTest {
    /**
     * The backend that `ShopBackend.shop.tokenOwner` is queried on at the end of the test.
     */
    @get:Rule
    val backend = ShopBackendRule()

    @Test
    fun googleSignsTheProvidersUserInAsACustomerWhoSignsInWithGoogle() {
        val koin = startAppKoin()
        val auth = koin.get<Auth>()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val picker = koin.get<AuthMethodPickerViewModel>()
        // Signing out first means the web sign-in does not start from an earlier session.
        // `MainScope` runs the sign-in on the main dispatcher.
        picker.dispatch(AuthMethodPickerViewAction.SubmitSocialSignIn(MainScope(), SubmitSocialSignInAction.AuthProvider.GOOGLE, canRetry = true) {
            auth.signOut()
            auth.signInWithSocialWebUI(AuthProvider.google(), activity).isSignInComplete
        })
        assertEquals(
            AuthMethodPickerViewEffect.OpenLandingActivity(SubmitSocialSignInAction.AuthProvider.GOOGLE, listOf("GOOGLE")),
            picker.effect.awaitNext(),
        )
        // `cognitoToken!!` throws if no token was saved. If the backend does not know the token,
        // `tokenOwner` gives null and the email comparison fails.
        assertEquals("gina.go@shop.example", ShopBackend.shop.tokenOwner(koin.get<PomeloSharedPrefRepo>().cognitoToken!!)?.email)
    }
}
