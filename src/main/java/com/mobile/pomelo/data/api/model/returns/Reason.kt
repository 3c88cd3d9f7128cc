/*
 * Return reason read from JSON, holding an id, a display name and nested sub-reasons.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("id_return_reason")
    val idReturnReason: Int? = -1,
    val name: String = "",
    @SerializedName("sub_reasons")
    val subReasons: List<SubReason>? = emptyList()
) {
    /**
     * String conversion shows only the reason's label, not its id or sub-reasons.
     */
    override fun toString(): String = name
}
