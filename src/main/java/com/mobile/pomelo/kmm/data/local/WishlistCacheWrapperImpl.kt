/*
 * Keeps each product's wishlist flag and wishlist item count in two maps. Product lists, the full
 * wishlist and single toggles all feed these maps, and every member locks on the instance. Because
 * of that lock, a reader never sees setWishtListItems applied halfway.
 */
package com.mobile.pomelo.kmm.data.local

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.WishlistCacheWrapper
import com.mobile.pomelo.kmm.data.model.WishlistItemEntity
import com.mobile.pomelo.kmm.data.model.category.Product
import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity

/**
 * The wishlist flags the app last saw, by product id, kept in memory; the wishlist itself also
 * gives how many of its items (sizes) each product has.
 */
class WishlistCacheWrapperImpl : WishlistCacheWrapper {
    /**
     * The map keeps insertion order, so getAllFromCache lists ids in the order they were first
     * seen. An id that was never stored reads as false in get.
     */
    private val flags = LinkedHashMap<Int, Boolean>()
    private val sizes = HashMap<Int, Int>()

    @Synchronized
    override fun set(productId: Int, value: Boolean) {
        flags[productId] = value
    }

    @Synchronized
    override fun set(products: List<ProductItemEntity>) {
        products.forEach { product -> product.isOnWishlist?.let { flags[product.idProduct] = it } }
    }

    @Synchronized
    override fun setWishtListItems(wishlistItems: List<WishlistItemEntity>) {
        // Known ids are set to false rather than cleared, so a product that left the wishlist
        // still reports false and keeps its place in the order.
        flags.keys.toList().forEach { flags[it] = false }
        sizes.clear()
        wishlistItems.forEach { item ->
            flags[item.idProduct] = true
            // Each wishlist entry adds one to its product's count. For example, two entries for
            // product 7 give 2, so checkMultipleSizes(7) is true, while one entry gives false.
            sizes[item.idProduct] = (sizes[item.idProduct] ?: 0) + 1
        }
    }

    @Synchronized
    override fun setProducts(products: List<Product>) {
        products.forEach { product ->
            val id = product.productId ?: return@forEach
            product.isWishlist?.let { flags[id] = it }
        }
    }

    @Synchronized
    override fun get(productId: Int): Boolean = flags[productId] == true

    @Synchronized
    override fun delete(productId: Int) {
        flags[productId] = false
        sizes.remove(productId)
    }

    @Synchronized
    override fun checkMultipleSizes(productId: Int): Boolean = (sizes[productId] ?: 0) > 1

    /**
     * The copy is taken under the lock, so callers get a snapshot that later writes do not change.
     */
    @Synchronized
    override fun getAllFromCache(): List<MutableMap.MutableEntry<Int, Boolean>> = LinkedHashMap(flags).entries.toList()
}
