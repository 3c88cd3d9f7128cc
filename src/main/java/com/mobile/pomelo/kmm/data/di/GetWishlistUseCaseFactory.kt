/*
 * Supplies Koin with a GetWishlistUseCase built on the WishlistItemRepository resolved from the
 * invoking scope. The parameters holder is unused.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.wishlist.GetWishlistUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetWishlistUseCaseFactory :
    Function2<Scope, ParametersHolder, GetWishlistUseCase> {
    /**
     * UpdateWishlistUsecaseFactory asks for the same repository type, so both use cases resolve it
     * through the same definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetWishlistUseCase =
        GetWishlistUseCase(
            scope.get<WishlistItemRepository>()
        )
}
