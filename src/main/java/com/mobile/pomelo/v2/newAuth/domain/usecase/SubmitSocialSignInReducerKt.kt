/*
 * Maps the social provider to its tracking method: GOOGLE becomes GMAIL, and every other provider
 * becomes FACEBOOK.
 */
@file:JvmName("SubmitSocialSignInReducerKt")

package com.mobile.pomelo.v2.newAuth.domain.usecase

import androidx.annotation.VisibleForTesting
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent.AuthMethod

@VisibleForTesting
fun SubmitSocialSignInAction.AuthProvider.toTrackingAuthMethod(): AuthMethod =
    if (this == SubmitSocialSignInAction.AuthProvider.GOOGLE) AuthMethod.GMAIL else AuthMethod.FACEBOOK
