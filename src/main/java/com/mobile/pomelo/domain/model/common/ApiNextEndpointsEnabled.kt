/*
 * Gson model for the "enabled" JSON array of endpoint entries.
 */
package com.mobile.pomelo.domain.model.common

import com.google.gson.annotations.SerializedName

data class ApiNextEndpointsEnabled(
    @SerializedName("enabled")
    var enabled: List<ApiNextEndpoint>? = emptyList()
)
