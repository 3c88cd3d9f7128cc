/*
 * Serialises three saved customer values into a JSON object string for the profile QR code, using
 * the key names held in the companion object.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class GetProfileQRCodeDataUseCase(
    private val prefs:  PomeloSharedPrefRepo
) {

    operator fun invoke(): String {
        return JsonObject(
            mapOf(
                KEY_USER_ID to JsonPrimitive(prefs.customerId.toLongOrNull() ?: 0L),
                KEY_PERKS_USER to JsonPrimitive(prefs.loyaltySignup),
                KEY_EMAIL to JsonPrimitive(prefs.emailAddress)
            )
        ).toString()
    }

    companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_PERKS_USER = "perks_user"
        const val KEY_EMAIL = "user_email"
    }
}
