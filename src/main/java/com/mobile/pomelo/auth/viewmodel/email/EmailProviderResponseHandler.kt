/*
 * Runs an email sign-up as a task chain. A failed provider response is reported at once; otherwise
 * loading is posted, the account is created or linked, the profile merge runs on its result, and
 * the outcome reaches the base class's operation LiveData.
 */
package com.mobile.pomelo.auth.viewmodel.email

import android.app.Application
import com.google.firebase.auth.EmailAuthProvider
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.data.remote.ProfileMerger
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase

/** Makes the account of an email sign-up (or links a guest to it) and gives it the response's name. */
class EmailProviderResponseHandler(application: Application) : SignInViewModelBase(application) {

    fun startSignIn(response: IdpResponse, password: String) {
        if (!response.isSuccessful) {
            // A failed response must carry an error, or the !! throws.
            setResult(Resource.forFailure(response.error!!))
            return
        }
        // This throws before any loading state is posted, so a wrong provider leaves the operation
        // unchanged.
        check(response.providerType == "password") { "This handler can only be used with the email provider" }
        setResult(Resource.forLoading())
        val email = response.email.orEmpty()
        // canLinkAccounts is true only when the current user is non-null and anonymous, which is
        // what lets the !! below hold.
        val signUp = if (canLinkAccounts()) {
            currentUser!!.linkWithCredential(EmailAuthProvider.getCredential(email, password))
        } else {
            auth.createUserWithEmailAndPassword(email, password)
        }
        signUp.continueWithTask(ProfileMerger(response))
            .addOnSuccessListener { handleSuccess(response, it) }
            .addOnFailureListener { setResult(Resource.forFailure(it)) }
    }
}
