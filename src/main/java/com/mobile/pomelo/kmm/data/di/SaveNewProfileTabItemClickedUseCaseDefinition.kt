/*
 * Supplies a Koin definition that builds the use case recording clicks on new profile tab items.
 * It gives that use case the user repository, the shared preference store and the analytics
 * client.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.SaveNewProfileTabItemClickedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SaveNewProfileTabItemClickedUseCaseDefinition :
    Function2<Scope, ParametersHolder, SaveNewProfileTabItemClickedUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveNewProfileTabItemClickedUseCase {
        // All three collaborators are looked up in the scope passed to invoke, so a call from a
        // child scope can pick up definitions registered there.
        return SaveNewProfileTabItemClickedUseCase(
            scope.get<UserRepository>(),
            scope.get<PomeloSharedPrefRepo>(),
            scope.get<PmlAnalytics>()
        )
    }
}
