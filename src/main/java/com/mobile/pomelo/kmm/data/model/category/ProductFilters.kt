/*
 * Holds product filter selections in mutable sets, with a price range as an optional pair.
 * deepCopy gives an instance whose sets can change independently, and diff returns only what a
 * newer selection adds.
 */
package com.mobile.pomelo.kmm.data.model.category

data class ProductFilters(
    val orderBy: String? = null,
    val sizes: MutableSet<FilterAttributes> = mutableSetOf(),
    val prices: Pair<Int, Int>? = null,
    val colors: MutableSet<FilterAttributes> = mutableSetOf(),
    val categories: MutableSet<Int> = mutableSetOf(),
    val searchCategories: MutableSet<String> = mutableSetOf(),
    val brands: MutableSet<String> = mutableSetOf(),
    val sustainabilityList: MutableSet<FilterAttributes> = mutableSetOf(),
) {
    /**
     * Counts only sizes, colors, search categories, brands and one for any price range; orderBy,
     * categories and sustainability entries are ignored. For example, 2 sizes, 1 brand and a price
     * range give 4.
     */
    fun count() =
        sizes.size + colors.size + searchCategories.size + brands.size + if (prices == null) 0 else 1

    /**
     * A plain copy() would share the same set objects between both instances, so each set is
     * rebuilt to keep edits on one from showing in the other.
     */
    fun deepCopy() = copy(
        sizes = sizes.toMutableSet(),
        prices = prices?.copy(),
        colors = colors.toMutableSet(),
        categories = categories.toMutableSet(),
        searchCategories = searchCategories.toMutableSet(),
        brands = brands.toMutableSet(),
        sustainabilityList = sustainabilityList.toMutableSet(),
    )

    /**
     * Removed entries never appear, orderBy is always null, and prices is kept only when it
     * differs from the current range. For example, sizes {S} against new {S, M} yields {M}.
     */
    fun diff(newSelectedFilters: ProductFilters): ProductFilters {
        val newSizes =
            newSelectedFilters.sizes.filterNot { sizes.contains(it) }.toMutableSet()
        val newPrices =
            newSelectedFilters.prices?.takeIf { it != prices }
        val newColors =
            newSelectedFilters.colors.filterNot { colors.contains(it) }.toMutableSet()
        val newCategories =
            newSelectedFilters.categories.filterNot {
                categories.contains(it)
            }
                .toMutableSet()
        val newSearchCategories =
            newSelectedFilters.searchCategories.filterNot { searchCategories.contains(it) }
                .toMutableSet()
        val newBrands =
            newSelectedFilters.brands.filterNot { brands.contains(it) }.toMutableSet()
        val newSustainabilityList =
            newSelectedFilters.sustainabilityList.filterNot { sustainabilityList.contains(it) }
                .toMutableSet()

        return ProductFilters(
            orderBy = null,
            sizes = newSizes,
            prices = newPrices,
            colors = newColors,
            categories = newCategories,
            searchCategories = newSearchCategories,
            brands = newBrands,
            sustainabilityList = newSustainabilityList
        )
    }
}
