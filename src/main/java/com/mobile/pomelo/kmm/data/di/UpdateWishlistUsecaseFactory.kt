/*
 * Supplies Koin with an UpdateWishlistUsecase that wraps the WishlistItemRepository resolved from
 * the invoking scope. The parameters holder is not read.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.wishlist.UpdateWishlistUsecase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateWishlistUsecaseFactory :
    Function2<Scope, ParametersHolder, UpdateWishlistUsecase> {
    /**
     * The expression body constructs a new use case on each invoke. The repository is whatever the
     * scope's WishlistItemRepository definition returns.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateWishlistUsecase =
        UpdateWishlistUsecase(
            scope.get<WishlistItemRepository>()
        )
}
