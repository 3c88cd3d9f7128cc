/*
 * Builds a StoreEntityMapper for Koin with its single dependency fetched from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.StoreEntityMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreEntityMapperDefinition : Function2<Scope, ParametersHolder, StoreEntityMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): StoreEntityMapper {
        // Resolution fails with a Koin error if that dependency has no definition.
        return StoreEntityMapper(
            scope.get(),
        )
    }
}
