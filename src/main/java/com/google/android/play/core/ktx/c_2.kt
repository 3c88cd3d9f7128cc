package com.google.android.play.core.ktx

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase

/** A provider sign-in of [response] succeeded: the handler reports it. */
@Suppress("ClassName")
class c_2(
    private val handler: SignInViewModelBase,
    private val response: IdpResponse,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : OnSuccessListener<AuthResult> {
    override fun onSuccess(result: AuthResult) = handler.handleSuccess(response, result)
}
