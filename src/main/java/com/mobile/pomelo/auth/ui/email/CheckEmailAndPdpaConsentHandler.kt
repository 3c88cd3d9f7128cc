package com.mobile.pomelo.auth.ui.email

import android.app.Application
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.auth.data.model.FlowParameters
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.data.model.User

/**
 * Finds how an email signs in: the user it gives has the email's provider (null when it has no
 * account yet) and the entered name, paired with the user's consent to future offers.
 */
class CheckEmailAndPdpaConsentHandler(application: Application) : AndroidViewModel(application) {

    private val result = MutableLiveData<Resource<Pair<User, Boolean>>>()
    val operation: LiveData<Resource<Pair<User, Boolean>>> get() = result

    /** The check needs none of the flow's settings. */
    fun init(@Suppress("UNUSED_PARAMETER") arguments: FlowParameters?) = Unit

    /** [input]: the email, the full name and whether the user agrees to future offers. */
    fun execute(input: org.apache.commons.lang3.tuple.ImmutableTriple<String, String, Boolean>) {
        result.value = Resource.forLoading()
        FirebaseAuth.getInstance().fetchSignInMethodsForEmail(input.left)
            .addOnSuccessListener { methods ->
                val user = User.Builder(methods.signInMethods?.firstOrNull(), input.left).setName(input.middle).build()
                result.value = Resource.forSuccess(Pair(user, input.right))
            }
            .addOnFailureListener { result.value = Resource.forFailure(it) }
    }
}
