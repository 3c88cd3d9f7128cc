package com.mobile.pomelo.auth.util.data

import com.google.firebase.auth.AuthCredential
import com.mobile.pomelo.auth.IdpResponse

object ProviderUtils {
    /** The credential a provider's sign-in response gives for the sign-in service. */
    @JvmStatic
    fun getAuthCredential(response: IdpResponse) = AuthCredential(response.providerType, response.email)
}
