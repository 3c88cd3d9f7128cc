/*
 * Binds one response to a sign-in handler so that a task's success callback can finish that
 * sign-in.
 */
package com.mobile.pomelo.auth.viewmodel.idp

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase

/** A provider sign-in of [response] succeeded: the handler reports it. */
class SignInSuccessListener(
    private val handler: SignInViewModelBase,
    private val response: IdpResponse,
) : OnSuccessListener<AuthResult> {
    /**
     * handleSuccess copies isNewUser from the result into the response and posts it as a success.
     */
    override fun onSuccess(result: AuthResult) = handler.handleSuccess(response, result)
}
