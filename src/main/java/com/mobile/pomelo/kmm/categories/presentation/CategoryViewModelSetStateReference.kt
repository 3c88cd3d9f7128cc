/*
 * Adapts a CategoryViewModel so that its setState can be passed around as an IReduceState.
 */
package com.mobile.pomelo.kmm.categories.presentation

internal class CategoryViewModelSetStateReference(
    private val receiver: CategoryViewModel): IReduceState {
    override fun invoke(reducer: (currentState: CategoryViewState) -> CategoryViewState) = receiver.setState(reducer)
}
