/*
 * Lists the inputs the email check screen can send, one subclass per user event.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.check

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed class EmailCheckViewAction {
    /**
     * This is the only action here that also implements InitializeViewAction.
     */
    object Initialize : EmailCheckViewAction(), InitializeViewAction

    /**
     * Carries the text exactly as typed.
     */
    data class ChangeEmail(val email: String) : EmailCheckViewAction()

    object ClickBack : EmailCheckViewAction()

    object ClickNext : EmailCheckViewAction()
}
