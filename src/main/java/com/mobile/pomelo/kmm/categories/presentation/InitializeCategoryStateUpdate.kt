/*
 * Builds the starting state for a category screen from an Initialize action. It sets loading to
 * true, resets the page to 0, and optionally preselects a category facet.
 */
package com.mobile.pomelo.kmm.categories.presentation

internal class InitializeCategoryStateUpdate(
  private val action: CategoryViewAction,
) : IState {

  override fun invoke(currentState: CategoryViewState) = currentState.copy(
    isLoading = true,
    pageState = (action as CategoryViewAction.Initialize).let {
      PageState(
        categoryId = it.categoryId,
        page = 0,
      )
    },
    selectedFacets = action.categoryFilter.takeIf { -1 < it.toInt() }?.toInt()?.let {
      mutableSetOf(
        SelectedFacet(
          type = "categories",
          name = it.toString(),
          value = it.toString(),
        )
      )
    } ?: mutableSetOf(),
    trackingMetadata = action.trackingMetadata,
    data = action.data
  )
}
