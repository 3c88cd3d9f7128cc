/*
 * Builds a FiltersCategoryMapper that wraps a FiltersMapper from the scope, so the scope must be
 * able to resolve one, such as the mapper FiltersMapperFactory builds.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.categories.mappers.FiltersCategoryMapper
import com.mobile.pomelo.kmm.categories.mappers.FiltersMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FiltersCategoryMapperFactory = { scope: Scope, _: ParametersHolder ->
    FiltersCategoryMapper(scope.get<FiltersMapper>())
}
