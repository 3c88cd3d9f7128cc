/*
 * Builds a GetFaqDetailUsecase for Koin by resolving the FaqDataSource from the calling scope and
 * wrapping it in the use case.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.FaqDataSource
import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetFaqDetailUsecaseFactory : Function2<Scope, ParametersHolder, GetFaqDetailUsecase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetFaqDetailUsecase {
        // This is the default unqualified binding, resolved with no parameters. Koin throws if it
        // is absent.
        val faqDataSource =
            scope.get<FaqDataSource>(FaqDataSource::class, null, null)
        return GetFaqDetailUsecase(faqDataSource)
    }
}
