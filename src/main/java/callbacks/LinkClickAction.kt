package callbacks

import com.mobile.pomelo.auth.ui.email.RegisterEmailFragment

/** The sign-up form's policy links: [kind] 0 opens the privacy notice, 1 the terms. */
class LinkClickAction(private val fragment: RegisterEmailFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) fragment.router.openPrivacyNotice(fragment.requireActivity()) else fragment.router.openTerms(fragment.requireActivity())
    }
}
