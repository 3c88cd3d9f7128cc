package com.mobile.pomelo.auth

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.views.TextField
import com.mobile.pomelo.v1.auth.R
import com.russhwolf.settings.SharedPreferencesSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.View
import com.mobile.pomelo.auth.ui.email.RegisterEmailFragment
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** Job: a new customer signs up on the sign-in screen, with an email and password or with a phone. */
@RunWith(RobolectricTestRunner::class)
class SignUpFlowTest {
    private var loyaltyFields = false

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        fun store(name: String) = SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val prefs = PomeloSharedPrefRepo(store("secure"), store("unsecure"))
        startKoin {
            modules(module {
                single { prefs }
                single<AppConfig> { AppConfigImpl() }
                single { CustomTextStyleManager(context) }
                single { LocaleManager() }
                single<CommonRouter> { inert() }
                single<PmlAnalytics> { inert() }
                // Only the loyalty-fields flag is read here.
                single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRemoteDataSource::class.java)) { _, _, _ -> loyaltyFields } as RemoteConfigRemoteDataSource }
            })
        }
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun tearDown() = stopKoin().let { }

    private fun signUp(provider: AuthUI.IdpConfig, typed: String): Activity {
        val intent = AuthUI.getInstance().createSignInIntentBuilder().setAvailableProviders(listOf(provider))
            .setTheme(com.mobile.pomelo.resources.R.style.AuthFlowTheme).build()
        val activity = Robolectric.buildActivity(KickoffActivity::class.java, intent).setup().get()
        val providerScreen = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        (providerScreen.getChildAt(0) as android.widget.EditText).setText(typed)
        (providerScreen.getChildAt(1) as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sign-up info form: name, last name and email.
        activity.findViewById<TextField>(R.id.tf_name).text = "Ana"
        activity.findViewById<TextField>(R.id.tf_last_name).text = "Lee"
        activity.findViewById<TextField>(R.id.tf_email).text = "ana@shop.example"
        activity.findViewById<TextField>(R.id.tf_birthday).text = "05 Mar 1990"
        activity.findViewById<android.view.View>(R.id.btn_signup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun anEmailSignUpMakesTheAccountWithThePasswordFormsNames() {
        val activity = signUp(AuthUI.IdpConfig.EmailBuilder().build(), "")
        // The new email goes on to the password form, which starts with the name given before.
        assertEquals("Ana Lee", activity.findViewById<TextField>(R.id.tf_name).text)
        activity.findViewById<TextField>(R.id.tf_name).text = "Ana"
        activity.findViewById<TextField>(R.id.tf_last_name).text = "Lee"
        activity.findViewById<TextField>(R.id.tf_password).text = "secret12"
        activity.findViewById<android.view.View>(R.id.button_create).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val response = IdpResponse.fromResultIntent(shadowOf(activity).resultIntent)!!
        assertEquals(listOf("password", "ana@shop.example", true), listOf(response.providerType, response.email, response.isNewUser))
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals(listOf("ana@shop.example", "Ana Lee"), listOf(user.email, user.displayName))
    }

    @Test
    fun anEmailThatHasAnAccountSignsInWithoutThePasswordFormAsNoNewUser() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@shop.example", "secret12")
        val activity = signUp(AuthUI.IdpConfig.EmailBuilder().build(), "")

        val response = IdpResponse.fromResultIntent(shadowOf(activity).resultIntent)!!
        assertEquals(listOf("password", "ana@shop.example", false), listOf(response.providerType, response.email, response.isNewUser))
    }

    @Test
    fun aPhoneSignUpSignsInWithThePhoneAndLinksTheEmail() {
        val activity = signUp(AuthUI.IdpConfig.PhoneBuilder().build(), "+66812345678")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val response = IdpResponse.fromResultIntent(shadowOf(activity).resultIntent)!!
        assertEquals(listOf("phone", "+66812345678"), listOf(response.providerType, response.phoneNumber))
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals(listOf("ana@shop.example", "Ana Lee"), listOf(user.email, user.displayName))
        assertEquals(listOf("phone", "password"), user.providerData.map { it.providerId })
    }

    @Test
    fun withTheLoyaltyFieldsABadPhoneOrABirthdayNotBeforeThisYearStopsTheSignUp() {
        loyaltyFields = true
        val activity = signUp(AuthUI.IdpConfig.EmailBuilder().build(), "")
        val form = (activity as KickoffActivity).supportFragmentManager.fragments.filterIsInstance<RegisterEmailFragment>().single()
        fun field(id: Int) = activity.findViewById<TextField>(id)
        fun warned(id: Int) = field(id).binding.warning.visibility == View.VISIBLE
        fun submit(phone: String, year: Int) {
            field(R.id.tf_phone).text = phone
            form.onDateSet(null, year, 2, 5)
            activity.findViewById<View>(R.id.button_create).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        field(R.id.tf_name).text = "Ana"
        field(R.id.tf_last_name).text = "Lee"
        field(R.id.tf_password).text = "secret12"
        field(R.id.tf_postcode).text = "10110"
        field(R.id.tf_country_code).text = "+66"

        submit("12", 1990)
        assertTrue(warned(R.id.tf_phone))
        submit("812345678", Calendar.getInstance()[Calendar.YEAR])
        assertTrue(warned(R.id.tf_birthday))
        assertFalse(activity.isFinishing)

        submit("812345678", 1990)
        val user = IdpResponse.fromResultIntent(shadowOf(activity).resultIntent)!!.user!!
        assertEquals(listOf("66812345678", "10110", "1990-03-05"), listOf(user.phoneNumber, user.postCode, user.birthDay))
    }
}
