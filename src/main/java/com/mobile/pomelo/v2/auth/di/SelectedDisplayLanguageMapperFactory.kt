/*
 * Builds a SelectedDisplayLanguageMapper from two positional scope lookups whose types are
 * inferred from the constructor's first and second parameters; parameters are unused.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.kmm.base.presentation.mappers.auth.SelectedDisplayLanguageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectedDisplayLanguageMapperFactory : Function2<Scope, ParametersHolder, SelectedDisplayLanguageMapper> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): SelectedDisplayLanguageMapper {
        return SelectedDisplayLanguageMapper(scope.get(), scope.get())
    }
}
