package com.mobile.pomelo.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth

/**
 * The sign-in flow's provider screen, in its plainest form: one button per configured provider.
 * Email and phone take the address or number typed above them; the social providers sign in
 * through the Firebase Auth stand-in without a provider page (those services can't be had here);
 * anonymous signs in as a guest. The result is an [IdpResponse]; leaving the screen cancels.
 */
class KickoffActivity : AppCompatActivity() {

    private val auth = FirebaseAuth.getInstance()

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

    private fun signIn(providerId: String, typed: String) {
        val email = typed.takeIf { providerId == AuthUI.EMAIL_PROVIDER }
        val phone = typed.takeIf { providerId == AuthUI.PHONE_PROVIDER }
        // Email and phone need what the user typed; the screen stays until they give it.
        if ((providerId == AuthUI.EMAIL_PROVIDER || providerId == AuthUI.PHONE_PROVIDER) && typed.isEmpty()) return
        val signIn = if (providerId == AuthUI.ANONYMOUS_PROVIDER) {
            auth.signInAnonymously()
        } else {
            auth.signInWithCredential(AuthCredential(providerId, email, phone))
        }
        signIn.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                setResult(Activity.RESULT_OK, IdpResponse(providerId, email, phone, isNewUser = providerId != AuthUI.ANONYMOUS_PROVIDER).toIntent())
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_PROVIDERS = "extra_providers"
        private const val EXTRA_THEME = "extra_theme"
        private const val EXTRA_LOGO = "extra_logo"

        internal fun createIntent(providers: List<AuthUI.IdpConfig>, theme: Int, logo: Int): Intent =
            Intent().setClassName("com.mobile.pomelo", KickoffActivity::class.java.name)
                .putParcelableArrayListExtra(EXTRA_PROVIDERS, ArrayList(providers))
                .putExtra(EXTRA_THEME, theme)
                .putExtra(EXTRA_LOGO, logo)
    }
}
