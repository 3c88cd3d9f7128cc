/*
 * Dispatches on the Param subtype to one of two repository calls. It then records a debug event
 * for the outcome and returns the repository result unchanged. MigratingUser and SetPasswordUser
 * take the same repository path and differ only in the event that is tracked.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent

/**
 * Saves the new password of the reset/set-password screen. A migrating or set-password user signs
 * in with the temporary password from the link and changes it; a Cognito user confirms the reset
 * with the link's code.
 */
class ConfirmResetPasswordUseCase(
    private val authRepository: AuthRepository,
    private val debugEventTracker: DebugEventTracker,
) {
    /**
     * For CognitoUser, temporaryPassword carries the value passed to confirmResetPassword as its
     * second argument.
     */
    sealed class Param(open val newPassword: String, open val temporaryPassword: String) {
        data class MigratingUser(override val newPassword: String, override val temporaryPassword: String, val email: String) :
            Param(newPassword, temporaryPassword)

        /**
         * This constructor puts email before temporaryPassword, unlike MigratingUser. Positional
         * calls must follow each subtype's own order.
         */
        data class SetPasswordUser(override val newPassword: String, val email: String, override val temporaryPassword: String) :
            Param(newPassword, temporaryPassword)

        data class CognitoUser(override val newPassword: String, override val temporaryPassword: String) :
            Param(newPassword, temporaryPassword)
    }

    suspend operator fun invoke(param: Param): PmlResult<Unit, AuthPmlException> {
        // confirmMigratedUserPassword takes the temporary password, then email, then the new
        // password, which differs from both Param constructors' order.
        val result = when (param) {
            is Param.MigratingUser -> authRepository.confirmMigratedUserPassword(param.temporaryPassword, param.email, param.newPassword)
            is Param.SetPasswordUser -> authRepository.confirmMigratedUserPassword(param.temporaryPassword, param.email, param.newPassword)
            is Param.CognitoUser -> authRepository.confirmResetPassword(param.newPassword, param.temporaryPassword)
        }
        // Only SetPasswordUser logs SetPasswordComplete. MigratingUser and CognitoUser both log
        // PasswordResetComplete.
        val event = if (param is Param.SetPasswordUser) AuthDebugTrackingEvent.SetPasswordComplete else AuthDebugTrackingEvent.PasswordResetComplete
        // A failure is tracked with the error's cause under the same event as the success would
        // be.
        when (result) {
            is PmlResult.Success -> debugEventTracker.trackInfo(event)
            is PmlResult.Error -> debugEventTracker.trackError(event, result.error.cause)
        }
        // Tracking doesn't change the result. The caller gets exactly what the repository
        // returned.
        return result
    }
}
