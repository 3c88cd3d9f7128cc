/*
 * Sends a password reset email to the address in its field, which is prefilled from the
 * "extra_email" argument that newInstance sets. The done button is disabled while the request runs
 * and enabled again when it completes. On success the instructions show a sent message naming the
 * address; on failure the error appears on the email field.
 */
package com.mobile.pomelo.auth.ui.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.auth.ui.FragmentBase
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.validateEmail
import com.mobile.pomelo.v1.auth.databinding.ActivityRecoverPasswordBinding

/** The password recovery (activity_recover_password): a reset link is sent to the account's email. */
class RecoverPasswordFragment : FragmentBase() {

    private var binding by autoCleared<ActivityRecoverPasswordBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills only on a first creation; after a recreation the field is left as it is.
        if (savedInstanceState == null) binding.tfEmail.text = requireArguments().getString("extra_email")
        binding.buttonDone.setOnClickListener { send() }
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun send() {
        if (!binding.tfEmail.validateEmail(getString(R.string.fui_invalid_email_address))) return
        val email = binding.tfEmail.text.trim()
        showProgress(0)
        // Each listener is bound to the activity and checks view first, since the reply may arrive
        // after the view is gone and the binding with it.
        FirebaseAuth.getInstance().sendPasswordResetEmail(email)
            .addOnSuccessListener(requireActivity()) { if (view != null) binding.tvInstructions.text = getString(R.string.FORGOT_PASSWORD_EMAIL_SENT_MSG, email) }
            .addOnFailureListener(requireActivity()) { if (view != null) binding.tfEmail.showError(it.localizedMessage.orEmpty()) }
            .addOnCompleteListener(requireActivity()) { if (view != null) hideProgress() }
    }

    override fun showProgress(message: Int) {
        binding.buttonDone.isEnabled = false
    }

    override fun hideProgress() {
        binding.buttonDone.isEnabled = true
    }

    companion object {
        fun newInstance(email: String?) = RecoverPasswordFragment().apply { arguments = bundleOf("extra_email" to email) }
    }
}
