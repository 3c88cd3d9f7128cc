/*
 * Bound mutable reference to chooseDistrictJob on one AddressFormViewModel, letting code that
 * takes a KMutableProperty0 read or swap that job.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import kotlin.jvm.internal.MutablePropertyReference0Impl

import kotlinx.coroutines.Job

@Suppress("PrivatePropertyName", "LocalVariableName", "FunctionName")
private class `ChooseDistrictJobReference`(receiver: AddressFormViewModel) : MutablePropertyReference0Impl(
    receiver,
    AddressFormViewModel::class.java,
    "chooseDistrictJob",
    "getChooseDistrictJob()Lkotlinx/coroutines/Job;",
    0,
) {
    override fun get(): Any? =
        (this.receiver as AddressFormViewModel).`chooseDistrictJob`

    /**
     * Writes straight to the receiver's field; a value that is neither a Job nor null fails the
     * cast.
     */
    override fun set(value: Any?) {
        (this.receiver as AddressFormViewModel).`chooseDistrictJob` = value as Job?
    }
}
