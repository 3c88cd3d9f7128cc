/*
 * Hides the loading indicator once a task finishes, whether it succeeded or failed; nothing
 * happens while the presenter has no view.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class HideLoadingOnCompleteListener(private val presenter: PickupLocationsPresenter) :
    OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        presenter.view?.hideLoading()
    }
}
