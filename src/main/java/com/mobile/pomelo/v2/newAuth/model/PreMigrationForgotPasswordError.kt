package com.mobile.pomelo.v2.newAuth.model

import com.mobile.pomelo.kmm.base.result.PmlError

/**
 * Represents all the possible exceptions that can occur when calling [PreMigrationForgotPasswordUseCase].
 */
sealed interface PreMigrationForgotPasswordError : PmlError
