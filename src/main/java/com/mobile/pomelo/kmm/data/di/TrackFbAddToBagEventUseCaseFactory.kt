/*
 * Builds a TrackFbAddToBagEventUseCase for Koin from the FbEventTracker and the data.repository
 * CartRepository, both taken from the given scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.analytics.facebook.FbEventTracker
import com.mobile.pomelo.kmm.data.repository.CartRepository
import com.mobile.pomelo.kmm.data.usecase.TrackFbAddToBagEventUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrackFbAddToBagEventUseCaseFactory : Function2<Scope, ParametersHolder, TrackFbAddToBagEventUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackFbAddToBagEventUseCase {
        // This is the type that AddProductToCartFromAddToBagUseCaseFactory resolves as its third
        // constructor argument.
        return TrackFbAddToBagEventUseCase(scope.get<FbEventTracker>(), scope.get<CartRepository>())
    }
}
