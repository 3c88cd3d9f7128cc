/*
 * Id-and-score pair that @Parcelize makes Parcelable, so it can be put into an Intent or Bundle.
 */
package com.mobile.pomelo.domain.model.nps

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NpsRecordResponse(
    val npsId: Int = 0,
    var score: Double = 0.0
) : Parcelable
