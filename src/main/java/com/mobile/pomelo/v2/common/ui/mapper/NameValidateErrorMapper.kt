/*
 * Runs the validator on a name and turns the result into error text for display, or null when the
 * name is valid.
 */
package com.mobile.pomelo.v2.common.ui.mapper

import com.mobile.pomelo.kmm.base.utils.Validator
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData

class NameValidateErrorMapper(private val validator: Validator): (String) -> TextData?{
    override fun invoke(name: String): TextData? {
        return when(validator.validateName(name)){
            Validator.ValidateNameResult.EMPTY -> R.string.FILL_IN_THIS_FIELD
            Validator.ValidateNameResult.CONTAINED_NUMBERS_OR_SPECIAL_CHARACTERS -> R.string.NAME_SPECIAL_CHAR_ERROR
            Validator.ValidateNameResult.LENGTH_EXCEEDED -> R.string.PASSWORD_LENGTH_ERROR
            Validator.ValidateNameResult.VALID -> null
        }?.let { resString -> TextData.Res(resString) }
    }

}
