/*
 * Holds alternative products that Gson reads from the JSON key alternatives; the list stays null
 * when that key is absent.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAlternativeResponse(
    @SerializedName("alternatives")
    val productAlternatives: List<ProductAlternative>? = null
) : Parcelable
