/*
 * Replaces the state's product list with the given products, leaving other fields as they are.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

internal class ProductsStateUpdate(private val products: List<ProductTileState>) : IState {
  override fun invoke(currentState: CategoryViewState) = currentState.copy(
    products = products,
  )
}
