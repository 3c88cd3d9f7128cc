/*
 * Fixed media type strings that BrandDetails.isIncludeVideo compares against BrandMedia.type.
 */
package com.mobile.pomelo.domain.model.category

enum class BrandMediaType(val type: String) {
    VIDEO("video"),
    IMAGE("image")
}
