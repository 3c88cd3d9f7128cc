/*
 * Acts as a Koin definition function for WelcomePresenter, resolving the Braze client interface,
 * the connectivity utilities manager, shared preferences and analytics from the scope and passing
 * them to a new presenter.
 */
package com.mobile.pomelo.koin

import com.braze.IBraze
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ConnectivityUtilsManager
import com.mobile.pomelo.ui.screens.welcome.WelcomePresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WelcomePresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        // This is requested as the IBraze interface, so the container must bind an implementation
        // under that interface type.
        val braze: IBraze = it.get()
        val connectivityUtilsManager: ConnectivityUtilsManager = it.get()
        val pomeloSharedPrefRepo: PomeloSharedPrefRepo = it.get()
        val pmlAnalytics: PmlAnalytics = it.get()

        return WelcomePresenter(
            braze,
            connectivityUtilsManager,
            pomeloSharedPrefRepo,
            pmlAnalytics
        )
    }
}
