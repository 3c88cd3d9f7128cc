/*
 * Holds a parcelable trendy setting; Gson reads its flag from the JSON key is_enable, and every
 * other field is nullable.
 */
package com.mobile.pomelo.domain.model.trendy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendyModel(
    @SerializedName("is_enable")
    val isEnable: Boolean = false,
    val type: String? = null,
    val value: String? = null,
    val categories: List<String>? = null,
    val label: String? = null
) : Parcelable {
    /**
     * Produces the same text a data class would generate, listing all five properties in
     * declaration order.
     */
    override fun toString(): String {
        return "TrendyModel(isEnable=$isEnable, type=$type, value=$value, categories=$categories, label=$label)"
    }
}
