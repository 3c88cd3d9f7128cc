/*
 * Ends a phone sign-in once a task completes. The stored signIn task decides the path: on success
 * it goes to PhoneProviderResponseHandler.handleSignInResult with the handler and response, and on
 * failure handler.setResult gets a failure Resource.
 */
package signinlisteners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.viewmodel.phone.PhoneProviderResponseHandler

/** Finishes a phone sign-in once [signIn] completes, or reports its failure. */
class PhoneSignInCompleteListener(
    private val handler: PhoneProviderResponseHandler,
    private val response: IdpResponse,
    private val signIn: Task<AuthResult>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        // The outcome is read from signIn, not from the task argument.
        if (signIn.isSuccessful) {
            PhoneProviderResponseHandler.handleSignInResult(handler, response, signIn)
        } else {
            handler.setResult(Resource.forFailure(signIn.exception!!))
        }
    }
}
