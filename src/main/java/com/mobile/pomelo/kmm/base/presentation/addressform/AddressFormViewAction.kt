/*
 * These are all the inputs the address form accepts: one initialization action, one setter per
 * form field carrying its new value, and a submit object with no payload.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface AddressFormViewAction {
    /**
     * Also implements InitializeViewAction; id is null unless a value is passed.
     */
    data class Initialize(val id: Long? = null): AddressFormViewAction, InitializeViewAction
    data class SetFirstName(val value: String): AddressFormViewAction
    data class SetLastName(val value: String): AddressFormViewAction
    /**
     * Carries an Int index rather than text, unlike the other field setters.
     */
    data class SetPhoneCountryIndex(val value: Int): AddressFormViewAction
    data class SetPhone(val value: String): AddressFormViewAction
    data class SetProvince(val value: String): AddressFormViewAction
    data class SetRegion(val value: String): AddressFormViewAction
    data class SetDistrict(val value: String): AddressFormViewAction
    data class SetBarangay(val value: String): AddressFormViewAction
    data class SetPostalCode(val value: String): AddressFormViewAction
    data class SetDescription(val value: String): AddressFormViewAction
    object Submit: AddressFormViewAction
}
