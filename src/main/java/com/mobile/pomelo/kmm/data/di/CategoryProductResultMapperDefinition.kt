/*
 * Builds a CategoryProductResultMapper for Koin with one dependency taken from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.CategoryProductResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryProductResultMapperDefinition : Function2<Scope, ParametersHolder, CategoryProductResultMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): CategoryProductResultMapper {
        // scope.get() infers its type from the constructor parameter and throws if Koin has no
        // matching definition.
        return CategoryProductResultMapper(
            scope.get(),
        )
    }
}
