/*
 * A Gson-parsed return sub-reason whose toString gives only its name.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

data class SubReason(
    @SerializedName("id_return_reason")
    val idReturnReason: Int? = -1,
    val name: String = "",

    ) {
    override fun toString(): String {
        return this.name
    }

}
