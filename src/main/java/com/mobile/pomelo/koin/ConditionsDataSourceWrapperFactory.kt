/*
 * Koin definition that adapts the scope's ConditionsDataSource by wrapping it in a
 * ConditionsDataSourceWrapperImpl.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ConditionsDataSource
import com.mobile.pomelo.v2.common.data.source.ConditionsDataSourceWrapperImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConditionsDataSourceWrapperFactory:
    Function2<Scope, ParametersHolder, ConditionsDataSourceWrapperImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): ConditionsDataSourceWrapperImpl {
        // The lookup uses the domain interface type, so whatever implementation is bound to
        // ConditionsDataSource is the one that gets wrapped.
        val conditionsDataSource = s.get<ConditionsDataSource>()
        return ConditionsDataSourceWrapperImpl(conditionsDataSource)
    }
}
