/*
 * Creates a StorePickUpPresenter for Koin from seven scope-resolved dependencies covering
 * analytics, cart session, static data, preferences, remote config, last-order phone lookup and
 * feature flags. Koin calls invoke with the active scope, and the presenter is built from whatever
 * the scope returns for each type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.source.StaticDataSource
import com.mobile.pomelo.domain.usecases.cart.GetLastOrdersPhoneNumberUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.ui.screens.pickupdetails.StorePickUpPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 *  创建Presenter
 */
class StorePickUpPresenterDefinition :((Scope, ParametersHolder) -> StorePickUpPresenter) {
    /**
     * ParametersHolder goes unused, so callers cannot pass per-instance values, and a type with no
     * scope definition makes get fail.
     */
    override fun invoke(it: Scope, params: ParametersHolder): StorePickUpPresenter  {
       // Argument order is positional and must match the presenter constructor, since several
       // types are passed without names.
       return StorePickUpPresenter(
            it.get(PmlAnalytics::class),
            it.get(CartSessionManager::class),
            it.get(StaticDataSource::class),
            it.get(PomeloSharedPrefRepo::class),
            it.get(RemoteConfig::class),
            it.get(GetLastOrdersPhoneNumberUseCase::class),
            it.get(FeatureFlagRepository::class)
        )
    }
}
