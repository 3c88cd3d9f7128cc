package com.mobile.pomelo.v2.common.ui.address.book

import android.os.Bundle

import com.mobile.pomelo.kmm.data.model.AddressItemEntity

/**
 * Callable used to build the bundle passed as result when the user
 * selects the address from address book.
 */
fun interface ChooseAddressBookResultBundleBuilder {
    /**
     * Declared as operator so callers can write builder(entity).
     */
    operator fun invoke(addressBookItemEntity: AddressItemEntity): Bundle
}
