/*
 * Builds a PrivacySettingsPresenter from the shared preferences repository and the PDPA consent
 * posting use case, both obtained from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.PostPdpaConsentUseCase
import com.mobile.pomelo.ui.screens.privacy.PrivacySettingsPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PrivacySettingsPresenterFactory : Function2<Scope, ParametersHolder, PrivacySettingsPresenter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PrivacySettingsPresenter {
        // The preferences repository is resolved before the consent use case, and either lookup
        // failing prevents creation.
        return PrivacySettingsPresenter(
            sharedPrefRepo = scope.get<PomeloSharedPrefRepo>(),
            postConsentUseCase = scope.get<PostPdpaConsentUseCase>()
        )
    }
}
