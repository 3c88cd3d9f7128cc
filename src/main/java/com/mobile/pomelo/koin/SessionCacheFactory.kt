/*
 * Gives Koin a definition that constructs a SessionCache with no dependencies.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.cache.SessionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias SessionCacheFactory = Function2<Scope, ParametersHolder, SessionCache>

internal val sessionCacheFactory: SessionCacheFactory = { _, _ -> SessionCache() }
