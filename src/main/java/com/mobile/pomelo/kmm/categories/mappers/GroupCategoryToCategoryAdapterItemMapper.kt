package com.mobile.pomelo.kmm.categories.mappers

import com.mobile.pomelo.kmm.data.model.category.GroupCategory
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

/** The tiles of a category listing page: the products of each group, in order. */
class GroupCategoryToCategoryAdapterItemMapper(
    private val productTileStateMapper: ProductV1ProductTileStateMapper,
) {
    operator fun invoke(groups: List<GroupCategory>): List<ProductTileState> =
        groups.flatMap { it.products.orEmpty() }.map(productTileStateMapper::invoke)
}
