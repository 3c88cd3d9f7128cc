/*
 * Carries one FAQ entry, body content included, for JSON decoding.
 */
package com.mobile.pomelo.kmm.profile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults below.
 */
@Serializable
data class FaqDetailEntity(
    @SerialName("id_faq")
    val idFaq: Long = 0L,

    val title: String? = "",

    @SerialName("link_rewrite")
    val linkRewrite: String? = "",

    val content: String? = ""
)
