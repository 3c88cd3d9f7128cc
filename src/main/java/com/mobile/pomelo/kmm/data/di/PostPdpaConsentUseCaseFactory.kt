/*
 * Creates a PostPdpaConsentUseCase for Koin from the consents repository, PmlAnalytics and shared
 * preferences, all resolved from the invoking scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.ConsentsRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.PostPdpaConsentUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PostPdpaConsentUseCaseFactory : Function2<Scope, ParametersHolder, PostPdpaConsentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostPdpaConsentUseCase {
        // The analytics dependency is PmlAnalytics from the analytics package, not the
        // PomeloAnalytics used by the add-to-cart factories, so each type is resolved through its
        // own definition.
        return PostPdpaConsentUseCase(scope.get<ConsentsRepository>(), scope.get<PmlAnalytics>(), scope.get<PomeloSharedPrefRepo>())
    }
}
