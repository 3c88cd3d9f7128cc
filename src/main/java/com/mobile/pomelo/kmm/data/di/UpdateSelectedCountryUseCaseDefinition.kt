/*
 * Supplies a Koin definition for the selected-country update use case, which takes six
 * collaborators. These are the preference store, analytics, remote config, the localisation
 * wrapper, and two data source wrappers for shop categories and conditions.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.ConditionsDataSourceWrapper
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.ShopCategoriesDataSourceWrapper
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.UpdateSelectedCountryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateSelectedCountryUseCaseDefinition :
    Function2<Scope, ParametersHolder, UpdateSelectedCountryUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateSelectedCountryUseCase {
        // All six lookups must succeed before the constructor runs. Any unregistered type makes
        // Koin throw, so no partly built use case is returned.
        return UpdateSelectedCountryUseCase(
            scope.get<PomeloSharedPrefRepo>(),
            scope.get<PmlAnalytics>(),
            scope.get<RemoteConfigRepository>(),
            scope.get<PomeloLocizeWrapper>(),
            scope.get<ShopCategoriesDataSourceWrapper>(),
            scope.get<ConditionsDataSourceWrapper>(),
        )
    }
}
