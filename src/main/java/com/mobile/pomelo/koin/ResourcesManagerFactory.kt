/*
 * Koin definition that creates a ResourcesManager with its no-argument constructor; it consults
 * neither the scope nor the parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.resources.ResourcesManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResourcesManagerFactory: Function2<Scope, ParametersHolder, ResourcesManager> {
    override fun invoke(s: Scope, p: ParametersHolder): ResourcesManager {
        return ResourcesManager()
    }
}
