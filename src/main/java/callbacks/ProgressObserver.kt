package callbacks

import android.app.Activity
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.ui.FragmentBase
import com.mobile.pomelo.auth.ui.email.RegisterEmailFragment
import com.mobile.pomelo.auth.viewmodel.ResourceObserver

/** The email sign-up's outcome: the sign-in screen returns the response, or the form shows the error. */
class ProgressObserver(base: FragmentBase, private val fragment: RegisterEmailFragment, message: Int) :
    ResourceObserver<IdpResponse>(base, message) {

    override fun onSuccess(result: IdpResponse) {
        fragment.requireActivity().run {
            setResult(Activity.RESULT_OK, result.toIntent())
            finish()
        }
    }

    override fun onFailure(e: Exception) = fragment.passwordField.showError(e.localizedMessage.orEmpty())
}
