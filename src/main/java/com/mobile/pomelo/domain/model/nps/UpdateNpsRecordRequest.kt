/*
 * Comment-and-score body that Gson serializes under the annotated comment and score keys.
 */
package com.mobile.pomelo.domain.model.nps

import com.google.gson.annotations.SerializedName

data class UpdateNpsRecordRequest(
    @SerializedName("comment")
    var comment: String? = "",
    @SerializedName("score")
    var score: Double? = 0.0
)
