/*
 * Derives flags: a category is a brand when brandDetails is present, and it includes video when
 * any media entry has the video type.
 */
@file:JvmName("CategoryItemInfoKt")

package com.mobile.pomelo.kmm.data.model.category

val CategoryItemInfo.isBrand: Boolean
    get() = brandDetails != null

val BrandDetails.isIncludeVideo: Boolean
    get() = media.any { it.type == BrandMediaType.VIDEO.type }
