/*
 * Declares category reads as one-shot RxJava Singles: details, text search, related filters and a
 * paged product list, with optional product filters on the two that take them.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.CategorySearchResult
import com.mobile.pomelo.domain.model.category.RelatedCategoryModel
import com.mobile.pomelo.domain.model.filters.ProductFilters
import io.reactivex.Single

interface CategoriesDataSource {
    fun getCategoryDetails(categoryId: Int, filters: ProductFilters?): Single<CategoryItemInfo>
    fun searchCategory(query: String): Single<CategorySearchResult>
    fun getCategoryFilters(categoryId: Int): Single<RelatedCategoryModel>
    /**
     * Takes paging values skip and limit plus optional filters. It emits the search-result product
     * model rather than a plain list of products.
     */
    fun getCategoryProducts(
        categoryId: Int,
        skip: Int,
        limit: Int,
        filters: ProductFilters?
    ): Single<SearchResultProductModel>
}
