package com.mobile.pomelo.domain.mappers

import com.mobile.pomelo.kmm.data.model.category.ProductAttribute
import com.mobile.pomelo.domain.model.product.ProductModel

/**
 * Matched by exact, case-sensitive equality against the category name.
 */
const val CATEGORY_DEFAULT = "default"

// Products of the group whose category is named "default", or an empty list
fun SearchResultProductModel.getFetchListDefaultProduct(): List<Product> =
    this.groupCategories?.find { it.category?.categoryName == CATEGORY_DEFAULT }?.products
        ?: emptyList()

// All groups except the "default" one; null when there are no groups
fun SearchResultProductModel.getFetchListProductWithSubCategory(): List<GroupCategory>? =
    this.groupCategories?.filter {
        // Groups with a null category are kept, because null never equals the constant.
        it.category?.categoryName != CATEGORY_DEFAULT
    }

/**
 * When stock is null, all three stock fields come across as null.
 */
fun ProductAttribute.toProductModelAttribute(): ProductModel.Attribute {
    return ProductModel.Attribute(
        idProductAttribute = this.id,
        size = this.size,
        stock = ProductModel.Stock(
            quantity = this.stock?.quantity,
            isLowQuantity = this.stock?.isLowStock,
            isSoldOut = this.stock?.isSoldOut
        )
    )
}
