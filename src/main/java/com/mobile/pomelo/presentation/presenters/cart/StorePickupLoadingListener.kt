/*
 * Hides the presenter's loading indicator when a Play services Task completes, whether it
 * succeeded, failed or was cancelled.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mobile.pomelo.presentation.contracts.CartHostView

class StorePickupLoadingListener<T>(private val presenter: StorePickupLocationsPresenter) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        presenter.view?.showLoading(false)
    }
}
