/*
 * Parcelable description and icon pair, both nullable, filled by Gson from JSON keys of the same
 * names.
 */
package com.mobile.pomelo.domain.model.credit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCondition(
    @SerializedName("description") val description: String? = null,
    @SerializedName("icon") val icon: String? = null,
) : Parcelable
