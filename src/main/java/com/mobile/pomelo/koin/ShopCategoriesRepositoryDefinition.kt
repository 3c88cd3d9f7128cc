/*
 * Assembles a ShopCategoriesRepository for Koin from a NavigationsApi and a NavigationMapper, both
 * resolved in the scope by class.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.NavigationsApi
import com.mobile.pomelo.data.mappers.NavigationMapper
import com.mobile.pomelo.data.repositories.ShopCategoriesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopCategoriesRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The API comes first and the mapper second, matching the constructor's positional order.
        // Changing that order in the constructor needs the same change here.
        return ShopCategoriesRepository(
            scope.get<NavigationsApi>(clazz = NavigationsApi::class, qualifier = null, parameters = null),
            scope.get<NavigationMapper>(clazz = NavigationMapper::class, qualifier = null, parameters = null)
        )
    }
}
