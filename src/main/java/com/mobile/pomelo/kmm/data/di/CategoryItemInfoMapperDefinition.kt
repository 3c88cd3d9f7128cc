/*
 * Koin definition that builds a CategoryItemInfoMapper, which needs nothing resolved from the
 * scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.CategoryItemInfoMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryItemInfoMapperDefinition : Function2<Scope, ParametersHolder, CategoryItemInfoMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): CategoryItemInfoMapper {
        // Each invocation returns a new, separate mapper instance.
        return CategoryItemInfoMapper()
    }
}
