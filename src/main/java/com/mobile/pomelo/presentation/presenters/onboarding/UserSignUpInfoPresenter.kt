/*
 * Checks which sign-in methods the e-mail already has, then sets the current user's display name
 * and e-mail. The profile update and the e-mail update are chained, so the e-mail update's outcome
 * decides between doSignUp and showError.
 */
package com.mobile.pomelo.presentation.presenters.onboarding

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.mobile.pomelo.presentation.contracts.AuthenticationView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter

/**
 * Completes a new account with the user's name and e-mail. An e-mail that already signs in with
 * another method is reported instead of being taken over.
 */
class UserSignUpInfoPresenter(
    private val firebaseAuth: FirebaseAuth,
) : PomeloBaseMvpPresenter<AuthenticationView.UserSignUpInfoView>() {

    fun presentSignUp(firstName: String, lastName: String, email: String) {
        showLoading(true)
        firebaseAuth.fetchSignInMethodsForEmail(email).addOnCompleteListener { check ->
            val methods = check.takeIf { it.isSuccessful }?.result?.signInMethods.orEmpty()
            if (check.isSuccessful && methods.isNotEmpty()) {
                showLoading(false)
                // Only the first existing method is passed to the prompt.
                view?.showEmailExistPrompt(email, methods.first())
                return@addOnCompleteListener
            }
            val user = firebaseAuth.currentUser ?: return@addOnCompleteListener showError()
            val profile = UserProfileChangeRequest.Builder()
                .setDisplayName("$firstName $lastName")
                .build()
            // continueWithTask starts the e-mail update once the profile update settles, and the
            // chained task reports the e-mail update's result.
            user.updateProfile(profile)
                .continueWithTask { user.updateEmail(email) }
                .addOnCompleteListener { update ->
                    showLoading(false)
                    // Shows the task's exception when there is one, else a generic error.
                    if (update.isSuccessful) view?.doSignUp() else update.exception?.let(::showError) ?: showError()
                }
        }
    }
}
