/*
 * Describes one saved card that Gson reads from JSON and that can be passed between Android
 * components through Parcelize's generated Parcelable code.
 */
package com.mobile.pomelo.data.api.model.creditcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class JsonCreditCard(
    val token: String?,
    val type: String?,
    val name: String?,
    @SerializedName(value = "is_default", alternate = ["isDefault"]) val isDefault: Boolean,
    @SerializedName(value = "last_4_digits", alternate = ["last4Digits"]) val last4Digits: String?,
    val expiration: String?
) : Parcelable
