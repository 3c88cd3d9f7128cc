/*
 * Drives the sign-in screen's email and phone steps end to end under Robolectric. Koin supplies
 * preferences with country code "TH", a per-test event bus, router and analytics from inert(), and
 * a reflective remote-config proxy. Each test builds the KickoffActivity, clicks its only provider
 * button, and launches the activity that click recorded. It then types into TextField views and
 * taps buttons, idling the main looper after each tap so that posted work runs. Results come from
 * the activity's result intent and from FirebaseAuth's current user. The phone tests answer the
 * screen's number check by subscribing to the bus.
 */
package com.mobile.pomelo.auth

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.auth.ui.email.RegisterEmailFragment
import com.mobile.pomelo.auth.ui.phone.CheckPhoneNumberFragment
import com.mobile.pomelo.auth.ui.phone.PomeloUserSignUpInfoFragment
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.ui.views.CodeView
import com.mobile.pomelo.ui.views.TextField
import com.mobile.pomelo.v1.auth.R
import com.russhwolf.settings.SharedPreferencesSettings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.lang.reflect.Proxy
import java.util.Calendar

/**
 * A customer signs up or signs in on the sign-in screen's email and phone steps, against the
 * Firebase Auth stand-in and the accounts of the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFlowTest {
    /**
     * The proxy reads this at call time, so a test that sets it before building the form changes
     * which fields that form shows.
     */
    private var loyaltyFields = false
    /**
     * JUnit makes a new instance for each test, so subscribers a test registers on this bus never
     * carry over into the next test.
     */
    private val bus = EventBus.builder().build()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        fun store(name: String) = SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        // The phone tests expect a typed national number to come out with the +66 prefix; for
        // example, 812345670 becomes +66812345670.
        val prefs = PomeloSharedPrefRepo(store("secure"), store("unsecure")).apply { isoCountryCode = "TH" }
        startKoin {
            modules(module {
                single { prefs }
                single<AppConfig> { AppConfigImpl() }
                single { CustomTextStyleManager(context) }
                single { LocaleManager() }
                single { bus }
                single<CommonRouter> { inert() }
                single<PmlAnalytics> { inert() }
                // Only the loyalty-fields flag is read here.
                single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRemoteDataSource::class.java)) { _, _, _ -> loyaltyFields } as RemoteConfigRemoteDataSource }
            })
        }
        // The FirebaseAuth instance outlives a single test, so signing out here stops a user left
        // by an earlier test from satisfying the currentUser checks.
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun tearDown() {
        stopKoin()
        ShopBackend.stop()
    }

    /**
     * Runs every task already queued on the main looper, so callbacks posted by a click finish
     * before the next step reads the screen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The sign-in screen offering [provider]; its button opens the provider's steps, which are returned. */
    private fun steps(provider: AuthUI.IdpConfig): Activity = stepsController(provider).get()

    /** As [steps], with the controller that sends the steps' screen to the background and back. */
    private fun stepsController(provider: AuthUI.IdpConfig): ActivityController<Activity> {
        // With a single provider, the picker's button holder has exactly one child, which is what
        // getChildAt(0) clicks.
        val intent = AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(listOf(provider))
            .setTheme(com.mobile.pomelo.resources.R.style.AuthFlowTheme).build()
        val picker = Robolectric.buildActivity(KickoffActivity::class.java, intent).setup().get()
        picker.findViewById<ViewGroup>(R.id.btn_holder).getChildAt(0).performClick()
        // Under Robolectric a click only records the started intent. The next activity is built by
        // hand from that intent, with its class loaded by name from the intent's component.
        val next = shadowOf(picker).nextStartedActivity
        // Class.forName returns Class<*>, hence the unchecked cast to Class<Activity>.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
    }

    private fun Activity.field(id: Int): TextField = findViewById(id)

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The !! throws if the activity has not set a result intent yet, so call this only after the
     * step that finishes the flow.
     */
    private fun Activity.response() = IdpResponse.fromResultIntent(shadowOf(this).resultIntent)!!

    /** The email steps up to the register form of the new [email] (the sign-in service keeps the accounts it makes). */
    private fun registerForm(email: String): Activity = steps(AuthUI.IdpConfig.EmailBuilder().build()).apply {
        field(R.id.tf_email).text = email
        tap(R.id.button_next)
    }

    @Test
    fun anEmailAccountSignsInWithItsPasswordAndAWrongOneIsRefused() {
        val steps = steps(AuthUI.IdpConfig.EmailBuilder().build())
        steps.field(R.id.tf_email).text = "demo@shop.example"
        steps.tap(R.id.button_next)

        steps.field(R.id.tf_password).text = "wrong-pass"
        steps.tap(R.id.button_done)
        // A refused password must leave the activity open with the warning under the password
        // field, not end the flow with an error result.
        assertFalse(steps.isFinishing)
        assertEquals(View.VISIBLE, steps.field(R.id.tf_password).binding.warning.visibility)

        steps.field(R.id.tf_password).text = "demo1234"
        steps.tap(R.id.button_done)
        val response = steps.response()
        // isNewUser is false because the account already existed before this sign-in.
        assertEquals(listOf("password", "demo@shop.example", false), listOf(response.providerType, response.email, response.isNewUser))
        // The app's requests carry the user's ID token: the backend knows it as the demo account's.
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!
        assertEquals("demo@shop.example", ShopBackend.shop.tokenOwner(token)?.email)
    }

    @Test
    fun aNewEmailGoesStraightToTheRegisterFormWhichMakesTheAccountThatSignsInAgainWithItsPassword() {
        val steps = registerForm("ana@shop.example")
        steps.field(R.id.tf_name).text = "Ana"
        steps.field(R.id.tf_last_name).text = "Lee"
        steps.field(R.id.tf_password).text = "secret12"
        steps.tap(R.id.button_create)

        // The register form must end with RESULT_OK as well as leaving an IdpResponse in the
        // result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(steps).resultCode)
        val response = steps.response()
        assertEquals(listOf("password", "ana@shop.example", true), listOf(response.providerType, response.email, response.isNewUser))
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals(listOf("ana@shop.example", "Ana Lee"), listOf(user.email, user.displayName))

        // The app registers the account with the backend (v6/oauth/token), which keeps no password for it.
        ShopBackend.shop.signUp("ana@shop.example", null, "Ana", "Lee")
        // Signing out forces the second run through the email and password prompts instead of
        // reusing the signed-in user.
        FirebaseAuth.getInstance().signOut()
        val again = steps(AuthUI.IdpConfig.EmailBuilder().build())
        again.field(R.id.tf_email).text = "ana@shop.example"
        again.tap(R.id.button_next)
        again.field(R.id.tf_password).text = "secret12"
        again.tap(R.id.button_done)
        val signedIn = again.response()
        // The password chosen on the register form signs in, and the account now counts as
        // existing.
        assertEquals(listOf("password", "ana@shop.example", false), listOf(signedIn.providerType, signedIn.email, signedIn.isNewUser))
    }

    @Test
    fun aNewPhoneNumberSignsUpWithTheCodeSentToItAndLinksTheFormsEmail() {
        // The one-time code is only printed, so System.out is redirected into a buffer here and
        // restored in the finally block for later tests.
        val printed = java.io.ByteArrayOutputStream()
        val out = System.out
        System.setOut(java.io.PrintStream(printed, true))
        // The app's presenter answers the number check from the backend: no account has this number.
        bus.register(object {
            @Subscribe
            fun on(event: CheckPhoneNumberFragment.CheckPhoneNumExistRequestEvent) =
                bus.post(CheckPhoneNumberFragment.CheckPhoneNumExistResponseEvent(isExist = false, isError = false))
        })
        try {
            val steps = steps(AuthUI.IdpConfig.PhoneBuilder().build())
            steps.field(R.id.tf_phone).text = "812345670"
            steps.tap(R.id.send_code)
            steps.field(R.id.tf_name).text = "Ana"
            steps.field(R.id.tf_last_name).text = "Lee"
            steps.field(R.id.tf_email).text = "pita@shop.example"
            steps.tap(R.id.btn_signup)

            // Takes the last matching line, so an earlier code printed for the same number is
            // ignored, and keeps the text after its final space.
            val code = printed.toString().lines().last { it.startsWith("FirebaseAuth: OTP for +66812345670") }.substringAfterLast(' ')
            steps.findViewById<CodeView>(R.id.confirmation_code).codeEditText.setText(code)
            steps.tap(R.id.submit_confirmation_code)

            val response = steps.response()
            assertEquals(listOf("phone", "+66812345670", true), listOf(response.providerType, response.phoneNumber, response.isNewUser))
            val user = FirebaseAuth.getInstance().currentUser!!
            assertEquals(listOf("pita@shop.example", "Ana Lee"), listOf(user.email, user.displayName))
            // The phone user gains the form's email as a second, password, provider, listed after
            // phone.
            assertEquals(listOf("phone", "password"), user.providerData.map { it.providerId })
        } finally {
            System.setOut(out)
        }
    }

    @Test
    fun withTheLoyaltyFieldsABadPhoneOrABirthdayNotBeforeThisYearStopsTheSignUp() {
        // Set before the register form is built, so that form shows the phone, postcode, country
        // code and birthday fields.
        loyaltyFields = true
        val activity = registerForm("lou@shop.example")
        // The form is fetched so that onDateSet can be called directly instead of going through
        // the picker dialog. single() fails if there is not exactly one.
        val form = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RegisterEmailFragment>().single()
        fun warned(id: Int) = activity.field(id).binding.warning.visibility == View.VISIBLE
        fun submit(phone: String, year: Int) {
            activity.field(R.id.tf_phone).text = phone
            // Months are zero-based as in DatePickerDialog, so (1990, 2, 5) is saved as
            // "1990-03-05".
            form.onDateSet(null, year, 2, 5)
            activity.tap(R.id.button_create)
        }
        activity.field(R.id.tf_name).text = "Ana"
        activity.field(R.id.tf_last_name).text = "Lee"
        activity.field(R.id.tf_password).text = "secret12"
        activity.field(R.id.tf_postcode).text = "10110"
        activity.field(R.id.tf_country_code).text = "+66"

        submit("12", 1990)
        assertTrue(warned(R.id.tf_phone))
        // With the phone now accepted, a birthday in the current year is the only fault left, and
        // it must be refused.
        submit("812345678", Calendar.getInstance()[Calendar.YEAR])
        assertTrue(warned(R.id.tf_birthday))
        assertFalse(activity.isFinishing)

        submit("812345678", 1990)
        val user = activity.response().user!!
        // The saved phone is the country code joined to the number without a plus: "66" and
        // "812345678" give "66812345678".
        assertEquals(listOf("66812345678", "10110", "1990-03-05"), listOf(user.phoneNumber, user.postCode, user.birthDay))
    }

    @Test
    fun aForgottenPasswordLinkAskedForJustBeforeGoingBackLeavesThePasswordPromptWorking() {
        val steps = steps(AuthUI.IdpConfig.EmailBuilder().build())
        steps.field(R.id.tf_email).text = "demo@shop.example"
        steps.tap(R.id.button_next)
        steps.tap(R.id.trouble_signing_in)
        // performClick without idle leaves the reset link's queued work pending while back is
        // pressed. The idle after back then runs both, in that order.
        steps.findViewById<View>(R.id.button_done).performClick()
        (steps as androidx.fragment.app.FragmentActivity).onBackPressedDispatcher.onBackPressed()
        idle()

        steps.field(R.id.tf_password).text = "demo1234"
        steps.tap(R.id.button_done)
        assertEquals("demo@shop.example", steps.response().email)
    }

    @Test
    fun aNumberCheckAnsweredWhileThePhoneStepIsInTheBackgroundIsAskedAgainWhenItReturns() {
        // False while the screen is in the background, so the request posted by the first tap goes
        // unanswered.
        var answering = false
        bus.register(object {
            @Subscribe
            fun on(event: CheckPhoneNumberFragment.CheckPhoneNumExistRequestEvent) {
                if (answering) bus.post(CheckPhoneNumberFragment.CheckPhoneNumExistResponseEvent(isExist = false, isError = false))
            }
        })
        val controller = stepsController(AuthUI.IdpConfig.PhoneBuilder().build())
        val steps = controller.get()
        steps.field(R.id.tf_phone).text = "812345670"
        steps.tap(R.id.send_code)
        // A response posted while the screen is stopped is the case under test. After resuming,
        // the screen must ask again, and the new request is answered because answering is now
        // true.
        controller.pause().stop()
        bus.post(CheckPhoneNumberFragment.CheckPhoneNumExistResponseEvent(isExist = false, isError = false))
        answering = true
        controller.start().resume()
        idle()
        // btn_signup belongs only to the new-number form, so finding it proves the second check
        // was answered and acted on.
        assertNotNull(steps.findViewById<View>(R.id.btn_signup))
    }

    @Test
    fun theNewNumbersFormKeepsTheSignUpOffUntilBothNamesAreGiven() {
        bus.register(object {
            @Subscribe
            fun on(event: CheckPhoneNumberFragment.CheckPhoneNumExistRequestEvent) =
                bus.post(CheckPhoneNumberFragment.CheckPhoneNumExistResponseEvent(isExist = false, isError = false))
        })
        val steps = steps(AuthUI.IdpConfig.PhoneBuilder().build())
        steps.field(R.id.tf_phone).text = "812345670"
        steps.tap(R.id.send_code)
        steps.field(R.id.tf_email).text = "pita@shop.example"
        // An email alone leaves sign-up off.
        assertFalse(steps.findViewById<View>(R.id.btn_signup).isEnabled)
        steps.field(R.id.tf_name).text = "Ana"
        steps.field(R.id.tf_last_name).text = "Lee"
        assertTrue(steps.findViewById<View>(R.id.btn_signup).isEnabled)
    }

    @Test
    fun aBirthdayPickedAfterTheNewNumbersFormIsRecreatedFillsItsField() {
        bus.register(object {
            @Subscribe
            fun on(event: CheckPhoneNumberFragment.CheckPhoneNumExistRequestEvent) =
                bus.post(CheckPhoneNumberFragment.CheckPhoneNumExistResponseEvent(isExist = false, isError = false))
        })
        val controller = stepsController(AuthUI.IdpConfig.PhoneBuilder().build())
        controller.get().field(R.id.tf_phone).text = "812345670"
        controller.get().tap(R.id.send_code)
        // Opens the date picker as a dialog fragment in the form's child fragment manager.
        controller.get().tap(R.id.tf_birthday)
        // recreate destroys and rebuilds the activity, its fragments and the restored picker. The
        // picked date must then reach the new form instance rather than the destroyed one.
        controller.recreate()
        idle()
        val steps = controller.get() as FragmentActivity
        val form = steps.supportFragmentManager.fragments.filterIsInstance<PomeloUserSignUpInfoFragment>().single()
        val picker = (form.childFragmentManager.fragments.single() as DialogFragment).dialog as DatePickerDialog
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The field shows the date as day, short month name and year: 05 Mar 1990.
        assertEquals("05 Mar 1990", steps.field(R.id.tf_birthday).text)
    }
}
