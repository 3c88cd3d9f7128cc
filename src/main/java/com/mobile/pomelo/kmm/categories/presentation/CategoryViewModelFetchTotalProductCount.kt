/*
 * Asks for category details using only the facets that differ between the applied and selected
 * sets, and stores the returned details in state.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.base.extension.symmetricDifference
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl
import com.mobile.pomelo.kmm.data.usecase.GetCategoryDetailsUsecase

internal suspend fun CategoryViewModel.fetchTotalProductCount() {
  // Facets go in a symmetric difference: applied {A, B} and selected {B, C} send {A, C}, grouped
  // by type.
  val response = getCategoryDetailsUsecase(
    GetCategoryDetailsUsecase.RequestValues(
      categoryId = state.value.pageState.categoryId,
      facets = initializeTotalProductCountMap(
        state.value.appliedFacets.symmetricDifference(
          state.value.selectedFacets
        )
      )
    )
  )
  response.getOrNull()?.let { result ->
    setState { copy(categoryDetails = result) }
  }
  // On error, categoryDetails keeps its previous value.
  response.errorOrNull()?.let {
  }
}

/**
 * Each facet is reduced to a name and value under its type key.
 */
private fun initializeTotalProductCountMap(
  unappliedFacets: Iterable<SelectedFacet>
) : MutableMap<String, MutableList<FilterAttributesImpl>> = unappliedFacets.groupByTo(
  mutableMapOf<String, MutableList<FilterAttributesImpl>>(),
  keySelector = { it.type },
  valueTransform = { FilterAttributesImpl(
    name = it.name,
    value = it.value
  ) }
)
