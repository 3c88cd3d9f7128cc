/*
 * Builds a LiveStreamingProductSizePresenter for Koin by resolving six dependencies from the
 * current scope and passing them to the presenter's constructor, so the class can stand in for a
 * definition lambda.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.AddProductToCartUsecase
import com.mobile.pomelo.domain.usecases.product.GetProductUsecase
import com.mobile.pomelo.domain.usecases.waitlist.AddToWaitListUsecase
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.screens.product.size.LiveStreamingProductSizePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LiveStreamingProductSizePresenterDefinition : ((Scope, ParametersHolder) -> LiveStreamingProductSizePresenter) {
    /**
     * The ParametersHolder is ignored, so each presenter is built only from definitions in the
     * scope; Koin's get fails if a requested type has no definition.
     */
    override fun invoke(it: Scope, params: ParametersHolder): LiveStreamingProductSizePresenter {
        // Arguments are positional, so their order must follow the presenter constructor's
        // parameter order.
        return LiveStreamingProductSizePresenter(
            it.get(GetProductUsecase::class),
            it.get(AddProductToCartUsecase::class),
            it.get(AddToWaitListUsecase::class),
            it.get(AnalyticsManager::class),
            it.get(SegmentAnalytics::class),
            it.get(ErrorManager::class),
        )
    }
}
