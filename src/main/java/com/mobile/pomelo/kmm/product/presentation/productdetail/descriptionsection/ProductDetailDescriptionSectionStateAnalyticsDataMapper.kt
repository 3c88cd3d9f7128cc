/*
 * Builds the description section's analytics data from a product entity.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.product.ProductEntity

class ProductDetailDescriptionSectionStateAnalyticsDataMapper {

    fun invoke(entity: ProductEntity): ProductDetailDescriptionSectionState.AnalyticsData {
        // finalPrice uses the discounted price only when it is above 0.0; otherwise it uses the
        // original price, then 0.0. For example, discounted 0.0 and original 49.9 gives 49.9.
        return ProductDetailDescriptionSectionState.AnalyticsData(
            productId = entity.idProduct.orZero(),
            categoryId = entity.category?.idCategory.orZero(),
            finalPrice = entity.prices?.discountedPrice?.takeIf { it > 0.0 }
                ?: entity.prices?.originalPrice ?: 0.0
        )
    }
}
