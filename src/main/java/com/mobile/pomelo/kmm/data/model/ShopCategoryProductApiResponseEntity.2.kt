package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

/**
 * "products" has no default, so decoding fails when the key is absent; an empty array gives an
 * empty list.
 */
@Serializable
data class ShopCategoryProductApiResponseEntity(
    val products: MutableList<Products>,
) {
    /**
     * Defaults apply only to absent keys, so an explicit JSON null still leaves the nullable
     * fields null and readers must check. is3DImage and isComingSoon are non-nullable, so absent
     * means false. The var fields can be changed after decoding.
     */
    @Serializable
    data class Products(
        val alterSellingEntity: Int? = 0,
        var badge: Badge? = Badge(),
        var categoryLinkRewrite: String? = "",
        val code: Int? = 0,
        val collectionName: String? = "",
        val coverImg: Int? = 0,
        var coverImgV2: String? = "",
        val flatlayImg: Int? = 0,
        val flatlayImgV2: String? = "",
        var discountedPrice: Double? = 0.0,
        var discountedPriceFormatted: String? = "",
        val hoverImg: Int? = 0,
        val hoverImgV2: String? = "",
        val hyphenName: String? = "",
        var idCategoryDefault: Int? = 0,
        var idProduct: Int? = 0,
        val idSubCategory: Int? = 0,
        val images: List<Image>? = listOf(),
        var isBackInStock: Int? = 0,
        var isLowStock: Boolean? = false,
        val isPremiumProduct: Boolean? = false,
        val isShoes: Boolean? = false,
        var isSoldOut: Boolean? = false,
        val manufacturerName: String? = "",
        var name: String? = "",
        val position: Int? = 0,
        var price: Double? = 0.0,
        var priceFormatted: String? = "",
        val promotion: String? = "",
        val promotionType: String? = "",
        var quantity: Int? = 0,
        var reduction: Double? = 0.0,
        var reductionFormatted: String? = "",
        var reductionType: String? = "",
        val reserveStock: Int? = 0,
        var isWishlist: Boolean? = false,
        val productVariation: ProductVariation? = null,
        var teaser: Teaser? = null,
        val manufacturer: Manufacturer? = Manufacturer(),
        val is3DImage: Boolean = false,
        val isComingSoon: Boolean = false,
        val comingSoonText: String? = null,
    )
}
