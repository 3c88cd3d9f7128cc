/*
 * Defines fixed string keys for the address form and its region, province, district, postal-code
 * and barangay steps.
 */
package com.mobile.pomelo.v2.common.ui.address.form

object AddressFormRoute {
    const val FORM           = "form"
    const val REGION         = "region"
    const val PROVINCE       = "province"
    const val DISTRICT       = "district"
    const val POSTAL_CODE    = "postal_code"
    const val BARANGAY       = "barangay"
}
