package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

/**
 * Declares no properties, so kotlinx.serialization encodes it as an empty object.
 */
@Serializable
class ShopCategoryProductApiResponseEntity {
    @Serializable
    class Products
}
