/*
 * Parcelable bundle of offered pickup times and dates, passable between Android components.
 */
package com.mobile.pomelo.domain.model.csrpickup

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CSRPickUpDateModel(
    var times: List<String> = emptyList(),
    var dates: List<Date> = emptyList(),
) : Parcelable
