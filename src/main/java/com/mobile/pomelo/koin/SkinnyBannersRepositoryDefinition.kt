/*
 * Supplies Koin with a SkinnyBannersRepository, taking its two constructor arguments from the
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.banners.SkinnyBannersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SkinnyBannersRepositoryDefinition : Function2<Scope, ParametersHolder, SkinnyBannersRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): SkinnyBannersRepository {
        // If either parameter type has no registered definition, this call throws.
        return SkinnyBannersRepository(scope.get(), scope.get())
    }
}
