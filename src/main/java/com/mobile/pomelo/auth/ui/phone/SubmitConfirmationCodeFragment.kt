/*
 * Takes the code sent to a phone and signs the number in through the host PhoneActivity. The
 * phone, the verification id and an optional new-account user travel in the arguments set by
 * newInstance. Submit builds a phone credential from the verification id and the typed code, and
 * resend asks the activity for a fresh code, which replaces this step. Errors, whether from a
 * short code or from the activity's sign-in, mark the code field and show the message under it.
 */
package com.mobile.pomelo.auth.ui.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.auth.PhoneAuthProvider
import com.mobile.pomelo.auth.data.model.User
import com.mobile.pomelo.auth.ui.FragmentBase
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.auth.databinding.FragmentSubmitConfirmationCodeBinding

/**
 * The code sent to the phone (fragment_submit_confirmation_code): the six digits sign the number
 * in; a wrong code is marked and told; the code can be sent again.
 */
class SubmitConfirmationCodeFragment : FragmentBase() {

    private var binding by autoCleared<FragmentSubmitConfirmationCodeBinding>()
    private val phone: String get() = requireArguments().getString("extra_phone_number").orEmpty()
    /**
     * Null when the number already has an account; a new account's sign-up user is carried along
     * so the sign-in response gets its email.
     */
    private val user: User? get() = User.getUser(requireArguments())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubmitConfirmationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.fui_enter_confirmation_code, phone)
        binding.submitConfirmationCode.setOnClickListener { submit() }
        binding.resendCode.setOnClickListener { (requireActivity() as PhoneActivity).sendCode(phone, user) }
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun submit() {
        val code = binding.confirmationCode.code.orEmpty()
        // Anything but exactly six characters, including an empty code, stops here with the
        // required-field message.
        if (code.length != 6) return showError(getString(R.string.fui_required_field))
        // Clears an earlier error mark before the new attempt.
        binding.confirmationCode.isError = false
        val credential = PhoneAuthProvider.getCredential(requireArguments().getString("extra_verification_id").orEmpty(), code)
        (requireActivity() as PhoneActivity).signIn(credential, phone, user)
    }

    fun showError(message: String) {
        binding.confirmationCode.isError = true
        binding.confirmationCodeInfo.text = message
    }

    override fun showProgress(message: Int) = Unit

    override fun hideProgress() = Unit

    companion object {
        fun newInstance(phone: String, verificationId: String, user: User?) = SubmitConfirmationCodeFragment().apply {
            arguments = bundleOf("extra_phone_number" to phone, "extra_verification_id" to verificationId, "extra_user" to user)
        }
    }
}
