/*
 * Removes every facet whose type matches the cleared facet type from both the applied and the
 * selected facet sets, and keeps facets of other types.
 */
package com.mobile.pomelo.kmm.categories.presentation

internal class ClearFacetReducer(private val action: CategoryViewAction) :
    (CategoryViewState) -> CategoryViewState {

    override fun invoke(state: CategoryViewState): CategoryViewState {
        return state.copy(
            appliedFacets = state.appliedFacets.toMutableSet().apply {
                removeAll {
                    it.type == (action as CategoryViewAction.ClearFacet).facetType
                }
            },
            selectedFacets = state.selectedFacets.toMutableSet().apply {
                removeAll {
                    it.type == (action as CategoryViewAction.ClearFacet).facetType
                }
            },
        )
    }
}
