/*
 * Gson maps the JSON key "alias" onto one endpoint entry.
 */
package com.mobile.pomelo.domain.model.common

import com.google.gson.annotations.SerializedName

data class ApiNextEndpoint(
    @SerializedName("alias")
    val alias: String? = ""
)
