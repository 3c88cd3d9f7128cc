/*
 * Turns a failed provider sign-in into a failure result on the sign-in handler.
 */
package com.mobile.pomelo.auth.data.remote

import com.google.android.gms.tasks.OnFailureListener
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase

/** Reports a failed provider sign-in as the handler's result. */
class SignInFailureListener(
    private val handler: SignInViewModelBase,
    @Suppress("UNUSED_PARAMETER") response: IdpResponse,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : OnFailureListener {
    /**
     * The failure Resource carries only the exception and no value, since its state is FAILURE.
     */
    override fun onFailure(e: Exception) = handler.setResult(Resource.forFailure(e))
}
