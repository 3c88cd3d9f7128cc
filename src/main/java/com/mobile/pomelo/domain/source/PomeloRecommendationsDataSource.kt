/*
 * Declares three recommendation lookups: for search, for products similar to a given product, and
 * for the cart. Each emits one list, and the product id and product count are optional.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.mappers.RecommendationModel
import io.reactivex.Single

interface PomeloRecommendationsDataSource {

    fun searchProductRecommended(): Single<List<RecommendationModel>>
    fun similarProductRecommended(productId: Int?): Single<List<RecommendationModel>>
    fun cartProductRecommended(numberOfProducts: Int? = null): Single<List<RecommendationModel>>

}
