/*
 * Supplies Koin with an ObserveSkinnyBannerDataUseCase whose sole dependency, the
 * SkinnyBannerRepository, comes from the scope passed to invoke.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.SkinnyBannerRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveSkinnyBannerDataUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveSkinnyBannerDataUseCaseFactory : Function2<Scope, ParametersHolder, ObserveSkinnyBannerDataUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveSkinnyBannerDataUseCase {
        // Nothing from the parameters holder is used, so callers cannot pass a different
        // repository at injection time.
        return ObserveSkinnyBannerDataUseCase(
            scope.get<SkinnyBannerRepository>()
        )
    }
}
