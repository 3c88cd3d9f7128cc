package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response that omits a key still decodes, giving null or an
 * empty list instead of failing.
 */
@Serializable
data class ShopCategoryProductApiResponseEntity(
	@SerialName("default_sort")
	val defaultSort: String? = null,
	@SerialName("products")
	val products: List<Products> = emptyList(),
	@SerialName("sub_categories")
	val subCategories: List<SubCategories> = emptyList(),
	@SerialName("id_recommendation")
	val idRecommendation: String? = null,
) {
	/**
	 * With no SerialName here, JSON keys must match these camelCase property names exactly. The
	 * var fields can be changed after decoding. As a plain class, instances compare by identity.
	 */
	@Serializable
	class Products(
		val alterSellingEntity: Int? = null,
		var badge: Badge? = null,
		var categoryLinkRewrite: String? = null,
		val code: Int? = null,
		val collectionName: String? = null,
		val coverImg: Int? = null,
		var coverImgV2: String? = null,
		val flatlayImg: Int? = null,
		val flatlayImgV2: String? = null,
		var discountedPrice: Double? = null,
		var discountedPriceFormatted: String? = null,
		val hoverImg: Int? = null,
		val hoverImgV2: String? = null,
		val hyphenName: String? = null,
		var idCategoryDefault: Int? = null,
		var idProduct: Int? = null,
		val idSubCategory: Int? = null,
		val images: List<Image>? = null,
		var isBackInStock: Int? = null,
		var isLowStock: Boolean? = null,
		val isPremiumProduct: Boolean? = null,
		val isShoes: Boolean? = null,
		var isSoldOut: Boolean? = null,
		val manufacturerName: String? = null,
		var name: String? = null,
		val position: Int? = null,
		var price: Double? = null,
		var priceFormatted: String? = null,
		val promotion: String? = null,
		val promotionType: String? = null,
		var quantity: Int? = null,
		var reduction: Double? = null,
		var reductionFormatted: String? = null,
		var reductionType: String? = null,
		val reserveStock: Int? = null,
		var isWishlist: Boolean? = null,
		val productVariation: ProductVariation? = null,
		var teaser: Teaser? = null,
		val manufacturer: Manufacturer? = null,
		val is3DImage: Boolean = false,
		val isComingSoon: Boolean = false,
		val comingSoonText: String? = null,
	)

}
