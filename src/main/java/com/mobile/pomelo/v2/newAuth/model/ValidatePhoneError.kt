/*
 * Also extends CheckPhoneUseCaseError, so implementations like UserNotFound are accepted wherever
 * that type is expected.
 */
package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

interface ValidatePhoneError : PmlError, CheckPhoneUseCaseError
