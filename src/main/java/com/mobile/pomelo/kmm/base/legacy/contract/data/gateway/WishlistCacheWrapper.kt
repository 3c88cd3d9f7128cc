/*
 * Cache contract keyed by product id with one Boolean per product. It can be filled from single
 * ids, product entities, wishlist items or category products, then queried, deleted per id,
 * checked for multiple sizes, and dumped as a list of mutable entries.
 */
package com.mobile.pomelo.kmm.base.legacy.contract.data.gateway

import com.mobile.pomelo.kmm.data.model.WishlistItemEntity
import com.mobile.pomelo.kmm.data.model.category.Product
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity

interface WishlistCacheWrapper {
    fun set(productId: Int, value: Boolean)
    fun set(products: List<ProductItemEntity>)
    fun setWishtListItems(wishlistItems: List<WishlistItemEntity>)
    fun setProducts(products: List<Product>)
    fun get(productId: Int): Boolean
    fun delete(productId: Int)
    fun checkMultipleSizes(productId: Int): Boolean
    fun getAllFromCache(): List<MutableMap.MutableEntry<Int, Boolean>>
}
