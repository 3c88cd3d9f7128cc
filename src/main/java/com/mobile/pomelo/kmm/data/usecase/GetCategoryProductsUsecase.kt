/*
 * Turns a page request into skip and limit values for the repository. On success, it pushes the
 * wishlist flags of the products in every group into the shared wishlist cache, then returns the
 * result unchanged.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.legacy.contract.data.gateway.WishlistCacheWrapper
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.category.FilterAttributes
import com.mobile.pomelo.kmm.data.model.category.SearchResultProductModel
import com.mobile.pomelo.kmm.data.repository.CategoryRepository

/**
 * One page of a category's products under the given facets (page 2 of 20 skips the first 40);
 * the products' wishlist flags are kept in the wishlist cache.
 */
class GetCategoryProductsUsecase(
    private val categoryRepository: CategoryRepository,
    private val wishlistCacheWrapper: WishlistCacheWrapper,
) {
    /**
     * Page numbers start at 0, so page 0 skips nothing.
     */
    data class RequestValues(
        val categoryId: Int,
        val page: Int = 0,
        val pageSize: Int = 20,
        val facets: Map<String, List<FilterAttributes>>? = null,
    )

    suspend operator fun invoke(request: RequestValues): PmlResult<SearchResultProductModel, CommonError> {
        /**
         * For example, page 3 with pageSize 20 gives skip 60 and limit 20.
         */
        val result = categoryRepository.getCategoryProducts(
            categoryId = request.categoryId,
            skip = request.page * request.pageSize,
            limit = request.pageSize,
            filters = request.facets,
        )
        if (result is PmlResult.Success) {
            // Products from all groups are flattened into one list. setProducts ignores any
            // product without an id or a wishlist flag, and an error result leaves the cache
            // untouched.
            wishlistCacheWrapper.setProducts(result.value.groupCategories.orEmpty().flatMap { it.products.orEmpty() })
        }
        return result
    }
}
