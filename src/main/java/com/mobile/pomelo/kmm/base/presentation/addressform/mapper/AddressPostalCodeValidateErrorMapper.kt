/*
 * Maps a postal code to a validation message, or null when it passes.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform.mapper

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

class AddressPostalCodeValidateErrorMapper : (String) -> PmlTextData? {


    override fun invoke(input: String): PmlTextData? {

        val pomeloString = when {
            input.isBlank() -> PomeloString.ADD_NEW_ADDRESS_POSTAL_CODE_FIELD_EMPTY_WARNING
            // Only non-blank codes reach this check, and every character counts, so a 13-character
            // code gets the limit warning and 12 passes.
            input.length > 12 -> PomeloString.ADD_NEW_ADDRESS_POSTAL_CODE_FIELD_LIMIT_WARNING
            else -> null
        }

        return pomeloString?.let { PmlTextData.StringRes(pomeloString) }
    }

    companion object

}
