/*
 * Hands Koin a HardcodedFilterCategoryDataSourceImpl built with its no-argument constructor, with
 * no lookups in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.category.HardcodedFilterCategoryDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for HardcodedFilterCategoryDataSourceImpl.
 */
class HardcodedFilterCategoryDataSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The return type is Any, so the caller must cast to the registered type.
        return HardcodedFilterCategoryDataSourceImpl()
    }
}
