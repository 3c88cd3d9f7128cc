/*
 * Separates search results by the reserved default group name and maps attributes to domain
 * models.
 */
@file:JvmName("SearchResultProductModelKt")

package com.mobile.pomelo.kmm.data.model.category

import com.mobile.pomelo.domain.model.product.ProductModel

val SearchResultProductModel.fetchListDefaultProduct: List<Product>
    get() {
        // Only the first group named default counts; if none is found or the groups are null, the
        // result is an empty list.
        return groupCategories?.firstOrNull { it.category?.categoryName == CATEGORY_DEFAULT }?.products
            ?: listOf()
    }


const val CATEGORY_DEFAULT = "default"

val SearchResultProductModel.fetchListProductWithSubCategory: List<GroupCategory>?
    get() {
        // Returns null when groupCategories is null, otherwise every non-default group in order.
        return this.groupCategories?.filter { it.category?.categoryName != CATEGORY_DEFAULT }
    }

fun ProductAttribute.toProductModelAttribute(): ProductModel.Attribute {
    // A null stock makes each stock field null.
    return ProductModel.Attribute(
        idProductAttribute = this.id,
        stock = ProductModel.Stock(
            quantity = this.stock?.quantity,
            isLowQuantity = this.stock?.isLowStock,
            isSoldOut = this.stock?.isSoldOut
        ),
        size = this.size
    )
}
