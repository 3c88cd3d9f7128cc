package com.mobile.pomelo.ui.screens.privacy

import io.reactivex.functions.Action

/**
 * Notifies the presenter's attached view, if any, that consent was recorded.
 * Both modes behave the same.
 */
class PrivacySettingsConsentAction(
    private val presenter: PrivacySettingsPresenter,
    private val mode: Int,
) : Action {
    override fun run() {
        // A null view makes this a no-op. A non-null view of another type throws
        // ClassCastException.
        when (mode) {
            0 ->
                presenter.view
                    ?.onConsentRecorded()
            else ->
                presenter.view
                    ?.onConsentRecorded()
        }
    }
}
