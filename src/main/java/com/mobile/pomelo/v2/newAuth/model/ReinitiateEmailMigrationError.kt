package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

/**
 * The [PmlError]s which can be thrown from the reinitiate email migration use case.
 */
sealed interface ReinitiateEmailMigrationError : PmlError, ValidateEmailError
