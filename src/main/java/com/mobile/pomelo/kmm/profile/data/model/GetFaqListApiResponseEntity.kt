/*
 * Serializable FAQ list response; omitted faqs decode to an empty, never null, list.
 */
package com.mobile.pomelo.kmm.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetFaqListApiResponseEntity(
    val faqs: List<FaqItemEntity> = emptyList()
) {
}
