/*
 * Contract through which a presenter drives its screen's navigation, error display and loading
 * state; PomeloBaseMvpFragment implements it.
 */
package com.mobile.pomelo.presentation.view.base

import android.os.Bundle
import androidx.annotation.StringRes

interface PomeloBaseMvpView {
    fun closeFragment()

    fun showError(@StringRes stringRes: Int)

    fun showError(msg: String)

    fun showLoading(show: Boolean)

    fun proceedToActivity(
        activityClass: Class<*>?,
        extras: Bundle?,
        clearTask: Boolean,
        clearTop: Boolean,
        finish: Boolean,
    )
}
