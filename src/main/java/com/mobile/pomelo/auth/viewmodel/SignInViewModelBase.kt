package com.mobile.pomelo.auth.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.model.FlowParameters
import com.mobile.pomelo.auth.data.model.Resource
import org.koin.java.KoinJavaComponent

/** Base of the sign-in handlers: the flow's settings, the sign-in service and the operation's result. */
open class SignInViewModelBase(application: Application) : AndroidViewModel(application) {

    @JvmField
    val appConfig: AppConfig = KoinJavaComponent.get(AppConfig::class.java)

    private val result = MutableLiveData<Resource<IdpResponse>>()
    val operation: LiveData<Resource<IdpResponse>> get() = result
    private var arguments: FlowParameters? = null

    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()
    val currentUser: FirebaseUser? get() = auth.currentUser

    fun init(arguments: FlowParameters?) {
        this.arguments = arguments
    }

    fun setResult(result: Resource<IdpResponse>) {
        this.result.value = result
    }

    /** A guest's account is linked to the one they sign in with when the flow asks for it. */
    fun canLinkAccounts() = arguments?.enableAnonymousUpgrade == true && currentUser?.isAnonymous == true

    /** The sign-in is done; the response tells whether it made the account. */
    fun handleSuccess(response: IdpResponse, result: AuthResult) =
        setResult(Resource.forSuccess(response.copy(isNewUser = result.additionalUserInfo.isNewUser)))
}
