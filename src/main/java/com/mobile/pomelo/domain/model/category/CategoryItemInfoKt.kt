/*
 * Brand checks: isBrand needs non-null brandDetails; isIncludeVideo needs any media typed "video",
 * false when empty.
 */
@file:JvmName("CategoryItemInfoKt")

package com.mobile.pomelo.domain.model.category

fun CategoryItemInfo.isBrand() = brandDetails != null

fun BrandDetails.isIncludeVideo() = media.any { it.type == BrandMediaType.VIDEO.type }
