/*
 * Koin factory for SearchUtilsImpl, which needs no constructor arguments, so the scope and
 * parameters go unread.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.SearchUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchUtilsDefinition : (Scope, ParametersHolder) -> SearchUtilsImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = SearchUtilsImpl()
}
