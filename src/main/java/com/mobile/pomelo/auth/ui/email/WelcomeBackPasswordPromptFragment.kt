/*
 * Signs an existing password account in, with the body naming the email of the user taken from the
 * "extra_user" argument. The done button or the keyboard's done action submits the password field.
 * Success finishes the host EmailActivity with an email IdpResponse for that user; failure
 * re-enables the button and shows the error under the password. Trouble signing in pushes
 * RecoverPasswordFragment for the same email onto the back stack, and the toggle shows or hides
 * the password.
 */
package com.mobile.pomelo.auth.ui.email

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.auth.AuthUI
import com.mobile.pomelo.auth.IdpResponse
import com.mobile.pomelo.auth.data.model.User
import com.mobile.pomelo.auth.ui.FragmentBase
import com.mobile.pomelo.auth.ui.setPolicyLinks
import com.mobile.pomelo.auth.util.ui.ImeHelper
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.validateEmpty
import com.mobile.pomelo.v1.auth.databinding.ActivityWelcomeBackPasswordPromptBinding
import org.koin.android.ext.android.inject

/**
 * The password prompt of an email that has a password account (activity_welcome_back_password_prompt):
 * the password signs the account in; trouble signing in opens the password recovery; the policy
 * line links the terms and the privacy notice.
 */
class WelcomeBackPasswordPromptFragment : FragmentBase() {

    private var binding by autoCleared<ActivityWelcomeBackPasswordPromptBinding>()
    /**
     * Read again from the arguments at each use; it throws if the fragment was built without a
     * user, which newInstance always supplies.
     */
    private val user: User get() = User.getUser(requireArguments())!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityWelcomeBackPasswordPromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.welcomeBackPasswordBody.text = getString(R.string.fui_welcome_back_password_prompt_body, user.email)
        binding.buttonDone.setOnClickListener { signIn() }
        ImeHelper.setImeOnDoneListener(binding.tfPassword.editText) { signIn() }
        binding.troubleSigningIn.setOnClickListener { (requireActivity() as EmailActivity).show(RecoverPasswordFragment.newInstance(user.email)) }
        binding.tvPasswordToggle.setOnClickListener {
            val password = binding.tfPassword.editText
            // A null transformation means the text is visible; each tap flips the state, and the
            // label names the next action, so hidden text becomes visible and the label then reads
            // hide.
            val hidden = password.transformationMethod != null
            password.transformationMethod = if (hidden) null else PasswordTransformationMethod.getInstance()
            binding.tvPasswordToggle.setText(if (hidden) R.string.password_hide else R.string.password_show)
        }
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.tvPrivacyPolicyDisclaimer.setPolicyLinks(viewLifecycleOwner.lifecycle, requireActivity())
    }

    private fun signIn() {
        if (!binding.tfPassword.validateEmpty()) return
        // An email missing from the user becomes an empty string rather than null.
        val email = user.email.orEmpty()
        showProgress(0)
        // Sent as email sign-up made it (RegisterEmailFragment): the shop secret, then the typed password.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, appConfig.prestoShopSecret + binding.tfPassword.text)
            .addOnSuccessListener(requireActivity()) {
                (requireActivity() as EmailActivity).finishWith(IdpResponse(AuthUI.EMAIL_PROVIDER, email, user.phoneNumber, user = user))
            }
            .addOnFailureListener(requireActivity()) {
                // Without a view there is no binding to show the error on, so the failure is
                // dropped.
                if (view == null) return@addOnFailureListener
                hideProgress()
                binding.tfPassword.showError(it.localizedMessage.orEmpty())
            }
    }

    override fun showProgress(message: Int) {
        binding.buttonDone.isEnabled = false
    }

    override fun hideProgress() {
        binding.buttonDone.isEnabled = true
    }

    companion object {
        fun newInstance(user: User) = WelcomeBackPasswordPromptFragment().apply { arguments = bundleOf("extra_user" to user) }
    }
}
