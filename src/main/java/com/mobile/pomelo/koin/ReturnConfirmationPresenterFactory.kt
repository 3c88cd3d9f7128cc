/*
 * Acts as a Koin definition function for ReturnConfirmationPresenter, supplying it with the
 * segment analytics helper and the remote config repository taken from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnConfirmationPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReturnConfirmationPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        val segmentAnalytics: SegmentAnalytics = it.get()
        val remoteConfigRepository: RemoteConfigRepository = it.get()

        // A new presenter is built on every invocation, and whether Koin reuses it depends on how
        // this function is registered.
        return ReturnConfirmationPresenter(
            segmentAnalytics,
            remoteConfigRepository
        )
    }
}
