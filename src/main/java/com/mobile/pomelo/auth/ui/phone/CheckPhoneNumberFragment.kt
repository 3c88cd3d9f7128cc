package com.mobile.pomelo.auth.ui.phone

import androidx.fragment.app.Fragment

/**
 * The sign-in flow's phone number step. It asks, over the event bus, whether a number already
 * belongs to an account (request), and hears the answer (response).
 */
class CheckPhoneNumberFragment : Fragment() {

    data class CheckPhoneNumExistRequestEvent(val phoneNumber: String?)

    /** [isExist]: the number has an account; [isError]: the check could not be made. */
    data class CheckPhoneNumExistResponseEvent(val isExist: Boolean, val isError: Boolean)
}
