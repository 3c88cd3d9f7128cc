package com.mobile.pomelo.v2.newAuth

import android.app.Application
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.domain.source.PomeloLoginDataSource
import io.reactivex.schedulers.Schedulers
import com.mobile.pomelo.awaitNext
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.startAppKoin
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewModel
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewEffect
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Email sign-in from the email step to the home page, and a phone's code sign-in, on the view models the app's Koin builds, with the sign-in stand-in and the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class EmailSignInFlowTest {
    @get:Rule
    val backend = ShopBackendRule()

    @Test
    fun aKnownEmailAsksForItsPasswordAndSignsTheCustomerIn() {
        val koin = startAppKoin()
        val emailStep = koin.get<EmailCheckViewModel>()
        emailStep.dispatch(EmailCheckViewAction.Initialize)
        emailStep.dispatch(EmailCheckViewAction.ChangeEmail("demo@shop.example"))
        // The test expects the effects in this order: the keyboard hides before navigation, so if
        // their order changes, the first assertion fails.
        emailStep.dispatch(EmailCheckViewAction.ClickNext)
        assertEquals(EmailCheckViewEffect.HideKeyboard, emailStep.effect.awaitNext())
        val existing = emailStep.effect.awaitNext() as EmailCheckViewEffect.NavigateToExistingEmail

        val passwordStep = koin.get<ExistingEmailViewModel>()
        // The effect carries the flow type as a name; valueOf turns it back into the enum and
        // throws if no constant has that name.
        passwordStep.dispatch(ExistingEmailViewAction.Initialize(existing.email, false, existing.isAbandonedMigration, AuthFlowType.valueOf(existing.authFlowType)))
        passwordStep.dispatch(ExistingEmailViewAction.SetPassword("demo1234"))
        passwordStep.dispatch(ExistingEmailViewAction.Submit)
        assertEquals(ExistingEmailViewEffect.OpenLandingPage::class, passwordStep.effect.awaitNext()::class)
        // This fails with a null pointer error if sign-in stored no token, and with a mismatch if
        // the backend knows no owner for that token.
        assertEquals("demo@shop.example", ShopBackend.shop.tokenOwner(koin.get<PomeloSharedPrefRepo>().cognitoToken!!)?.email)

        // A guest (an anonymous sign-in) is given a session by the backend as well.
        FirebaseAuth.getInstance().signInAnonymously()
        // blockingAwait rethrows any error from the validation, so the test fails if the backend
        // refuses the guest's session.
        koin.get<PomeloLoginDataSource>().validateToken(null).subscribeOn(Schedulers.io()).blockingAwait()
    }

    @Test
    fun aPhoneCodePastedWithASpaceSignsTheCustomerIn() {
        val otp = startAppKoin().get<AuthOtpViewModel>()
        val phone = "+66812345678"
        otp.dispatch(AuthOtpViewAction.Initialize(phone, isMigration = false, isSignup = false))
        otp.dispatch(AuthOtpViewAction.ResendOtp)
        // The code exists only once the resend reaches the backend, so the test waits for it
        // before reading it; byPhone!! throws if the backend has no customer with that number.
        idleUntil { ShopBackend.shop.byPhone(phone)!!.codes.containsKey("sign-in") }
        val code = ShopBackend.shop.byPhone(phone)!!.codes.getValue("sign-in").first
        // A code of 123456 is entered as "123 456", so the submit leads to the landing page only
        // if the view model copes with the space.
        otp.dispatch(AuthOtpViewAction.SetPin(code.take(3) + " " + code.drop(3)))
        otp.dispatch(AuthOtpViewAction.Submit)
        assertEquals(AuthOtpViewEffect.OpenLanding, otp.effect.awaitNext())
    }
}
