/*
 * Marker error type for sign-up; it only narrows PmlError and adds no members.
 */
package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

interface SignUpError : PmlError
