/*
 * Returns a copy of a returnable order holder with its reason and comment set to null, leaving the
 * passed holder unchanged.
 */
package com.mobile.pomelo.ui.screens.returns.reasons

import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder

class ReturnReasonsFragmentArgsMapper {
    fun mapReturnableOrderHolder(returnableOrderHolder: ReturnableOrderHolder): ReturnableOrderHolder {
        // Copy with the last two properties cleared
        return returnableOrderHolder.copy(reason = null, comment = null)
    }
}
