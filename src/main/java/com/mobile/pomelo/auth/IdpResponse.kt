package com.mobile.pomelo.auth

import android.content.Intent
import android.os.Parcelable
import com.mobile.pomelo.auth.data.model.User
import kotlinx.parcelize.Parcelize

/**
 * What the sign-in screen hands back: the provider the user signed in with (Firebase provider
 * ids: "password", "phone", "google.com", "facebook.com", "oidc.line", "anonymous"), its email
 * or phone when it gave one, and whether the account was created by this sign-in. A response
 * built from a [user] carries the sign-up fields; one with an [error] is a failed sign-in.
 */
@Parcelize
data class IdpResponse(
    val providerType: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val isNewUser: Boolean = false,
    val user: User? = null,
    val error: FirebaseUiException? = null,
) : Parcelable {

    val isSuccessful: Boolean get() = error == null

    fun toIntent(): Intent = Intent().putExtra(EXTRA_IDP_RESPONSE, this)

    class Builder(private val user: User) {
        fun build() = IdpResponse(user.providerId.orEmpty(), user.email, user.phoneNumber, user = user)
    }

    companion object {
        private const val EXTRA_IDP_RESPONSE = "extra_idp_response"

        /** Null when the user left the sign-in screen without signing in. */
        @JvmStatic
        fun fromResultIntent(resultIntent: Intent?): IdpResponse? = resultIntent?.getParcelableExtra(EXTRA_IDP_RESPONSE)
    }
}
