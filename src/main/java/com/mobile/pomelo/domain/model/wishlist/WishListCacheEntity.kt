package com.mobile.pomelo.domain.model.wishlist

data class WishListCacheEntity(
    val id: Int,
    val selectedSize: List<Int> = emptyList(),
    val quantity: Int,
) {
    // Equal to another entity with the same id, or to a bare Int equal to the id
    override fun equals(other: Any?): Boolean {
        if (other is Int) {
            return other == id
        }
        // Only id is compared, so entities with id 7 match despite differing sizes or quantity.
        if (other is WishListCacheEntity) {
            return other.id == id
        }
        return super.equals(other)
    }

    /**
     * Hashing by id alone stays consistent with the id-only equality.
     */
    override fun hashCode(): Int {
        return id
    }
}
