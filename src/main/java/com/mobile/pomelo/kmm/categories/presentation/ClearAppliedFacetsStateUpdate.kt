/*
 * Returns a copy of the state with every applied facet removed.
 */
package com.mobile.pomelo.kmm.categories.presentation

internal object ClearAppliedFacetsStateUpdate : IState {
  override fun invoke(currentState: CategoryViewState) = currentState.copy(
    appliedFacets = emptySet()
  )
}
