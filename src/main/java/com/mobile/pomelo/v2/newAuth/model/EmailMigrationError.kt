package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

/**
 * Sealed interface which encapsulate all the possible error cases [EmailMigrationUseCase]
 */
sealed interface EmailMigrationError : PmlError
