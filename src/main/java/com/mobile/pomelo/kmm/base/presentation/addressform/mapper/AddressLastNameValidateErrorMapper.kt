/*
 * Maps a last-name field value to a validation message, or null when it passes both checks.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform.mapper

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

class AddressLastNameValidateErrorMapper : (String) -> PmlTextData? {


    override fun invoke(input: String): PmlTextData? {

        val pomeloString = when {
            input.isBlank() -> PomeloString.ADD_NEW_ADDRESS_LAST_NAME_FIELD_EMPTY_WARNING
            // Only non-blank names get here, and the count includes spaces, so a 33-character name
            // is over the limit and 32 is accepted.
            input.length > 32 -> PomeloString.ADD_NEW_ADDRESS_LAST_NAME_FIELD_LIMIT_WARNING
            else -> null
        }

        return pomeloString?.let { PmlTextData.StringRes(pomeloString) }
    }

    companion object

}
