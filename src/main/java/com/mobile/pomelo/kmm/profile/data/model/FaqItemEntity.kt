/*
 * Carries an FAQ entry's id, title and link_rewrite for JSON decoding.
 */
package com.mobile.pomelo.kmm.profile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys use the defaults.
 */
@Serializable
data class FaqItemEntity(
    @SerialName("id_faq")
    val idFaq: Long = 0L,

    val title: String? = "",

    @SerialName("link_rewrite")
    val linkRewrite: String? = ""
)
