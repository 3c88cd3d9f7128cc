package com.mobile.pomelo.auth.ui.phone

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.mobile.pomelo.auth.AuthUI
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.model.User
import com.mobile.pomelo.auth.ui.email.EmailActivity
import com.mobile.pomelo.auth.viewmodel.phone.PhoneProviderResponseHandler
import com.mobile.pomelo.v1.auth.databinding.FuiActivityRegisterPhoneBinding
import java.util.concurrent.TimeUnit

/**
 * The phone steps of the sign-in flow (fui_activity_register_phone): the number check, the sign-up
 * info form for a number without an account, then the code sent to the number, which signs in
 * (a new account's email linked to it). An email of the form that has an account goes on as in
 * [EmailActivity].
 */
class PhoneActivity : EmailActivity() {

    private val phoneHandler by lazy {
        handler(PhoneProviderResponseHandler::class.java) { e ->
            (supportFragmentManager.findFragmentById(container.id) as? SubmitConfirmationCodeFragment)?.showError(e.localizedMessage.orEmpty())
        }
    }

    override fun content(): View = FuiActivityRegisterPhoneBinding.inflate(layoutInflater).root

    override fun firstStep(): Fragment = CheckPhoneNumberFragment()

    /** Sends a code to [phone] and shows the code step; [user] is a new account's sign-up. */
    fun sendCode(phone: String, user: User?) {
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                // A code sent again takes the place of the code step.
                if (supportFragmentManager.findFragmentById(container.id) is SubmitConfirmationCodeFragment) supportFragmentManager.popBackStack()
                show(SubmitConfirmationCodeFragment.newInstance(phone, verificationId, user))
            }

            override fun onVerificationCompleted(credential: PhoneAuthCredential) = signIn(credential, phone, user)

            override fun onVerificationFailed(e: FirebaseException) =
                Toast.makeText(this@PhoneActivity, e.localizedMessage, Toast.LENGTH_LONG).show()
        }
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setPhoneNumber(phone).setTimeout(60, TimeUnit.SECONDS)
                .setActivity(this).setCallbacks(callbacks).build()
        )
    }

    fun signIn(credential: PhoneAuthCredential, phone: String, user: User?) =
        phoneHandler.startSignIn(credential, IdpResponse(AuthUI.PHONE_PROVIDER, user?.email, phone, user = user))

    /** The sign-up info form's new account: the code goes to its number; back from the code returns to the number. */
    override fun onNewUser(user: User) {
        supportFragmentManager.popBackStack()
        sendCode(user.phoneNumber.orEmpty(), user)
    }
}
