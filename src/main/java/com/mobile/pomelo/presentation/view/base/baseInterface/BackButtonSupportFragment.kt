package com.mobile.pomelo.presentation.view.base.baseInterface

/** A fragment that may handle the system back press itself; true means it was consumed. */
interface BackButtonSupportFragment {
    fun onBackPressed(): Boolean
}
