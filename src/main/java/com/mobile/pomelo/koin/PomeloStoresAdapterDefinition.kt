/*
 * Gives Koin a factory that ignores its scope and parameters and returns a new PomeloStoresAdapter
 * with no dependencies.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.pomelostores.PomeloStoresAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloStoresAdapterDefinition: ((Scope, ParametersHolder) -> PomeloStoresAdapter) {
    override fun invoke(it: Scope, params: ParametersHolder): PomeloStoresAdapter {
        return PomeloStoresAdapter()
    }
}
