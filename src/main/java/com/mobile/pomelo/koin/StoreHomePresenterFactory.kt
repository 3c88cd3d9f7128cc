/*
 * Acts as a Koin definition function for StoreHomePresenter, resolving six dependencies from the
 * scope: the pickupable orders and addresses usecases, the common utilities manager, shared
 * preferences, analytics and LocizeManager. These are then handed to a new presenter.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.address.GetAddressesUsecase
import com.mobile.pomelo.domain.usecases.orders.GetPickupableOrdersUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.ui.screens.store.StoreHomePresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreHomePresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        // If any of these six types has no binding, Koin throws at that get, before the presenter
        // exists.
        val getPickupableOrdersUseCase: GetPickupableOrdersUseCase = it.get()
        val commonUtilsManager: CommonUtilsManager = it.get()
        val pomeloSharedPrefRepo: PomeloSharedPrefRepo = it.get()
        val getAddressesUsecase: GetAddressesUsecase = it.get()
        val pmlAnalytics: PmlAnalytics = it.get()
        val locizeManager: LocizeManager = it.get()

        // The six arguments are passed in the constructor's positional order, which the local
        // variable order above follows.
        return StoreHomePresenter(
            getPickupableOrdersUseCase,
            commonUtilsManager,
            pomeloSharedPrefRepo,
            getAddressesUsecase,
            pmlAnalytics,
            locizeManager
        )
    }
}
