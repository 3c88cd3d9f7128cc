/*
 * Acts as a Koin definition that builds a CartProductWarningPresenter from the cart session
 * manager and the remote config repository found in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.presenters.cart.CartProductWarningPresenter

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

final class PresentationModuleCartProductWarningPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // If either type lacks a definition in the scope, get throws and no presenter is made.
        return CartProductWarningPresenter(scope.get<CartSessionManager>(), scope.get<RemoteConfigRepository>())
    }
}
