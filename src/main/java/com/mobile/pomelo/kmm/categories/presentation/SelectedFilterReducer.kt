/*
 * Updates the selected facets with the symmetric difference against the action's confirmed facets,
 * so each confirmed facet is toggled: selected {A, B} with confirmed {B, C} gives {A, C}.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.extension.symmetricDifference

internal class SelectedFilterReducer(private val action: CategoryViewAction) :
    (CategoryViewState) -> CategoryViewState {

    override fun invoke(state: CategoryViewState): CategoryViewState {
        val appliedFacets = action as CategoryViewAction.SelectedFilter

        return state.copy(
            selectedFacets = state.selectedFacets.symmetricDifference(appliedFacets.confirmedFacets)
        )
    }
}
