/*
 * Immutable state for the address book screen; its defaults describe the first render: loading on,
 * the second flag off and no items.
 */
package com.mobile.pomelo.kmm.base.presentation.addressbook

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.base.domain.model.AddressBookItem

@ExcludeFromJacocoGeneratedReport
data class AddressBookViewState(
    val loading: Boolean = true,
    val isLoadingBlockBack: Boolean = false,
    val items: List<AddressBookItem> = emptyList(),
)
