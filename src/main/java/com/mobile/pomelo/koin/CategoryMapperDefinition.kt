/*
 * Supplies Koin with a new CategoryMapper on every call.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.CategoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryMapperDefinition : Function2<Scope, ParametersHolder, CategoryMapper> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): CategoryMapper {
        // The mapper's constructor takes no arguments, so this definition depends on no other
        // registrations.
        return CategoryMapper()
    }
}
