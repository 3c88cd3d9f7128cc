package com.mobile.pomelo.auth.viewmodel.phone

import com.google.android.gms.tasks.OnFailureListener
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase

/** Linking the email to the phone user failed: the handler reports the failure. */
class LinkFailureListener(private val handler: SignInViewModelBase) : OnFailureListener {
    override fun onFailure(e: Exception) = handler.setResult(Resource.forFailure(e))
}
