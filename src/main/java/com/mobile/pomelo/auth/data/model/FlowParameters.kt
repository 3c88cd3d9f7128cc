package com.mobile.pomelo.auth.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Settings of one run of the sign-in flow: whether a guest's account is linked to the one they sign in with. */
@Parcelize
data class FlowParameters(val enableAnonymousUpgrade: Boolean) : Parcelable
