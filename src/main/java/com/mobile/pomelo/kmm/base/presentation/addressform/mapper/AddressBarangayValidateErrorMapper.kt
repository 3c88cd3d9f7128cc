/*
 * Maps a barangay field value to a validation message, or null when the value passes.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform.mapper

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

class AddressBarangayValidateErrorMapper : (String) -> PmlTextData? {

    override fun invoke(input: String): PmlTextData? {

        val pomeloString = when {
            // isBlank also catches whitespace-only input such as "  ", and there is no length
            // limit here.
            input.isBlank() -> PomeloString.ADD_NEW_ADDRESS_BARANGAY_FIELD_EMPTY_WARNING
            else -> null
        }

        return pomeloString?.let { PmlTextData.StringRes(pomeloString) }
    }

}
