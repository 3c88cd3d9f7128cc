package com.mobile.pomelo.auth

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.auth.data.model.FlowParameters
import kotlinx.parcelize.Parcelize

/**
 * Entry to the sign-in flow: the providers to offer and the intent of the sign-in screen
 * ([KickoffActivity]), and signing out.
 */
class AuthUI private constructor() {

    fun signOut(context: Context): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    /** One sign-in method the screen offers, by its Firebase provider id. */
    @Parcelize
    data class IdpConfig(val providerId: String) : Parcelable {
        open class Builder(private val providerId: String) {
            fun build() = IdpConfig(providerId)
        }

        class EmailBuilder : Builder(EMAIL_PROVIDER)
        class PhoneBuilder : Builder(PHONE_PROVIDER)
        class GoogleBuilder : Builder(GOOGLE_PROVIDER)
        class FacebookBuilder : Builder(FACEBOOK_PROVIDER)
        class LineBuilder : Builder(LINE_PROVIDER)
        class AnonymousBuilder : Builder(ANONYMOUS_PROVIDER)
    }

    class SignInIntentBuilder internal constructor() {
        private var providers: List<IdpConfig> = listOf(IdpConfig.EmailBuilder().build())
        private var theme = 0
        private var logo = 0
        private var accountLinking = false

        fun setAvailableProviders(idpConfigs: List<IdpConfig>) = apply { providers = idpConfigs }

        /** Saved credentials are not offered by this sign-in screen. */
        fun setIsSmartLockEnabled(enabled: Boolean) = this

        /** A guest's account is linked to the one they sign in with (the stand-in makes the guest that user). */
        fun setIsAccountLinkingEnabled(enabled: Boolean, activityToResume: Class<*>?) = apply { accountLinking = enabled }

        fun setTheme(theme: Int) = apply { this.theme = theme }

        fun setLogo(logo: Int) = apply { this.logo = logo }

        fun build(): Intent = KickoffActivity.createIntent(providers, theme, logo, FlowParameters(accountLinking))
    }

    companion object {
        const val EMAIL_PROVIDER = "password"
        const val PHONE_PROVIDER = "phone"
        const val GOOGLE_PROVIDER = "google.com"
        const val FACEBOOK_PROVIDER = "facebook.com"
        const val LINE_PROVIDER = "oidc.line"
        const val ANONYMOUS_PROVIDER = "anonymous"

        @JvmField
        val SOCIAL_PROVIDERS = setOf(GOOGLE_PROVIDER, FACEBOOK_PROVIDER, LINE_PROVIDER)

        private val instance = AuthUI()

        @JvmStatic
        fun getInstance(): AuthUI = instance
    }
}
