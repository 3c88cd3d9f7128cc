/*
 * Marker error type for email validation, adding nothing beyond PmlError.
 */
package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

interface ValidateEmailError : PmlError
