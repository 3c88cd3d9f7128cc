/*
 * Builds a CartSummaryPresenter for Koin from seven scope lookups. These cover cart state, shared
 * preferences, remote config flags, an FAQ detail use case, a Hoolah hint use case, a conditions
 * use case and the LocizeManager.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import com.mobile.pomelo.domain.usecases.cart.ShouldShowHoolahHintUseCase
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.presenters.cart.CartSummaryPresenter

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

final class PresentationModuleCartSummaryPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The get calls follow the constructor's parameter order, and the first type that cannot
        // be resolved throws before the presenter exists.
        return CartSummaryPresenter(scope.get<CartSessionManager>(), scope.get<PomeloSharedPrefRepo>(), scope.get<FlagsmithRemoteConfigRepository>(), scope.get<GetFaqDetailUsecase>(), scope.get<ShouldShowHoolahHintUseCase>(), scope.get<ConditionsUsecase>(), scope.get<LocizeManager>())
    }
}
