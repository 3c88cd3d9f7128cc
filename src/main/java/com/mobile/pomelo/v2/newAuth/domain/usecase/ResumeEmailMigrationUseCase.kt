package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.model.ResumeMigrationResponse
import com.mobile.pomelo.v2.newAuth.model.ResumeEmailMigrationError

/** Resumes an abandoned email migration with the account's old password; the backend then mails the set-password link. */
class ResumeEmailMigrationUseCase(
    private val authRepo: AuthRepository,
) {
    suspend operator fun invoke(email: String, password: String): PmlResult<ResumeMigrationResponse, ResumeEmailMigrationError> =
        authRepo.resumeMigration(email, password)
}
