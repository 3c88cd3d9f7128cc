/*
 * Builds a DateFormatHelper for Koin, resolving its one constructor dependency from the scope by
 * parameter type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.util.DateFormatHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DateFormatHelperProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return DateFormatHelper(scope.get())
    }
}
