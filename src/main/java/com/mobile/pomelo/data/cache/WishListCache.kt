/*
 * Keeps in-memory wish list state keyed by product id: a flag per product, and the wish list
 * entries grouped per product.
 */
package com.mobile.pomelo.data.cache

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.kmm.data.model.WishlistItemEntity

class WishListCache {
    var wishListProducts: MutableMap<Int, Boolean> = mutableMapOf()
    var wishlistItemCache: MutableMap<Int, List<WishlistItemEntity>> = mutableMapOf()

    fun set(products: List<Product>) {
        products.forEach {
            // A null productId is stored under key 0, and a null isWishlist is stored as false.
            wishListProducts[it.productId ?: 0] = it.isWishlist ?: false
        }
    }

    fun setWishlistItems(wishlists: List<WishlistItemEntity>) {
        // Only the grouped entries are rebuilt; flags already in wishListProducts stay, and this
        // loop only ever sets them to true.
        wishlistItemCache.clear()

        wishlists.forEach {
            if (wishlistItemCache.containsKey(it.idProduct)){
                wishlistItemCache[it.idProduct] = wishlistItemCache[it.idProduct]?.plus(it) ?: emptyList()
            }else{
                wishlistItemCache[it.idProduct] = listOf(it)
            }

            wishListProducts[it.idProduct] = true
        }
    }
}
