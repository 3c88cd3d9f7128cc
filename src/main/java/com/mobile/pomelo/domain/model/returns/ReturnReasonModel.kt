/*
 * Parcelable tree of return reasons: each product type holds reasons, each reason holds nullable
 * sub-reasons, and the whole tree can be parceled as one object.
 */
package com.mobile.pomelo.domain.model.returns

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnReasonModel(
    val productTypes: List<ProductType>
) : Parcelable {
    @Parcelize
    data class ProductType(
        val type: String? = null,
        val reasons: List<Reason>?
    ) : Parcelable

    @Parcelize
    data class Reason(
        val idReturnReason: Int? = -1,
        val name: String = "",
        val subReasons: List<SubReason?>? = emptyList()
    ) : Parcelable {
        /**
         * String conversion yields only the name, dropping id and sub-reasons.
         */
        override fun toString(): String {
            return name
        }
    }

    @Parcelize
    data class SubReason(
        val idReturnReason: Int? = -1,
        val name: String? = ""
    ) : Parcelable {
        /**
         * Because name may be null, this returns the text "null" then.
         */
        override fun toString(): String {
            return name.toString()
        }
    }
}
