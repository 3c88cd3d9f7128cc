package com.mobile.pomelo.auth.ui.email

import androidx.fragment.app.Fragment
import com.mobile.pomelo.auth.data.model.User

/** The sign-in flow's email step; its host hears which kind of user an email belongs to. */
class CheckEmailFragment : Fragment() {

    interface CheckEmailListener {
        /** The email has a password account. */
        fun onExistingEmailUser(user: User, isAgreeForFutureOffer: Boolean)

        /** The email signs in with another provider ([User.providerId]). */
        fun onExistingIdpUser(user: User)

        /** The email has no account yet. */
        fun onNewUser(user: User)
    }
}
