/*
 * Base presenter that holds a nullable view reference between attachView and detachView. Every
 * view call goes through a safe call, so calls made while detached do nothing. Each showError
 * variant hides loading before showing the error. A Throwable is first turned into a message by
 * the injected ErrorManager.
 */
package com.mobile.pomelo.presentation.view.base

import androidx.annotation.StringRes
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BasePresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class PomeloBaseMvpPresenter<V : PomeloBaseMvpView> : BasePresenter<V>, KoinComponent {
    var view: V? = null
    open val errorManager: ErrorManager by inject()

    override fun detachView() {
        view = null
    }

    override fun attachView(view: V) {
        this.view = view
    }

    fun isViewAttached() = view != null

    /**
     * Shows the shared generic R.string.ERROR text.
     */
    fun showError() {
        view?.showLoading(false)
        view?.showError(R.string.ERROR)
    }

    fun showLoading(show: Boolean) {
        view?.showLoading(show)
    }

    fun showError(@StringRes stringRes: Int) {
        showLoading(false)
        view?.showError(stringRes)
    }

    fun showError(e: Throwable) {
        showLoading(false)
        showError(errorManager.parseErrorMessage(e))
    }

    fun showError(msg: String) {
        view?.showLoading(false)
        view?.showError(msg)
    }
}
