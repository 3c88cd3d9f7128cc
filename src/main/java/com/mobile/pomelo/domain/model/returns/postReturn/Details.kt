/*
 * Parcelable record whose @SerializedName annotations map snake_case JSON keys onto camelCase
 * properties.
 */
package com.mobile.pomelo.domain.model.returns.postReturn

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, so integer ids start at 0 and subReasonId starts at null when not
 * supplied.
 */
@Parcelize
data class Details(
    @SerializedName("id_order_detail") var idOrderDetail: Int = 0,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("id_return_reason") var reasonId: Int = 0,
    @SerializedName("product_quantity") var productQuantity: Int = 0,
    @SerializedName(value = "id_sub_return_reason") var subReasonId: Int? = null,
) : Parcelable
