/*
 * Maps a district field value to a validation message, or null when it passes.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform.mapper

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

class AddressDistrictValidateErrorMapper : (String) -> PmlTextData? {


    override fun invoke(input: String): PmlTextData? {

        val pomeloString = when {
            input.isBlank() -> PomeloString.ADD_NEW_ADDRESS_DISTRICT_FIELD_EMPTY_WARNING
            // Reached only for non-blank text, and untrimmed length is counted, so 65 characters
            // give the limit warning while 64 pass.
            input.length > 64 -> PomeloString.ADD_NEW_ADDRESS_DISTRICT_FIELD_LIMIT_WARNING
            else -> null
        }

        return pomeloString?.let { PmlTextData.StringRes(pomeloString) }
    }

    companion object

}
