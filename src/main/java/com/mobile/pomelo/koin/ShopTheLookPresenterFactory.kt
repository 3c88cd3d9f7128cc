/*
 * Builds a ShopTheLookPresenter from the feed-products use case obtained through the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.feed.GetFeedProductsUseCase
import com.mobile.pomelo.ui.screens.lookbook.shop.ShopTheLookPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class ShopTheLookPresenterFactory : Function2<Scope, ParametersHolder, ShopTheLookPresenter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ShopTheLookPresenter {
        // A new presenter is created on each call, while the use case instance is whatever the
        // scope's definition provides.
        return ShopTheLookPresenter(
            getFeedProductsUseCase = scope.get<GetFeedProductsUseCase>()
        )
    }
}
