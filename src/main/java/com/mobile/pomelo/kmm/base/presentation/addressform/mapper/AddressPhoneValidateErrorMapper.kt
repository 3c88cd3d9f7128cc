/*
 * Maps a phone number plus calling prefix to a validation message, or null; it takes two
 * arguments, so it is not a single-string function type.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform.mapper

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.base.utils.PhoneValidationUtils

class AddressPhoneValidateErrorMapper {

    operator fun invoke(callPrefix: Int, input: String): PmlTextData? {

        val pomeloString = when {
            input.isBlank() ->  PomeloString.ADD_NEW_ADDRESS_PHONE_NUMBER_FIELD_EMPTY_WARNING
            input.length > 32 -> PomeloString.ADD_NEW_ADDRESS_PHONE_NUMBER_FIELD_LIMIT_WARNING
            // Reached only for non-blank input of 32 characters or fewer, and the prefix goes to
            // the format check.
            PhoneValidationUtils.isValidPhoneNumber(input, callPrefix).not() -> PomeloString.LOYALTY_SIGNUP_PHONE_ERROR
            else -> null
        }

        return pomeloString?.let { PmlTextData.StringRes(pomeloString) }
    }

    companion object

}
