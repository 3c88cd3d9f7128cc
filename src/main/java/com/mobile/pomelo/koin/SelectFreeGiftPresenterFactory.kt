/*
 * Builds a SelectFreeGiftPresenter from a GetFreeGiftUsecase and an ErrorManager resolved from the
 * Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.GetFreeGiftUsecase
import com.mobile.pomelo.presentation.presenters.cart.SelectFreeGiftPresenter
import com.mobile.pomelo.presentation.utils.ErrorManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectFreeGiftPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call yields a new presenter, and a missing definition for either type makes get throw.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return SelectFreeGiftPresenter(scope.get<GetFreeGiftUsecase>(), scope.get<ErrorManager>())
    }
}
