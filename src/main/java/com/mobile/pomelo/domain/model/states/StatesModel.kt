/*
 * Holds a state's integer id and name as a mutable Parcelable value, defaulting to 0 and empty.
 */
package com.mobile.pomelo.domain.model.states

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class StatesModel(
    var idState: Int = 0,
    var name: String = "",
) : Parcelable
