/*
 * Holds a product filter selection as mutable sets plus an optional sort key and a price pair read
 * as (min, max), and reshapes it for other layers. count totals the selected values, deepCopy and
 * diff build new selections, fromFilter re-resolves the selection against the options in a Filters
 * object, and toActiveFilterModel flattens it into nullable lists. The data class copy is shallow,
 * so every method that returns a new instance builds fresh sets, and mutating the result leaves
 * this instance unchanged.
 */
package com.mobile.pomelo.domain.model.filters

import com.mobile.pomelo.domain.model.category.ActiveFilterModel
import com.mobile.pomelo.domain.model.category.Filters

data class ProductFilters(
    val orderBy: String? = null,
    val sizes: MutableSet<Filters.Sizes> = mutableSetOf(),
    val prices: Pair<Int, Int>? = null,
    val colors: MutableSet<Filters.Colors> = mutableSetOf(),
    val categories: MutableSet<Int> = mutableSetOf(),
    val searchCategories: MutableSet<String> = mutableSetOf(),
    val brands: MutableSet<String> = mutableSetOf(),
    val sustainabilityList : MutableSet<Filters.Sustainability> = mutableSetOf()
) {
    /**
     * Counts sizes, colors, search categories and brands one per value, and the price range as one
     * in total; categories, sustainabilityList and orderBy are not counted. For example, two
     * sizes, one brand and a price range give 4.
     */
    fun count(): Int {
        var count = 0
        count += sizes.count()
        count += colors.count()
        count += searchCategories.count()
        count += brands.count()
        prices?.let {
            count += 1
        }
        return count
    }

    /**
     * A plain copy() would share the same mutable sets between both instances; this method gives
     * the copy its own sets.
     */
    fun deepCopy(): ProductFilters {
        return copy(
            sizes = sizes.toMutableSet(),
            prices = prices?.copy(),
            colors = colors.toMutableSet(),
            categories = categories.toMutableSet(),
            searchCategories = searchCategories.toMutableSet(),
            brands = brands.toMutableSet(),
            sustainabilityList = sustainabilityList.toMutableSet()
        )
    }

    /*
        Returns only the filters of newSelectedFilters that are not already selected here.
    */
    fun diff(newSelectedFilters: ProductFilters): ProductFilters {
        // orderBy is not passed, so the result never has a sort key. The price pair is kept only
        // when it differs from this one, so (10, 50) against (10, 50) gives null.
        return ProductFilters(
            sizes = newSelectedFilters.sizes.filter { !sizes.contains(it) }.toMutableSet(),
            prices = newSelectedFilters.prices?.takeIf { it != prices },
            colors = newSelectedFilters.colors.filter { !colors.contains(it) }.toMutableSet(),
            categories = newSelectedFilters.categories.filter{ !categories.contains(it) }.toMutableSet(),
            searchCategories = newSelectedFilters.searchCategories.filter{ !searchCategories.contains(it) }.toMutableSet(),
            brands = newSelectedFilters.brands.filter { !brands.contains(it) }.toMutableSet(),
            sustainabilityList = newSelectedFilters.sustainabilityList.filter{!sustainabilityList.contains(it)}.toMutableSet()
        )
    }

    /**
     * Keys are lowercased, so matching ignores case; when two options share a key, associateBy
     * keeps the last one.
     */
    fun fromFilter(filters: Filters): ProductFilters {
        val fSizesMap = (filters.sizes ?: emptyList()).associateBy {
            it.value?.lowercase()
        }

        val fColorMap = (filters.colors ?: emptyList()).associateBy {
            it.value?.lowercase()
        }

        val fBrandMap = (filters.brands ?: emptyList()).associateBy {
            it.name?.lowercase()
        }

        return copy(
            sizes = (if (fSizesMap.isEmpty()) emptyList() else sizes.mapNotNull {
                fSizesMap[it.value?.lowercase()]
            }).toMutableSet(),
            prices = prices?.copy(),
            colors = (if (fColorMap.isEmpty()) emptyList() else colors.mapNotNull {
                fColorMap[it.value?.lowercase()]
            }).toMutableSet(),
            categories = categories.toMutableSet(),
            searchCategories = searchCategories.toMutableSet(),
            brands = (if (fBrandMap.isEmpty()) emptyList() else brands.map {
                // Unlike sizes and colors, an unmatched brand keeps its own text, while a match
                // takes the option's spelling.
                fBrandMap[it.lowercase()]?.name ?: it
            }).toMutableSet(),
            // Keeps the current order when no matching sort option is found
            orderBy = orderBy?.let { order ->
                filters.sort?.firstOrNull {
                    it.value?.lowercase() == order.lowercase()
                }?.value ?: order
            },
            sustainabilityList = sustainabilityList.toMutableSet()
        )
    }

    /**
     * Category ids become strings and are merged with searchCategories, empty lists become null,
     * and colors or sizes with a null value are skipped.
     */
    fun toActiveFilterModel() =
        ActiveFilterModel(
            categoryFilter = (categories + searchCategories).map { it.toString() }.toList().takeIf { it.isNotEmpty() },
            brandFilter = brands.toList().takeIf { it.isNotEmpty() },
            colorFilter = colors.mapNotNull { it.value }.toList().takeIf { it.isNotEmpty() },
            priceFilterMax = prices?.second,
            priceFilterMin = prices?.first,
            sizeFilter = sizes.mapNotNull { it.value }.toList().takeIf { it.isNotEmpty() },
            sortBy = orderBy,
            sustainabilityFilters = sustainabilityList.toList().takeIf { it.isNotEmpty() }
        )
}
