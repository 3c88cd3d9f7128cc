/*
 * Koin definition that wraps the scope's LocizeManager in a PomeloLocizeWrapperImpl and ignores
 * injection parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.v2.common.data.locize.PomeloLocizeWrapperImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloLocizeWrapperFactory: Function2<Scope, ParametersHolder, PomeloLocizeWrapperImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): PomeloLocizeWrapperImpl {
        // If no LocizeManager is declared for this scope, this lookup fails and no wrapper is
        // built.
        val locizeManager = s.get<LocizeManager>()
        return PomeloLocizeWrapperImpl(locizeManager)
    }
}
