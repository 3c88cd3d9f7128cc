/*
 * Serializable contact-us response; omitted contents decode to an empty list, while explicit null
 * stays null.
 */
package com.mobile.pomelo.kmm.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetContactUsApiResponseEntity(
    val contents: List<ContactUsItemEntity>? = emptyList()
) {
}
