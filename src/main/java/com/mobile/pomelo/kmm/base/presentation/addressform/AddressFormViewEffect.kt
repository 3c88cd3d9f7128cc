/*
 * These are all the effects the address form can emit: two back navigations, four picker screens
 * to open, and an error carrying PmlTextData.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import com.mobile.pomelo.kmm.base.string.PmlTextData

sealed interface AddressFormViewEffect {
    object BackToForm: AddressFormViewEffect
    object BackToAddressBook: AddressFormViewEffect

    object OpenChooseProvince: AddressFormViewEffect
    object OpenChooseDistrict: AddressFormViewEffect
    object OpenChooseBarangay: AddressFormViewEffect
    object OpenChoosePostalCode: AddressFormViewEffect

    data class ShowError(
        val text: PmlTextData,
    ): AddressFormViewEffect
}
