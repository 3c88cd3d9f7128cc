/*
 * Gives Koin a definition that constructs a WishListCache without dependencies.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.WishListCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias WishListCacheFactory = Function2<Scope, ParametersHolder, WishListCache>

internal val wishListCacheFactory: WishListCacheFactory = { _, _ -> WishListCache() }
