/*
 * Holds one wishlist entry as an immutable value with product, price, stock-flag, attribute and
 * category fields, and no behaviour beyond what a data class generates.
 */
package com.mobile.pomelo.kmm.base.domain.model

/**
 * Equality, hashCode and copy compare every constructor property; omitted defaulted arguments
 * become zero, empty strings, false or null, except defaultSelectedQuantity, which becomes 1.
 */
data class WishlistItem(
  val productId: Int,
  val wishlistId: Int,
  val categoryIdDefault: Int = 0,
  val categoryLinkRewrite: String = "",
  val brand: String,
  val name: String,
  val collectionName: String,
  val discountedPrice: Double,
  val createdTimeStamp: String = "",
  val price: Double,
  val formattedPrice: String,
  val formattedDiscountPrice: String,
  val discountPercentage: String? = null,
  val productAttribute: List<ProductAttribute>,
  val wishlistCategory: WishlistCategory,
  val hasDiscount: Boolean,
  val isLowStock: Boolean,
  val isBackInStock: Boolean,
  val isSoldOut: Boolean,
  val isComingSoon: Boolean = false,
  val comingSoonText: String? = null,
  val isOnWaitList: Boolean = false,
  val is3DAvailable: Boolean = false,
  val quantity: Int,
  val thumbnailUrl: String?,
  val colorName: String? = null,
  val defaultSelectedSize: Int? = null,
  val defaultSelectedQuantity: Int? = 1,
)
