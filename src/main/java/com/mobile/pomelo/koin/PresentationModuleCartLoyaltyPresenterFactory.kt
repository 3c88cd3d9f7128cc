/*
 * Creates a CartLoyaltyPresenter wired to the cart session, the remote config data source, shared
 * preferences and the locale manager, all fetched from the invoking Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.presenters.cart.CartLoyaltyPresenter
import com.mobile.pomelo.presentation.utils.LocaleManager

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

final class PresentationModuleCartLoyaltyPresenterFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Arguments are positional, so the get calls must stay in the presenter's constructor
        // order.
        return CartLoyaltyPresenter(scope.get<CartSessionManager>(), scope.get<RemoteConfigRemoteDataSource>(), scope.get<PomeloSharedPrefRepo>(), scope.get<LocaleManager>())
    }
}
