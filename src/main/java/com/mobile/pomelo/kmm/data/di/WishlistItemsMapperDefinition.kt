/*
 * Supplies a Koin definition that returns a new wishlist items mapper on every call, without
 * resolving anything from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.mapper.WishlistItemsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WishlistItemsMapperDefinition : Function2<Scope, ParametersHolder, WishlistItemsMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WishlistItemsMapper {
        return WishlistItemsMapper()
    }
}
