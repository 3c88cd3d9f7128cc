/*
 * Maps a first-name field value to a validation message, or null when the name passes.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform.mapper

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

class AddressFirstNameValidateErrorMapper : (String) -> PmlTextData? {


    override fun invoke(input: String): PmlTextData? {

        val pomeloString = when {
            input.isBlank() -> PomeloString.ADD_NEW_ADDRESS_FIRST_NAME_FIELD_EMPTY_WARNING
            // The blank test runs first, so an empty name never reaches this check, and 33
            // characters give the limit warning while 32 pass.
            input.length > 32 -> PomeloString.ADD_NEW_ADDRESS_FIRST_NAME_FIELD_LIMIT_WARNING
            else -> null
        }

        return pomeloString?.let { PmlTextData.StringRes(pomeloString) }
    }

    companion object

}
