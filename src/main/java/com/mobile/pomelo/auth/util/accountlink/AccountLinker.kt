/*
 * Links the user signed in on a sign-in handler to a new credential, then merges the profile from
 * the response into the result.
 */
package com.mobile.pomelo.auth.util.accountlink

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.remote.ProfileMerger
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase

/**
 * Stateless; the handler's currentUser must be set when a link is asked for, or the call throws.
 */
object AccountLinker {
    /** Links the signed-in guest of [handler] to [credential], keeping the response's name. */
    @JvmStatic
    fun linkWithCurrentUser(handler: SignInViewModelBase, response: IdpResponse, credential: AuthCredential): Task<AuthResult> =
        handler.currentUser!!.linkWithCredential(credential).continueWithTask(ProfileMerger(response))
}
