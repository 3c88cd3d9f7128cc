/*
 * Koin definition that creates the CartApiNext service from the Retrofit instance returned by
 * getNormalApiNextRetrofit.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.CartApiNext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CartApiNextDefinition: Scope.(ParametersHolder) -> CartApiNext = {
    getNormalApiNextRetrofit().create(CartApiNext::class.java)
}
