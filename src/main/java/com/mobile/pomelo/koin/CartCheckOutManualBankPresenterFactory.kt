/*
 * Assembles a CartCheckOutManualBankPresenter from three checkout use cases, all resolved from the
 * Koin scope: one uploads payment proof, one resizes image files and one deletes them.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.checkout.DeleteImageFileUsecase
import com.mobile.pomelo.domain.usecases.checkout.GetResizedImageFileUsecase
import com.mobile.pomelo.domain.usecases.checkout.UploadPaymentProofUsecase
import com.mobile.pomelo.presentation.presenters.cart.CartCheckOutManualBankPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class CartCheckOutManualBankPresenterFactory : Function2<Scope, ParametersHolder, CartCheckOutManualBankPresenter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CartCheckOutManualBankPresenter {
        // Arguments are evaluated in written order, so if the upload use case cannot be resolved,
        // the resizing and deletion use cases are never requested.
        return CartCheckOutManualBankPresenter(
            uploadPaymentProofUsecase = scope.get<UploadPaymentProofUsecase>(),
            getResizedImageFileUsecase = scope.get<GetResizedImageFileUsecase>(),
            deleteImageFileUsecase = scope.get<DeleteImageFileUsecase>(),
        )
    }
}
