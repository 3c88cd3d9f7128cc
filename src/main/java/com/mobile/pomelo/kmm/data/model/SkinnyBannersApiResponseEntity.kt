/*
 * Wraps the kotlinx.serialization API body, whose hyphenated "skinny-banners" key maps to a
 * nullable banner list.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkinnyBannersApiResponseEntity(
    @SerialName("skinny-banners") val skinnyBanners: List<SkinnyBannerItemEntity>? = null,
)
