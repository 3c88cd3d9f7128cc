/*
 * Request body for recording a score, where Gson writes each property under its annotated key, so
 * idReference goes out as id_reference.
 */
package com.mobile.pomelo.domain.model.nps

import com.google.gson.annotations.SerializedName

data class NpsRecordRequest(
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("id_reference")
    var idReference: Int? = 0,
    @SerializedName("score")
    var score: Double? = 0.0,
    @SerializedName("type")
    var type: String? = ""
)
