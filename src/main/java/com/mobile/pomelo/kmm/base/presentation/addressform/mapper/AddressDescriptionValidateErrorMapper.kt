/*
 * Maps an address description to a validation message, or null when it passes.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform.mapper

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

class AddressDescriptionValidateErrorMapper : (String) -> PmlTextData? {


    override fun invoke(input: String): PmlTextData? {

        val pomeloString = when {
            input.isBlank() -> PomeloString.ADD_NEW_ADDRESS_DESCRIPTION_FIELD_EMPTY_WARNING
            // Reached only for non-blank text, and length counts untrimmed characters, so 257
            // characters give the limit warning and 256 pass.
            input.length > 256 -> PomeloString.ADD_NEW_ADDRESS_DESCRIPTION_FIELD_LIMIT_WARNING
            else -> null
        }

        return pomeloString?.let { PmlTextData.StringRes(pomeloString) }
    }

    companion object

}
