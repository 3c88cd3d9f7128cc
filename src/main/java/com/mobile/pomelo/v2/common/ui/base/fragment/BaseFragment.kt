/*
 * Gives fragments Koin-scoped dependencies plus loading-overlay and snackbar helpers. Router and
 * config are fetched from the fragment's Koin scope on first read and then cached. Both helpers do
 * nothing while the fragment has no view.
 */
package com.mobile.pomelo.v2.common.ui.base.fragment

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.utils.showSnackBar as showViewSnackBar
import com.mobile.pomelo.v1.presentation.R
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.scope.ScopeFragment

abstract class BaseFragment : ScopeFragment() {
    /**
     * SYNCHRONIZED makes concurrent first reads share a single scope lookup.
     */
    private val commonRouterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<CommonRouter>() }
    private val appConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<AppConfig>() }

    val appConfig: AppConfig
        get() = appConfigLazy.value

    val commonRouter: CommonRouter
        get() = commonRouterLazy.value

    /**
     * Acts only when both views exist in the layout. Showing starts playback only while the
     * container is GONE, so repeated calls don't restart it. Hiding always fades out.
     */
    open fun showLoading(show: Boolean) {
        view?.apply {
            val clContainer = findViewById<View?>(R.id.cl_loading_container)
            val loading = findViewById<LottieAnimationView?>(R.id.loading_view)
            if (loading != null && clContainer != null) {
                if (show && clContainer.visibility == View.GONE) {
                    loading.playAnimation()
                    clContainer.fadeIn()
                } else if (!show) {
                    loading.clearAnimation()
                    clContainer.fadeOut()
                }
            }
        }
    }

    fun showSnackBar(
        text: String? = null,
        @StringRes textRes: Int? = null
    ) {
        // text takes precedence over textRes; when both are null nothing is shown.
        if (text != null) {
            view?.showViewSnackBar(text)
            return
        }

        if (textRes != null) {
            view?.showViewSnackBar(getString(textRes))
            return
        }
    }
}
