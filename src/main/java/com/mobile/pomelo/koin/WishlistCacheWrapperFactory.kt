/*
 * Koin definition that wraps the scope's WishListCache in a WishlistCacheWrapperImpl.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.WishListCache
import com.mobile.pomelo.v2.common.data.WishlistCacheWrapperImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WishlistCacheWrapperFactory: Function2<Scope, ParametersHolder, WishlistCacheWrapperImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): WishlistCacheWrapperImpl {
        // The WishListCache bound in this scope is passed straight to the wrapper's constructor.
        val wishListCache = s.get<WishListCache>()
        return WishlistCacheWrapperImpl(wishListCache)
    }
}
