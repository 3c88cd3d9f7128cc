/*
 * Runs one UI action, chosen by actionCode, when posted to a handler: 0 shows and animates the
 * loading overlay, 1 hides it, and any other code reports the content-card timeout to the
 * fragment's presenter.
 */
package com.mobile.pomelo.ui.screens.welcome

import android.view.View
import com.mobile.pomelo.v1.presentation.databinding.IncludeLoadingBinding

/**
 * jobRequestor must suit the code: a loading binding for 0 and 1, and a WelcomeFragment otherwise,
 * or the cast throws.
 */
class LoadingActionRunnable(val jobRequestor: Any, val actionCode: Int) : Runnable {
    override fun run() {
        when (actionCode) {
            0 -> {
                val request = jobRequestor as IncludeLoadingBinding
                request.loadingView.playAnimation()
                request.clLoadingContainer.visibility = View.VISIBLE
            }
            1 -> {
                val request = jobRequestor as IncludeLoadingBinding
                request.loadingView.clearAnimation()
                request.clLoadingContainer.visibility = View.GONE
            }
            else -> {
                val request = jobRequestor as WelcomeFragment
                request.presenter.onLoadingContentCardTimeout()
            }

        }
    }

}
