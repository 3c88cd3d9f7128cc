/*
 * Supplies Koin with an AddProductToCartFromAddToBagUseCase by pulling its three collaborators
 * from the resolving scope. The class fits Koin's definition shape, which is a function of (Scope,
 * ParametersHolder).
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.usecase.AddProductToCartFromAddToBagUseCase
import com.mobile.pomelo.kmm.data.usecase.AddProductToCartUseCase
import com.mobile.pomelo.kmm.data.usecase.TrackFbAddToBagEventUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddProductToCartFromAddToBagUseCaseFactory : Function2<Scope, ParametersHolder, AddProductToCartFromAddToBagUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddProductToCartFromAddToBagUseCase {
        // Two of these dependencies are use cases that other factories in this package construct,
        // so their types must also have definitions in the scope, or Koin's get throws.
        return AddProductToCartFromAddToBagUseCase(scope.get<AddProductToCartUseCase>(), scope.get<PomeloAnalytics>(), scope.get<TrackFbAddToBagEventUseCase>())
    }
}
