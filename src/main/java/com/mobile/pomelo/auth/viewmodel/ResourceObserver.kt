package com.mobile.pomelo.auth.viewmodel

import androidx.lifecycle.Observer
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.ui.FragmentBase

/** Shows [message] as progress on [fragment] while an operation runs, then hands on its outcome. */
abstract class ResourceObserver<T>(private val fragment: FragmentBase, private val message: Int) : Observer<Resource<T>> {

    override fun onChanged(value: Resource<T>) {
        if (value.state == Resource.State.LOADING) {
            fragment.showProgress(message)
            return
        }
        fragment.hideProgress()
        if (value.state == Resource.State.SUCCESS) onSuccess(value.value as T) else onFailure(value.exception!!)
    }

    protected abstract fun onSuccess(result: T)

    protected abstract fun onFailure(e: Exception)
}
