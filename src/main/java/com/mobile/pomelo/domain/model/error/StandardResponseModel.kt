/*
 * Models a JSON response body that Gson maps by serialized name, with an optional nested error
 * carrying status, message and code.
 */
package com.mobile.pomelo.domain.model.error

import com.google.gson.annotations.SerializedName

data class StandardResponseModel(

    @SerializedName("error")
    val error: Error? = null

) {
    override fun toString(): String {
        return "StandardResponseModel(error=$error)"
    }

    /**
     * When a key is absent, status stays 0 and message and code stay null, since every constructor
     * parameter has a default.
     */
    data class Error(

        @SerializedName("status")
        val status: Int = 0,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("code")
        val code: String? = null
    ){
        override fun toString(): String {
            return "Error(status=$status, message=$message, code=$code)"
        }
    }
}
