/*
 * Turns ProductFilters into the query strings the categories API takes, then maps the replies to
 * domain models. Category details and product pages encode filters the same way, through joined()
 * and the "first-second" price form. Only product pages send an order, picked from the filters or
 * from the saved default sort.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.CategoriesApi
import com.mobile.pomelo.data.mappers.CategoriesMapper
import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.CategorySearchResult
import com.mobile.pomelo.domain.model.category.RelatedCategoryModel
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import io.reactivex.Single

/**
 * Categories from v6/categories: details with their filters, product pages, related categories and
 * the search by slug. Products are sorted by the chosen order, else by the customer's saved sort.
 */
class CategoriesRepository(
    private val categoriesApi: CategoriesApi,
    private val modelConverter: ModelConverter,
    private val mapper: CategoriesMapper,
    private val preferencesClient: PomeloSharedPrefRepo,
) : CategoriesDataSource {

    /**
     * With null filters every filter parameter is null. Sizes "S" and "M" give "S,M", and a size
     * with a null value adds an empty entry, so [null, "M"] gives ",M". A price pair (100, 500)
     * gives "100-500". No order is sent here.
     */
    override fun getCategoryDetails(categoryId: Int, filters: ProductFilters?): Single<CategoryItemInfo> =
        categoriesApi.getCategoryItemInfo(
            categoryId.toString(),
            filters?.categories.joined(),
            filters?.sizes?.map { it.value.orEmpty() }.joined(),
            filters?.colors?.map { it.value.orEmpty() }.joined(),
            filters?.brands.joined(),
            filters?.prices?.let { "${it.first}-${it.second}" },
            filters?.sustainabilityList?.map { it.idFeatureValue }.joined(),
        ).map { mapper.map(it) }

    /**
     * The query is passed as is, and each returned category is mapped on its own.
     */
    override fun searchCategory(query: String): Single<CategorySearchResult> =
        categoriesApi.searchCategory(query).map { json -> CategorySearchResult(json.categories.map { mapper.map(it) }) }

    /**
     * Despite its name, this calls the related-category endpoint for the id and returns a
     * RelatedCategoryModel.
     */
    override fun getCategoryFilters(categoryId: Int): Single<RelatedCategoryModel> =
        categoriesApi.getRelatedCategoryForCategoryId(categoryId.toString()).map { mapper.map(it) }

    /**
     * The order comes from filters.orderBy when it is set. When filters or orderBy is null, the
     * saved defaultSort is used, and an empty saved sort becomes null so the parameter is left
     * out. skip and limit pass unchanged.
     */
    override fun getCategoryProducts(
        categoryId: Int,
        skip: Int,
        limit: Int,
        filters: ProductFilters?,
    ): Single<SearchResultProductModel> =
        categoriesApi.getCategoryProducts(
            categoryId = categoryId.toString(),
            skip = skip,
            limit = limit,
            orderBy = filters?.orderBy ?: preferencesClient.defaultSort.ifEmpty { null },
            size = filters?.sizes?.map { it.value.orEmpty() }.joined(),
            prices = filters?.prices?.let { "${it.first}-${it.second}" },
            color = filters?.colors?.map { it.value.orEmpty() }.joined(),
            category = filters?.categories.joined(),
            brand = filters?.brands.joined(),
            features = filters?.sustainabilityList?.map { it.idFeatureValue }.joined(),
        ).map { modelConverter.mapToSearchResultProductModel(it) }

    // Filter values go comma-joined in one query parameter; none leaves the parameter out.
    private fun Collection<Any>?.joined(): String? = this?.takeIf { it.isNotEmpty() }?.joinToString(",")
}
