/*
 * Provides a CategoryProductModelMapper to Koin, using the same scope-and-parameters function
 * shape as Koin's definition type, with no dependencies taken from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.CategoryProductModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CategoryProductModelMapperDefinition : Function2<Scope, ParametersHolder, CategoryProductModelMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): CategoryProductModelMapper {
        return CategoryProductModelMapper()
    }
}
