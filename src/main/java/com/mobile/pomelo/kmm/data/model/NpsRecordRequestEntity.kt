package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for send a request to the NPS service
 *
 * @property email of the user
 * @property type type of NpsRequest to understand the calification
 * @property idReference id of the referenced record
 * @property score is the corresponding calification
 * @property primaryReason contains the Reason given by the user to
 * calification
 * @property comment is the comment written by the user
 */
@Serializable
data class NpsRecordRequestEntity(
    @SerialName("email") val email: String,
    @SerialName("type") val type: NpsRecordType,
    @SerialName("id_reference") val idReference: Int,
    @SerialName("score") val score: Double,
    @SerialName("primary_reason") val primaryReason: String,
    @SerialName("comment") val comment: String? = null
)
