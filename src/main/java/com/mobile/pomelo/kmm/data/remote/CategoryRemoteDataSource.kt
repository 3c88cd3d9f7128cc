/*
 * Declares the remote calls for category data: filter info for one category, a page of that
 * category's products, and a category search by slug. Each filter is an optional string, and many
 * default to null so that callers name only the filters they need.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.SearchCategoriesApiResponseEntity
import com.mobile.pomelo.kmm.data.model.ShopCategoryProductApiResponseEntity
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfoApiResponseEntity

interface CategoryRemoteDataSource {
    /**
     * The first six filters have no default and must be passed, even as null, while the later ones
     * default to null. Unlike getCategoryProducts, this call takes no paging or sort arguments.
     */
    suspend fun getCategoryItemInfo(
        categoryId: String,
        categoriesFilter: String?,
        sizeFilter: String?,
        colorFilter: String?,
        brandsFilter: String?,
        pricesFilter: String?,
        featuresFilter: String?,
        occassionFilter: String? = null,
        bodyFitFilter: String? = null,
        printFilter: String? = null,
        shapeFilter: String? = null,
        riseFilter: String? = null,
        necklineFilter: String? = null,
        fabricationFilter: String? = null,
        styleFilter: String? = null
    ): CategoryItemInfoApiResponseEntity

    /**
     * Paging starts at skip 0 with a limit of 20, so a second page would use skip = 20. Every
     * argument besides categoryId has a default, which implementations inherit and may not
     * redeclare.
     */
    suspend fun getCategoryProducts(
        categoryId: String,
        productId: String? = null,
        skip: Int = 0,
        limit: Int = 20,
        orderBy: String? = null,
        sizeFilter: String? = null,
        priceFilter: String? = null,
        colorFilter: String? = null,
        categoriesFilter: String? = null,
        brandsFilter: String? = null,
        sustainabilityFilter: String? = null,
        occassionFilter: String? = null,
        bodyFitFilter: String? = null,
        printFilter: String? = null,
        shapeFilter: String? = null,
        riseFilter: String? = null,
        necklineFilter: String? = null,
        fabricationFilter: String? = null,
        styleFilter: String? = null
    ): ShopCategoryProductApiResponseEntity


    suspend fun searchCategories(
        slug: String,
        ): SearchCategoriesApiResponseEntity
}
