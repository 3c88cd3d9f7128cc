/*
 * Koin factory that builds ShortcutsManager from a Context, a CommonUtilsManager and a
 * LocizeManager, each resolved from the scope and passed in constructor order.
 */
package com.mobile.pomelo.koin

import android.content.Context
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.ShortcutsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShortcutsManagerDefinition : (Scope, ParametersHolder) -> ShortcutsManager {
    /**
     * All three need Koin definitions, or get throws here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ShortcutsManager(
        scope.get<Context>(),
        scope.get<CommonUtilsManager>(),
        scope.get<LocizeManager>()
    )
}
