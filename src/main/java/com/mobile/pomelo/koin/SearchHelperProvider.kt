/*
 * Koin definition that returns a new SearchHelper per call, using neither the scope nor the
 * parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.SearchHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchHelperProvider : (Scope, ParametersHolder) -> SearchHelper {

    override fun invoke(scope: Scope, it: ParametersHolder): SearchHelper {
        return SearchHelper()
    }
}
