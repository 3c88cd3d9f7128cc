/*
 * Creates a MeasurementTableDataSource for Koin with its no-argument constructor, reading nothing
 * from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.MeasurementTableDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MeasurementTableDataSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return MeasurementTableDataSource()
    }
}
