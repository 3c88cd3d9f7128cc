package linklisteners

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.remote.ProfileMerger
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase

/**
 * The email is linked to the phone user: the user gets the name of the sign-up form and the
 * phone sign-in ([signIn]) is done.
 */
class LinkSuccessListener(
    private val handler: SignInViewModelBase,
    private val response: IdpResponse,
    private val signIn: Task<AuthResult>,
) : OnSuccessListener<AuthResult> {
    override fun onSuccess(result: AuthResult) {
        ProfileMerger(response).then(signIn).addOnSuccessListener { handler.handleSuccess(response, it) }
    }
}
