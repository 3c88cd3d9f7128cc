/*
 * Builds the result Bundle for an address picked from the address book, holding the entity mapped
 * to AddressModel.
 */
package com.mobile.pomelo.v2.common.ui.address.book

import android.os.Bundle

import androidx.core.os.bundleOf

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.AddressItemEntity

@ExcludeFromJacocoGeneratedReport
class ChooseAddressBookResultBundleBuilderImpl : ChooseAddressBookResultBundleBuilder {
    override operator fun invoke(addressBookItemEntity: AddressItemEntity): Bundle {
        // Whoever reads this result must look up the model under the "address" key.
        return bundleOf("address" to addressBookItemEntity.toAddressModel())
    }
}
