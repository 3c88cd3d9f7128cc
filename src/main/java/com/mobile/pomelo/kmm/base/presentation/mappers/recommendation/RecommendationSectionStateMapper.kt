/*
 * Turns one recommendation entity into a section state for display, either a category section or a
 * product section, depending on whether the entity lists any categories. On the product path, each
 * product passes through ProductTileStateMapper and then a copy step. The entity type string
 * selects the section kind, and the cta becomes an optional see-more link.
 */
package com.mobile.pomelo.kmm.base.presentation.mappers.recommendation

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.model.CategoryTileState
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.data.model.product.RecommendationEntity

/**
 * The injected tile mapper is the only dependency, and only the products branch uses it, once per
 * product in order.
 */
class RecommendationSectionStateMapper(
    private val productTileStateMapper: ProductTileStateMapper
) {

    /**
     * A categories list with at least one item decides the result on its own: products, type and
     * cta are then ignored.
     */
    fun invoke(entity: RecommendationEntity.Recommendation): RecommendationSectionState = when {
        // Null products give an empty list. The type is matched against each Type.apiValue, so
        // "wishlist" gives WISHLIST, while a null or unlisted type gives NONE. A null cta leaves
        // seeMore null.
        entity.categories.isNullOrEmpty() -> entity.products
            .orEmpty()
            .map(productTileStateMapper::invoke)
            // Keeps every property of the tile except the twentieth, which is cleared to null
            .map { tile ->
                tile.copy(
                    tile.component1(),
                    tile.component2(),
                    tile.component3(),
                    tile.component4(),
                    tile.component5(),
                    tile.component6(),
                    tile.component7(),
                    tile.component8(),
                    tile.component9(),
                    tile.component10(),
                    tile.component11(),
                    tile.component12(),
                    tile.component13(),
                    tile.component14(),
                    tile.component15(),
                    tile.component16(),
                    tile.component17(),
                    tile.component18(),
                    tile.component19(),
                    null
                )
            }
            .let { products ->
                RecommendationSectionState.Products(
                    products = products,
                    type = RecommendationSectionState.Products.Type.values()
                        .find { it.apiValue == entity.type }
                        ?: RecommendationSectionState.Products.Type.NONE,
                    seeMore = entity.cta?.let { cta ->
                        RecommendationSectionState.Products.SeeMore(cta.idCategory.orZero(), cta.totalProducts.orZero())
                    }
                )
            }
        else -> RecommendationSectionState.Categories(
            entity.categories?.map { item ->
                CategoryTileState(
                    id = item.idCategory.orZero(),
                    name = item.name.orEmpty(),
                    image = item.image.orEmpty()
                )
            }.orEmpty()
        )
    }
}
