/*
 * Marker error type for email sign-in; UnAuthorized and UserNotFound implement it.
 */
package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

interface SignInWithEmailError : PmlError
