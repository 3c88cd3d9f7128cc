package com.mobile.pomelo.presentation.presenters.onboarding

import io.reactivex.functions.Action
import timber.log.Timber

/** Completion of a start-time fetch (kind 1: application start, 3: activity resume); only logged. */
class OnCompleteAction(val kind: Int) : Action {
    override fun run() {
        Timber.d("completed (%d)", kind)
    }
}
