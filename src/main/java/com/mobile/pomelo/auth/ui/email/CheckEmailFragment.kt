package com.mobile.pomelo.auth.ui.email

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.mobile.pomelo.auth.data.model.User
import com.mobile.pomelo.auth.ui.FragmentBase
import com.mobile.pomelo.auth.util.ui.ImeHelper
import com.mobile.pomelo.auth.viewmodel.ResourceObserver
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.validateEmail
import com.mobile.pomelo.v1.auth.databinding.FragmentCheckEmailBinding
import org.apache.commons.lang3.tuple.ImmutableTriple

/**
 * The sign-in flow's email step (fragment_check_email): it finds how the typed email signs in and
 * tells its host which kind of user the email belongs to.
 */
class CheckEmailFragment : FragmentBase() {

    interface CheckEmailListener {
        /** The email has a password account. */
        fun onExistingEmailUser(user: User, isAgreeForFutureOffer: Boolean)

        /** The email signs in with another provider ([User.providerId]). */
        fun onExistingIdpUser(user: User)

        /** The email has no account yet. */
        fun onNewUser(user: User)
    }

    private var binding by autoCleared<FragmentCheckEmailBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed for the fragment's whole life, so the answer is not handed on again when the
        // user comes back to this step.
        ViewModelProvider(this)[CheckEmailAndPdpaConsentHandler::class.java].operation.observe(
            this,
            object : ResourceObserver<Pair<User, Boolean>>(this, R.string.fui_progress_dialog_checking_accounts) {
                override fun onSuccess(result: Pair<User, Boolean>) {
                    val listener = requireActivity() as CheckEmailListener
                    val user = result.first
                    when (user.providerId) {
                        null -> listener.onNewUser(user)
                        "password" -> listener.onExistingEmailUser(user, result.second)
                        else -> listener.onExistingIdpUser(user)
                    }
                }

                override fun onFailure(e: Exception) = binding.tfEmail.showError(e.localizedMessage.orEmpty())
            },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonNext.setOnClickListener { next() }
        ImeHelper.setImeOnDoneListener(binding.tfEmail.editText) { next() }
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun next() {
        if (!binding.tfEmail.validateEmail(getString(R.string.fui_invalid_email_address))) return
        ViewModelProvider(this)[CheckEmailAndPdpaConsentHandler::class.java].execute(ImmutableTriple(binding.tfEmail.text.trim(), "", true))
    }

    override fun showProgress(message: Int) {
        binding.buttonNext.isEnabled = false
    }

    override fun hideProgress() {
        binding.buttonNext.isEnabled = true
    }
}
