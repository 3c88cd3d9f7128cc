/*
 * Acts as a Koin definition function for FreeGiftDetailPresenter, pulling the add-to-cart usecase
 * and the error manager from the given scope and passing them to a freshly built presenter.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.AddProductToCartUsecase
import com.mobile.pomelo.presentation.presenters.cart.FreeGiftDetailPresenter
import com.mobile.pomelo.presentation.utils.ErrorManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FreeGiftDetailPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        // Each get resolves by the declared type, so if no binding exists for that type, Koin
        // throws here and no presenter is constructed.
        val addProductToCartUsecase: AddProductToCartUsecase = it.get()
        val errorManager: ErrorManager = it.get()

        return FreeGiftDetailPresenter(
            addProductToCartUsecase,
            errorManager
        )
    }
}
