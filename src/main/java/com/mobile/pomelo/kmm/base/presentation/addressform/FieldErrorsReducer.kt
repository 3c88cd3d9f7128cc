/*
 * Applies one round of validation results to the address form state in a single copy. The three
 * text fields and the phone take their error directly, while the five picker fields pass theirs
 * through copyWithError on their current AddressFieldState.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.string.PmlTextData

internal class FieldErrorsReducer(
    private val regionError: PmlTextData?,
    private val provinceError: PmlTextData?,
    private val districtError: PmlTextData?,
    private val barangayError: PmlTextData?,
    private val postalCodeError: PmlTextData?,
    private val firstNameError: PmlTextData?,
    private val lastNameError: PmlTextData?,
    private val addressDescriptionError: PmlTextData?,
    private val phoneError: PmlTextData?,
) : (AddressFormViewState) -> AddressFormViewState {
    /**
     * All nine errors are written on every call, so a null argument replaces whatever error the
     * state held for that field instead of keeping it.
     */
    override fun invoke(state: AddressFormViewState): AddressFormViewState {
        return state.copy(firstNameError=firstNameError,lastNameError=lastNameError,addressDescriptionError=addressDescriptionError, regionFieldState=state.regionFieldState.copyWithError(regionError),provinceFieldState=state.provinceFieldState.copyWithError(provinceError),districtFieldState=state.districtFieldState.copyWithError(districtError),barangayFieldState=state.barangayFieldState.copyWithError(barangayError),postalCodeFieldState=state.postalCodeFieldState.copyWithError(postalCodeError),phoneError=phoneError, )
    }
}
