/*
 * Builds a ShopBannerPresenter from an IBraze client and an IContentCardsUpdateHandler, both taken
 * from the Koin scope rather than created here.
 */
package com.mobile.pomelo.koin

import com.braze.IBraze
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.mobile.pomelo.ui.screens.shop.banner.ShopBannerPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopBannerPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Both types must be registered in the scope, or resolution fails.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return ShopBannerPresenter(
            scope.get<IBraze>(),
            scope.get<IContentCardsUpdateHandler>()
        )
    }
}
