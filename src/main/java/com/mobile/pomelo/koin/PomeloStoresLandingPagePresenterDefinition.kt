/*
 * Builds a PomeloStoresLandingPagePresenter for Koin from a store-location use case and an
 * ErrorManager, both taken from the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.address.GetStoresLocationUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.pomelostores.PomeloStoresLandingPagePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloStoresLandingPagePresenterDefinition: ((Scope, ParametersHolder) -> PomeloStoresLandingPagePresenter) {
    /**
     * Parameters passed at the call site are ignored, and each get resolves one type from the
     * scope.
     */
    override fun invoke(it: Scope, params: ParametersHolder): PomeloStoresLandingPagePresenter {
        // Constructor arguments are positional, so the use case must come before the error
        // manager.
        return PomeloStoresLandingPagePresenter(
            it.get(GetStoresLocationUsecase::class),
            it.get(ErrorManager::class)
        )
    }
}
