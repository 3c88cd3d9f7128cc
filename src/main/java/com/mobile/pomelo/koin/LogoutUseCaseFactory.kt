/*
 * Builds a LogoutUseCaseImpl from six collaborators in the Koin scope: shared preferences,
 * analytics, remote config, the shortcuts manager, the user-identification use case and the
 * Smartech instance.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.login.LogoutUseCaseImpl
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.utils.ShortcutsManager
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.pritanor.android.Smartech
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments let this list be reordered freely, but every type still needs a definition in
 * the scope or get throws.
 */
val logoutUseCaseFactory = { it: Scope, _: ParametersHolder ->
    LogoutUseCaseImpl(
        prefs = it.get<PomeloSharedPrefRepo>(),
        analytics = it.get<PmlAnalytics>(),
        remoteConfig = it.get<RemoteConfig>(),
        shortcutsManager = it.get<ShortcutsManager>(),
        identifyUserUseCase = it.get<IdentifyUserUseCase>(),
        smartech = it.get<Smartech>(),
    )
}
