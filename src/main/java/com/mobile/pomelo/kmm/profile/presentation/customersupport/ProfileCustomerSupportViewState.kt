/*
 * Customer support screen state; it starts loading with no items until the first fetch ends.
 */
package com.mobile.pomelo.kmm.profile.presentation.customersupport

import com.mobile.pomelo.kmm.profile.data.model.ContactUsItemEntity

data class ProfileCustomerSupportViewState(
    val loading: Boolean = true,
    val items: List<ContactUsItemEntity> = emptyList(),
)
