/*
 * Builds a StoreLastKnownLocationUsecase from the Android Context, shared preferences, the fused
 * location client and the Smartech instance, all resolved from the Koin scope.
 */
package com.mobile.pomelo.koin

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.v2.common.utils.usecase.StoreLastKnownLocationUsecase
import com.pritanor.android.Smartech
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional and must follow the constructor's parameter order.
 */
val storeLastKnownLocationFactory = { it: Scope, _: ParametersHolder ->
    StoreLastKnownLocationUsecase(
        it.get<Context>(),
        it.get<PomeloSharedPrefRepo>(),
        it.get<FusedLocationProviderClient>(),
        it.get<Smartech>()
    )
}
