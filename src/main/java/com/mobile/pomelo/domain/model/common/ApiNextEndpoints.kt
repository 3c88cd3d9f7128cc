/*
 * Gson wrapper whose "endpoints" JSON object holds the enabled-endpoint list.
 */
package com.mobile.pomelo.domain.model.common

import com.google.gson.annotations.SerializedName

data class ApiNextEndpoints(
    @SerializedName("endpoints")
    var endpoints: ApiNextEndpointsEnabled? = null
)
