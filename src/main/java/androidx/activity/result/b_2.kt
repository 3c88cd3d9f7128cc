package androidx.activity.result

import com.google.android.gms.tasks.OnFailureListener
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase

/** Linking the email to the phone user failed: the handler reports the failure. */
@Suppress("ClassName")
class b_2(private val handler: SignInViewModelBase, @Suppress("UNUSED_PARAMETER") kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) = handler.setResult(Resource.forFailure(e))
}
