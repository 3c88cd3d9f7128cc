/*
 * Parcelable address-picker entry with an optional id and value plus a selected flag.
 */
package com.mobile.pomelo.domain.mappers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressPickerModel(
    val id: Int? = null,
    val value: String? = null,
    val isSelect: Boolean = false
) : Parcelable
