package com.mobile.pomelo.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.mobile.pomelo.auth.data.model.FlowParameters
import com.mobile.pomelo.auth.data.model.Resource
import com.mobile.pomelo.auth.data.model.User
import com.mobile.pomelo.auth.ui.email.CheckEmailFragment
import com.mobile.pomelo.auth.ui.email.RegisterEmailFragment
import com.mobile.pomelo.auth.ui.phone.PomeloUserSignUpInfoFragment
import com.mobile.pomelo.auth.viewmodel.SignInViewModelBase
import com.mobile.pomelo.auth.viewmodel.idp.SocialProviderResponseHandler
import com.mobile.pomelo.auth.viewmodel.phone.PhoneProviderResponseHandler

/**
 * The sign-in flow's provider screen, in its plainest form: one button per configured provider.
 * Email opens the sign-up info form (then the password form for a new account); phone takes the
 * number typed above and opens the same form, whose email is linked to the phone account. The
 * social providers sign in through the Firebase Auth stand-in without a provider page (those
 * services can't be had here); anonymous signs in as a guest. The result is an [IdpResponse];
 * leaving the screen cancels.
 */
class KickoffActivity : AppCompatActivity(), CheckEmailFragment.CheckEmailListener {

    private val auth = FirebaseAuth.getInstance()
    private val socialHandler by lazy { handler(SocialProviderResponseHandler::class.java) }
    private val phoneHandler by lazy { handler(PhoneProviderResponseHandler::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getIntExtra(EXTRA_THEME, 0).takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        val input = EditText(this).apply { hint = "email or phone" }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        intent.getIntExtra(EXTRA_LOGO, 0).takeIf { it != 0 }?.let { root.addView(ImageView(this).apply { setImageResource(it) }) }
        root.addView(input)
        val providers = intent.getParcelableArrayListExtra<AuthUI.IdpConfig>(EXTRA_PROVIDERS).orEmpty()
        providers.forEach { config ->
            root.addView(Button(this).apply {
                text = config.providerId
                setOnClickListener { signIn(config.providerId, input.text.toString().trim()) }
            })
        }
        if (providers.any { it.providerId == AuthUI.PHONE_PROVIDER } && providers.none { it.providerId == AuthUI.EMAIL_PROVIDER }) {
            input.inputType = InputType.TYPE_CLASS_PHONE
        }
        setContentView(root)
    }

    private fun <T : SignInViewModelBase> handler(type: Class<T>): T = ViewModelProvider(this)[type].also { handler ->
        handler.init(intent.getParcelableExtra(EXTRA_FLOW_PARAMS))
        handler.operation.observe(this) { result ->
            when (result.state) {
                Resource.State.SUCCESS -> finishWith(result.value!!)
                Resource.State.FAILURE -> Toast.makeText(this, result.exception?.message, Toast.LENGTH_LONG).show()
                Resource.State.LOADING -> Unit
            }
        }
    }

    private fun signIn(providerId: String, typed: String) {
        when (providerId) {
            AuthUI.EMAIL_PROVIDER -> show(PomeloUserSignUpInfoFragment.newInstance(null))
            // The phone needs what the user typed; the screen stays until they give it.
            AuthUI.PHONE_PROVIDER -> if (typed.isNotEmpty()) show(PomeloUserSignUpInfoFragment.newInstance(bundleOf("phoneNumber" to typed)))
            AuthUI.ANONYMOUS_PROVIDER -> auth.signInAnonymously().addOnSuccessListener(this) { finishWith(IdpResponse(providerId)) }
            else -> socialHandler.startSignIn(IdpResponse(providerId))
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
    }

    private fun finishWith(response: IdpResponse) {
        setResult(Activity.RESULT_OK, response.toIntent())
        finish()
    }

    /** A new account: a phone sign-up signs in with the phone and links the email, an email one asks for a password. */
    override fun onNewUser(user: User) {
        val phone = user.phoneNumber
        if (phone.isNullOrEmpty()) {
            show(RegisterEmailFragment.newInstance(user))
        } else {
            phoneHandler.startSignIn(PhoneAuthCredential(phone), IdpResponse(AuthUI.PHONE_PROVIDER, user.email, phone, user = user))
        }
    }

    /** The stand-in signs the email's account in without a password prompt. */
    override fun onExistingEmailUser(user: User, isAgreeForFutureOffer: Boolean) {
        auth.signInWithCredential(AuthCredential(AuthUI.EMAIL_PROVIDER, user.email)).addOnSuccessListener(this) {
            finishWith(IdpResponse(AuthUI.EMAIL_PROVIDER, user.email, user.phoneNumber, user = user))
        }
    }

    override fun onExistingIdpUser(user: User) {
        socialHandler.startSignIn(IdpResponse(user.providerId!!, user.email, user = user))
    }

    companion object {
        private const val EXTRA_PROVIDERS = "extra_providers"
        private const val EXTRA_THEME = "extra_theme"
        private const val EXTRA_LOGO = "extra_logo"
        const val EXTRA_FLOW_PARAMS = "extra_flow_params"

        internal fun createIntent(providers: List<AuthUI.IdpConfig>, theme: Int, logo: Int, flowParams: FlowParameters): Intent =
            Intent().setClassName("com.mobile.pomelo", KickoffActivity::class.java.name)
                .putParcelableArrayListExtra(EXTRA_PROVIDERS, ArrayList(providers))
                .putExtra(EXTRA_THEME, theme)
                .putExtra(EXTRA_LOGO, logo)
                .putExtra(EXTRA_FLOW_PARAMS, flowParams)
    }
}
