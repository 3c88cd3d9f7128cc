/*
 * Turns the search response facets held in facets into filter options for categories, colors and
 * sizes. Categories and colors are read from the facets on every call. Sizes come from a stored,
 * ordered list that sortSizes rebuilds, so sortSizes must run after facets changes and before
 * availableSizes is read.
 */
package com.mobile.pomelo.presentation.utils

import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.product.search.SearchProductResponse
import java.util.Locale
import kotlin.math.pow

class SearchHelper {
    /**
     * Starts as an empty Facets rather than null; setting it to null makes the category and color
     * lookups return null.
     */
    var facets: SearchProductResponse.Facets? = SearchProductResponse.Facets()
    private var sizeValues = mutableListOf<String>()

    /**
     * Returns null only when facets is null; a missing category map gives an empty list. Each map
     * key is used as both name and value.
     */
    fun availableCategories(): List<Filters.SubCategories>? {
        val facets = facets ?: return null
        val availableSubcategories = mutableListOf<Filters.SubCategories>()
        facets.defaultCategory?.map {
            availableSubcategories.add(
                Filters.SubCategories().apply {
                    name = it.key
                    value = it.key
                }
            )
        }
        return availableSubcategories
    }

    fun availableColors(): List<Filters.Colors>? {
        val facets = facets ?: return null
        val availableColors = mutableListOf<Filters.Colors>()
        facets.color?.map {
            availableColors.add(
                Filters.Colors().apply {
                    name = it.key
                    value = it.key
                }
            )
        }
        return availableColors
    }

    /**
     * Reads only the list filled by sortSizes, so it returns null until that has run and
     * recognised at least one size.
     */
    fun availableSizes(): List<Filters.Sizes>? {
        if (sizeValues.isEmpty()) {
            return null
        }

        val availableSizes = mutableListOf<Filters.Sizes>()
        sizeValues.map {
            availableSizes.add(
                Filters.Sizes().apply {
                    value = it
                    // The name stays unset when facets has been cleared since the last sort.
                    if (facets != null) {
                        name = it
                    }
                }
            )
        }

        return availableSizes
    }

    /**
     * Rebuilds sizeValues in display order: keys containing "One Size" first, in facet order, then
     * all-digit sizes in numeric order, then letter sizes ordered by weightForSize. Keys matching
     * none of these are dropped, and null facets leave the list empty.
     */
    fun sortSizes() {
        sizeValues.clear()
        val facets = facets ?: return
        val numbers = mutableListOf<Int>()
        val letters = mutableListOf<String>()

        facets.availableSizes?.map { entry ->
            val key = entry.key
            if (key.contains("One Size")) {
                sizeValues.add(key)
            } else if (Regex("\\d+").matches(key)) {
                // Sorting as integers keeps 8 before 10, which string order would reverse.
                numbers.add(key.toInt())
            } else if (Regex("[xsml]*").matches(key.lowercase(Locale.getDefault()))) {
                letters.add(key)
            }
        }

        numbers.sort()
        numbers.map { sizeValues.add(it.toString()) }

        val sortedLetters = letters.toTypedArray()
        if (sortedLetters.size > 1) {
            sortedLetters.sortWith { a, b -> compareValues(weightForSize(a), weightForSize(b)) }
        }
        sizeValues.addAll(sortedLetters.toList())
    }

    // Each "x" raises the magnitude; "s" shrinks below 1, "m" is 1 and "l" grows above 1.
    fun weightForSize(size: String?): Double {
        // Worked values: S 0.5, M 1, L 2, XS 0.25, XL 4, XXL 8, so letter sizes sort from smallest
        // to largest.
        var weight = 0.0
        // Splitting on the empty regex yields single characters plus empty edge strings;
        // dropLastWhile removes the trailing ones, and any other string matches no branch and is
        // ignored.
        size?.trim()?.split(Regex(""))?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.forEach {
            when {
                it.equals("x", ignoreCase = true) -> weight += 1
                it.equals("m", ignoreCase = true) -> weight = 1.0
                it.equals("s", ignoreCase = true) -> weight = 0.5.pow(weight + 1)
                it.equals("l", ignoreCase = true) -> weight = 2.0.pow(weight + 1)
            }
        }
        return weight
    }

    companion object
}
