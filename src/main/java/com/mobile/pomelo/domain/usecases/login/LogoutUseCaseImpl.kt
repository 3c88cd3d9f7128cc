/*
 * Clears the local session when the user logs out. It resets analytics only for a logout the user
 * chose. Then it clears the remote-config customer and all preferences, rebuilds shortcuts, and
 * logs out and clears the identity in the messaging SDK. Feature flags are identified and fetched
 * last, after the preferences are cleared.
 */
package com.mobile.pomelo.domain.usecases.login

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.LogoutUseCase
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.utils.ShortcutsManager
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.pritanor.android.Smartech

class LogoutUseCaseImpl(
    private val prefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics,
    private val remoteConfig: RemoteConfig,
    private val shortcutsManager: ShortcutsManager,
    private val identifyUserUseCase: IdentifyUserUseCase,
    private val smartech: Smartech
) : LogoutUseCase {
    override suspend fun execute(isUserLogout: Boolean) {
        if(isUserLogout) analytics.reset()
        remoteConfig.setCustomer(null, null)
        prefs.clearAll()
        shortcutsManager.initShortcuts()
        smartech.logoutAndClearUserIdentity(true)
        identifyUserUseCase.identifyAndFetchFeatureFlags()
    }

}
