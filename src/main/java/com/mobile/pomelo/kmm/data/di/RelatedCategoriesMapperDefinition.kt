/*
 * Koin definition returning a RelatedCategoriesMapper, which takes no constructor arguments.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.RelatedCategoriesMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RelatedCategoriesMapperDefinition : Function2<Scope, ParametersHolder, RelatedCategoriesMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): RelatedCategoriesMapper {
        // Each invocation yields a separate mapper instance.
        return RelatedCategoriesMapper()
    }
}
