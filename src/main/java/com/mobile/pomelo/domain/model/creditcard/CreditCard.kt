/*
 * Saved-card data that Gson reads from JSON and Android can pass between components as a
 * Parcelable.
 */
package com.mobile.pomelo.domain.model.creditcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson accepts snake_case or camelCase keys for the default flag and last four digits; other
 * fields use their property names.
 */
@Parcelize
data class CreditCard(
    val token: String?,
    val type: String?,
    val name: String?,
    @SerializedName(value = "is_default", alternate = ["isDefault"]) val isDefault: Boolean,
    @SerializedName(value = "last_4_digits", alternate = ["last4Digits"]) val last4Digits: String?,
    val expiration: String?
): Parcelable
