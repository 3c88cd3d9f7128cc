/*
 * Builds the next view state after a successful product fetch by appending the mapped products to
 * those already in state. The applied facets passed in become option chips, and a non-empty
 * default sort from the response becomes the sort button. It is a state-reducer function that
 * receives the previous state and returns a modified copy.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfo
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl
import com.mobile.pomelo.kmm.data.model.category.SearchResultProductModel

class CategoryViewModelFetchProductsSetStateMerge(
    val result: Pair<SearchResultProductModel, CategoryItemInfo?>,
    val viewModel: CategoryViewModel,
    val oldFacets: MutableMap<String, MutableList<FilterAttributesImpl>>
) : (CategoryViewState) -> CategoryViewState {
    override fun invoke(oldState: CategoryViewState): CategoryViewState {
        val categoryDetails = result.second
        // Products come from the view model's current state value, not from oldState.
        // Concatenating and then applying distinctBy on id keeps the first tile for each id, so
        // items repeated in a later response are not shown twice.
        val oldProducts = viewModel.state.value.products
        val newProducts =
            oldProducts + viewModel.groupCategoryMapper(result.first.groupCategories.orEmpty())
        val newDistinctProducts = newProducts.distinctBy {
            it.id
        }
        // Flattens the map of facet type to values into one chip per value, turning null names or
        // values into empty strings.
        val facetsForOptionChip: MutableList<SelectedFacet> = mutableListOf()
        oldFacets.forEach { (key, facets) ->
            facetsForOptionChip.addAll(facets.map { facet ->
                SelectedFacet(
                    type = key,
                    name = facet.name.orEmpty(),
                    value = facet.value.orEmpty()
                )
            })
        }
        // Converting to a set drops chips that are equal to each other.
        val newFacetsForOptionChip = facetsForOptionChip.toMutableSet()
        // The sort chip exists only when defaultSort is non-null and non-empty; otherwise
        // sortButton is set to null.
        val sortFacetForOptionChip = result.first.defaultSort?.takeIf {
            it.isNotEmpty()
        }?.let {
            SelectedFacet(
                type = "sort",
                name = result.first.defaultSort.orEmpty(),
                value = result.first.defaultSort.orEmpty()
            )
        }

        return oldState.copy(
            isLoading = false,
            sortButton = sortFacetForOptionChip,
            pageState = oldState.pageState.copy(
                canLoadMore = result.first.groupCategories?.sumOf { it.products?.size.orZero() }
                    .orZero() > 0
            ),
            categoryDetails = categoryDetails,
            optionChips = newFacetsForOptionChip,
            products = newDistinctProducts
        )
    }
}
