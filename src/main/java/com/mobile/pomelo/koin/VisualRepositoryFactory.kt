/*
 * Builds a VisualRepository for Koin from the VisualApi resolved in the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.VisualApi
import com.mobile.pomelo.data.source.visual.VisualRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias VisualRepositoryFactory = Function2<Scope, ParametersHolder, VisualRepository>

/**
 * A missing VisualApi definition makes scope.get throw.
 */
internal val visualRepositoryFactory: VisualRepositoryFactory = { scope, _ ->
    VisualRepository(scope.get<VisualApi>())
}
