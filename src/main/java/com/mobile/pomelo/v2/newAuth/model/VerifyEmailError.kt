/*
 * Marker error type for email verification; UserConfirmed implements it.
 */
package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

interface VerifyEmailError : PmlError
