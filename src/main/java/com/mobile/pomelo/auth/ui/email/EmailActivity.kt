package com.mobile.pomelo.auth.ui.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.mobile.pomelo.auth.data.model.User
import com.mobile.pomelo.auth.ui.HelperActivityBase
import com.mobile.pomelo.auth.ui.idp.WelcomeBackIdpPromptFragment
import com.mobile.pomelo.auth.viewmodel.idp.SocialProviderResponseHandler
import com.mobile.pomelo.v1.auth.databinding.FuiActivityRegisterEmailBinding

/**
 * The email steps of the sign-in flow (fui_activity_register_email): the email check, then the
 * register form for a new email, the password prompt for an email account (and its password
 * recovery), or the welcome back of an email that signs in with a social provider.
 */
open class EmailActivity : HelperActivityBase(), CheckEmailFragment.CheckEmailListener {

    val socialHandler by lazy { handler(SocialProviderResponseHandler::class.java) }

    /** The steps' container. */
    protected lateinit var container: View

    protected open fun content(): View = FuiActivityRegisterEmailBinding.inflate(layoutInflater).root

    protected open fun firstStep(): Fragment = CheckEmailFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = content()
        setContentView(container)
        if (savedInstanceState == null) show(firstStep(), addToBackStack = false)
    }

    /** Shows the step [fragment]; back returns to the step before. */
    fun show(fragment: Fragment, addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction().replace(container.id, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    override fun onNewUser(user: User) = show(RegisterEmailFragment.newInstance(user))

    override fun onExistingEmailUser(user: User, isAgreeForFutureOffer: Boolean) = show(WelcomeBackPasswordPromptFragment.newInstance(user))

    override fun onExistingIdpUser(user: User) = show(WelcomeBackIdpPromptFragment.newInstance(user))
}
