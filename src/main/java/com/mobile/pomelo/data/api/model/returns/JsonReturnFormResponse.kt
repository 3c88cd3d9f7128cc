/*
 * Carries the return form token read from the JSON key token, which may be null.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

data class JsonReturnFormResponse(
    @SerializedName("token")
    val token: String?
)
