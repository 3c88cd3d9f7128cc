/*
 * Hosts a composable that a subclass supplies as this Koin-scoped fragment's view, wrapped in the
 * subclass's composition locals. Config, router and string provider are injected lazily for
 * subclasses, and openLandingPage passes the router the hosting activity.
 */
package com.mobile.pomelo.v2.common.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.v2.common.ui.provider.PomeloStringProvider

import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment

abstract class BaseComposeFragment : ScopeFragment() {
    val appConfig: AppConfig by inject()

    val commonRouter: CommonRouter by inject()
    val pomeloStringProvider: PomeloStringProvider by inject()

    /**
     * Override this to provide composition local values to the content, e.g. from [PomeloStringProvider]
     */
    open val localProviders: List<ProvidedValue<*>> = emptyList()

    abstract val composeView:  @Composable () -> Unit


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // For a fragment, the view tree lifecycle is its view lifecycle, so the composition
            // lasts through temporary detaches and is released along with the fragment's view.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // localProviders is read when the content first composes, so overrides must be
                // ready by then.
                CompositionLocalProvider(*localProviders.toTypedArray()) {
                    composeView()
                }
            }
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, so call this only while it is.
     */
    fun openLandingPage(bundle: Bundle? = null){
        commonRouter.openLandingPage(bundle, requireActivity())

    }
}
