/*
 * Maps a payment type to the drawable resource id of its bank icon for nine mobile banking types.
 * Any other type yields -1, which is not a valid resource id.
 */
package com.mobile.pomelo.v2.mobilebanking

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.PaymentTypes
import com.mobile.pomelo.resources.R

@ExcludeFromJacocoGeneratedReport
fun PaymentTypes.bankIcon() = when(this) {
    // A mobile banking type with no branch here falls through to -1.
    PaymentTypes.SCB_MOBILE_BANKING -> R.drawable.icon_scb
    PaymentTypes.BB_MOBILE_BANKING -> R.drawable.icon_bbl
    PaymentTypes.KBANK_MOBILE_BANKING -> R.drawable.icon_kbank
    PaymentTypes.KMA_MOBILE_BANKING -> R.drawable.icon_krunsri
    PaymentTypes.HONGLEONG_MOBILE_BANKING -> R.drawable.icon_my_hongleong
    PaymentTypes.MAYBANK_MOBILE_BANKING -> R.drawable.icon_my_maybank
    PaymentTypes.CIMB_MOBILE_BANKING -> R.drawable.icon_my_cimbclicks
    PaymentTypes.RHB_MOBILE_BANKING -> R.drawable.icon_my_rhb
    PaymentTypes.PUBLICBANK_MOBILE_BANKING -> R.drawable.icon_my_publicbank
    else -> -1
}
