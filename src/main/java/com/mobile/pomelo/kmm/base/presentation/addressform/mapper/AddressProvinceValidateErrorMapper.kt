/*
 * Maps a province field value to a validation message, or null when it passes.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform.mapper

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString

class AddressProvinceValidateErrorMapper : (String) -> PmlTextData? {


    override fun invoke(input: String): PmlTextData? {

        val pomeloString = when {
            input.isBlank() -> PomeloString.ADD_NEW_ADDRESS_PROVINCE_FIELD_EMPTY_WARNING
            // Checked after the blank test, so 65 untrimmed characters give the limit warning and
            // 64 are accepted.
            input.length > 64 -> PomeloString.ADD_NEW_ADDRESS_PROVINCE_FIELD_LIMIT_WARNING
            else -> null
        }

        return pomeloString?.let { PmlTextData.StringRes(pomeloString) }
    }

    companion object

}
