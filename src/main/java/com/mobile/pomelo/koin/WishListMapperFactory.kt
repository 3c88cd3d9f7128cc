/*
 * Gives Koin a definition for a WishListMapper that needs nothing injected.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.WishListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias WishListMapperFactory = Function2<Scope, ParametersHolder, WishListMapper>

internal val wishListMapperFactory: WishListMapperFactory = { _, _ -> WishListMapper() }
