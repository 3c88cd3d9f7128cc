/*
 * Supplies Koin with a PostCSRPickUpRequestUsecase that wraps the CSRDataSource taken from the
 * requesting scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CSRDataSource
import com.mobile.pomelo.domain.usecases.campaigns.csr.PostCSRPickUpRequestUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PostCSRPickUpRequestUsecaseFactory : (Scope, ParametersHolder) -> PostCSRPickUpRequestUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): PostCSRPickUpRequestUsecase {
        // The data source is resolved fresh on each invoke, and the new use case is returned
        // straight to Koin.
        return PostCSRPickUpRequestUsecase(
            scope.get<CSRDataSource>()
        )
    }
}
