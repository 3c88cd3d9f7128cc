/*
 * Runs a product search through productApi and turns each response into a quadruple of hit count,
 * products, filter options and analytics ids. getSearchQueryResults flattens the caller's
 * ProductFilters into plain strings, calls the API and maps the response through mapAlgoliaFilters
 * and mapAlgoliaAnalytics. mapAlgoliaFilters first stores the response facets on the shared
 * searchHelper and then reads available categories, colors and sizes from it, so those steps must
 * stay in that order. Other filter options come from remoteConfig, falling back to jsonCacheData
 * when a value is null.
 */
package com.mobile.pomelo.data.repositories

import androidx.annotation.VisibleForTesting

import com.mobile.pomelo.data.api.model.products.JsonSearchProductResponse
import com.mobile.pomelo.data.api.services.ProductApi
import com.mobile.pomelo.data.utils.Quadruple
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.mappers.getFetchListDefaultProduct
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.domain.model.algoliaanalytics.AlgoliaAnalyticsModel
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.source.PomeloSearchDataSource
import com.mobile.pomelo.presentation.utils.SearchHelper
import com.mobile.pomelo.presentation.view.controllers.common.JsonCacheData
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig

import io.reactivex.Single

class PomeloSearchRepository(
    private val remoteConfig: RemoteConfig,
    private val modelConverter: ModelConverter,
    private val jsonCacheData: JsonCacheData,
    private val productApi: ProductApi,
    private val searchHelper: SearchHelper
) : PomeloSearchDataSource {

    @VisibleForTesting
    fun mapAlgoliaAnalytics(
        queryId: String?,
        index: String?
    ): AlgoliaAnalyticsModel {
        return AlgoliaAnalyticsModel(queryId, index)
    }

    /**
     * When facets is null, searchHelper keeps whatever facets it already held, so the available
     * categories, colors and sizes read below come from that earlier state.
     */
    @VisibleForTesting
    fun mapAlgoliaFilters(
        facets: JsonSearchProductResponse.Facets?,
        quickSizesJson: List<String>?
    ): Filters {
        val filters = Filters()

        facets?.let {
            searchHelper.facets = modelConverter.map(it)
            searchHelper.sortSizes()
        }

        val availableCategories = searchHelper.availableCategories()

        val algoliaSearchSubCategories = modelConverter.convertAlgoliaSearchSubcategoriesToFiltersSubCategories(
            remoteConfig.algoliaSearchSubcategories
                ?: jsonCacheData.getAlgoliaSearchSubcategories()
        )

        // Take id and name of each available category from the configured subcategory with the same value
        availableCategories?.let { available ->
            available.forEach {
                val matchValue = algoliaSearchSubCategories.filter { c -> c.value == it.value }

                // A category with no matching configured value gets id 0 and keeps its own name;
                // with matches, id and name both come from the first match.
                it.id = if (matchValue.isEmpty()) 0 else matchValue.first().id
                it.name =
                    if (matchValue.isEmpty()) it.name else matchValue.first().name
            }
        }

        filters.subcategories = availableCategories

        val availableColors = searchHelper.availableColors()

        val algoliaColors =
            remoteConfig.algoliaSearchColors ?: jsonCacheData.getAlgoliaSearchColors()

        val mergeColors = mutableSetOf<Filters.Colors>()

        // Colors without a configured Algolia key or value are skipped
        availableColors?.let {
            // The color name is looked up in algoliaKey to get a key, and that key selects an
            // entry in values, which then takes the key as its name and value. If either lookup
            // yields null, return@forEach skips the color. The set keeps equal converted colors
            // only once.
            it.forEach { searchColors ->
                mergeColors.add(modelConverter.convertToFilterColor(algoliaColors?.algoliaKey?.get(searchColors.name)
                    ?.let { keyVal -> algoliaColors.values?.get(keyVal) }
                    ?.apply {
                        name = algoliaColors.algoliaKey?.get(searchColors.name)
                        value = algoliaColors.algoliaKey?.get(searchColors.name)
                    } ?: return@forEach))
            }
        }

        filters.colors = mergeColors.toMutableList()
        filters.prices =
            modelConverter.convertAlgoliaSearchMaximumPriceToFilterPrices(remoteConfig.algoliaSearchMaximumPrice
                ?: jsonCacheData.getAlgoliaSearchMaximumPrice())
        // The configured sizes are used only when searchHelper returns null; an empty list is kept
        // as it is.
        filters.sizes = searchHelper.availableSizes()
            ?: modelConverter.convertAlgoliaSearchSizesToFilterSizes(
                remoteConfig.algoliaSearchSizes
                    ?: jsonCacheData.getAlgoliaSearchSizes()
            )
        filters.sort =
            modelConverter.convertAlgoliaSearchSortToFilterSort(remoteConfig.algoliaSearchSort
                ?: jsonCacheData.getAlgoliaSearchSort())
        // Each quick size string fills both of the first two Sizes fields, with false as the
        // third; a null list stays null.
        filters.quickSizes = quickSizesJson?.map { Filters.Sizes(it, it, false) }

        return filters
    }

    override fun getSearchQueryResults(
        query: String,
        skip: Int,
        limit: Int,
        filters: ProductFilters?
    ): Single<Quadruple<Int, List<Product>, Filters, AlgoliaAnalyticsModel>> {
        // Each of these stays null when filters is null or the matching field is null or empty.
        var sort: String? = null
        var size: String? = null
        var priceRange: String? = null
        var color: String? = null
        var categories: String? = null

        filters?.let {
            sort = it.orderBy
            it.sizes?.let { sizes ->
                if (sizes.isNotEmpty()) {
                    // Null size values become empty strings, so the values "S", null and "M" are
                    // joined as "S,,M".
                    size = sizes.joinToString(",") { quick ->
                        quick.value.orEmpty()
                    }
                }
            }
            // A price pair of 10 and 50 is sent as "10-50".
            it.prices?.let { price ->
                priceRange = "${price.first}-${price.second}"
            }
            it.colors?.let { colors ->
                if (colors.isNotEmpty()) {
                    color = colors.joinToString(",") { quick ->
                        quick.value.orEmpty()
                    }
                }
            }
            it.searchCategories?.let { searchCategories ->
                if (searchCategories.isNotEmpty()) {
                    categories = searchCategories.joinToString(",")
                }
            }
        }

        return productApi.getSearchResults(
            query,
            sort,
            size,
            priceRange,
            color,
            categories,
            skip,
            limit
        )
            .map { jsonSearchProductResponse ->
                Quadruple(
                    jsonSearchProductResponse.totalHits ?: 0,
                    modelConverter.mapToSearchResultProductModel(
                        jsonSearchProductResponse
                    ).getFetchListDefaultProduct(),
                    mapAlgoliaFilters(
                        jsonSearchProductResponse.facets ?: JsonSearchProductResponse.Facets(),
                        jsonSearchProductResponse.quickSizes?.filterNotNull()
                    ),
                    mapAlgoliaAnalytics(
                        jsonSearchProductResponse.queryId,
                        jsonSearchProductResponse.index
                    )
                )
            }
    }
}
