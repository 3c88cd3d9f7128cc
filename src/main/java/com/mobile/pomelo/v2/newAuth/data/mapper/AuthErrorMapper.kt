/*
 * Turns failures from the backend API (an ApiException with an HTTP status and message) and from
 * the Amplify/Cognito auth SDK into typed auth model errors. Each property is an independent
 * lambda from Throwable to one specific error, or null when the input does not match, so a caller
 * can try several and keep the first non-null result. Matching uses status codes, exact message
 * strings, or the Cognito exception carried as the cause of an Amplify AuthException. No state is
 * shared, but several conditions overlap, so the order in which a caller tries these lambdas
 * decides which error wins.
 */
package com.mobile.pomelo.v2.newAuth.data.mapper

import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amplifyframework.auth.AuthException
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.data.extension.isApiException
import com.mobile.pomelo.kmm.data.model.ApiException
import com.mobile.pomelo.v2.newAuth.data.api.model.AmplifySignInNotComplete
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.AccountNotExist
import com.mobile.pomelo.v2.newAuth.model.AliasExists
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException
import com.mobile.pomelo.v2.newAuth.model.ExpiredOTP
import com.mobile.pomelo.v2.newAuth.model.InternalError
import com.mobile.pomelo.v2.newAuth.model.InvalidEmail
import com.mobile.pomelo.v2.newAuth.model.InvalidOTP
import com.mobile.pomelo.v2.newAuth.model.InvalidVerificationCode
import com.mobile.pomelo.v2.newAuth.model.RequiredPasswordReset
import com.mobile.pomelo.v2.newAuth.model.ResetPasswordExceeded
import com.mobile.pomelo.v2.newAuth.model.UnAuthorized
import com.mobile.pomelo.v2.newAuth.model.UserAlreadyInPool
import com.mobile.pomelo.v2.newAuth.model.UserConfirmed
import com.mobile.pomelo.v2.newAuth.model.UserNotFound
import io.ktor.http.HttpStatusCode

/**
 * Maps thrown errors to auth model errors; each mapper returns null when the error does not match.
 */
class AuthErrorMapper {

    /**
     * Unlike the other lambdas, this one never returns null: it wraps whatever PmlException.mapper
     * makes of the input, which makes it usable as a last fallback.
     */
    val exception = { input: Throwable ->
        AuthPmlException(PmlException.mapper(input))
    }

    val unAuthorized = { input: Throwable ->
        when {
            // A 401 API error or Amplify's NotAuthorizedException type yields UnAuthorized here;
            // the Cognito cause is not inspected, so the lockout cases in accountLocked also match
            // this lambda.
            input.isApiException(statusCode = HttpStatusCode.Unauthorized.value) ||
                input.isApiException(
                    statusCode = HttpStatusCode.Unauthorized.value, message = "Username or password is incorrect"
                ) || input is AuthException.NotAuthorizedException -> {
                UnAuthorized(input)
            }

            else -> null
        }
    }

    val userNotFound = { input: Throwable ->
        when {
            // Any 403 API error matches, including the ones that userAlreadyInPool, accountLocked
            // and invalidOTP pick out by message, so a caller that wants those distinctions has to
            // try them before this one.
            input.isApiException(statusCode = HttpStatusCode.Forbidden.value) ||
                input is AuthException.UserNotFoundException -> {
                UserNotFound(input)
            }

            else -> null
        }
    }

    val passwordResetRequired = { input: Throwable ->
        when {
            // Any 400 API error matches, so the errors that invalidEmail and expiredOTP pick out
            // by message also become RequiredPasswordReset here.
            input.isApiException(statusCode = HttpStatusCode.BadRequest.value) -> RequiredPasswordReset(cause = input)

            // The chain of safe casts yields null for any other exception shape, and null is not
            // in the sequence, so non-matching inputs fall through to null instead of throwing.
            sequenceOf("UserMigration failed with error Password reset required for the user.").contains(
                (input as? AuthException.UserNotFoundException)?.cause?.let { (it as? UserNotFoundException)?.errorMessage }
            ) -> RequiredPasswordReset(cause = input)

            else -> null
        }
    }

    val userAlreadyInPool = { input: Throwable ->
        when {
            input.isApiException(
                statusCode = HttpStatusCode.Forbidden.value, message = "User already in pool"
            ) -> UserAlreadyInPool(input)

            else -> null
        }
    }

    val accountNotExist = { input: Throwable ->
        when {
            // This overlaps userNotFound for the same Amplify type, while on the API side it
            // reacts to 404 instead of 403.
            input is AuthException.UserNotFoundException || input.isApiException(statusCode = HttpStatusCode.NotFound.value) -> AccountNotExist(
                input
            )

            else -> null
        }
    }

    val accountLocked = { input: Throwable ->
        when {
            // API lockouts pass unblockTime from the ApiException and false as the second
            // argument, while the SDK-side lockouts below pass an empty string and true.
            input.isApiException(
                statusCode = HttpStatusCode.Forbidden.value, message = "Too many attempts made, account blocked"
            ) || input.isApiException(
                statusCode = HttpStatusCode.TooManyRequests.value, message = "Too many attempts to access the account."
            ) -> AccountLocked((input as ApiException).unblockTime, false, input)

            // This reads the Cognito errorMessage from the cause of Amplify's
            // NotAuthorizedException, for example "Password attempts exceeded", and compares it
            // exactly against either listed string.
            sequenceOf(
                "Password attempts exceeded", "Invalid session for the user."
            ).contains((input as? AuthException.NotAuthorizedException)?.cause?.let { (it as? NotAuthorizedException)?.errorMessage }) -> AccountLocked(
                "", true, input
            )

            // A user-migration rejection for too many requests arrives wrapped in
            // UserNotFoundException but is reported as a locked account.
            sequenceOf("UserMigration failed with error rejected, too many requests.").contains(
                (input as? AuthException.UserNotFoundException)?.cause?.let { (it as? UserNotFoundException)?.errorMessage }
            ) -> {
                AccountLocked("", true, input)
            }

            else -> null
        }
    }

    /**
     * Only a 500 with this exact message matches; any other 500 returns null.
     */
    val internalError = { input: Throwable ->
        when {
            input.isApiException(
                statusCode = HttpStatusCode.InternalServerError.value, message = "User requires SDK password reset"
            ) -> InternalError(input)

            else -> null
        }
    }

    val aliasExist = { input: Throwable ->
        when {
            // This matches Amplify's alias type, or any AuthException whose cause is a
            // UserLambdaValidationException carrying exactly the pre-sign-up duplicate message.
            input is AuthException.AliasExistsException || (input as? AuthException)?.cause?.let { (it as? UserLambdaValidationException)?.errorMessage } == "PreSignUp failed with error Duplicate account found." -> AliasExists(
                input
            )

            else -> null
        }
    }

    val invalidEmail = { input: Throwable ->
        when {
            input.isApiException(
                statusCode = HttpStatusCode.BadRequest.value, message = "The email provided is invalid"
            ) -> InvalidEmail(input)

            else -> null
        }
    }

    val expiredOTP = { input: Throwable ->
        when {
            input.isApiException(
                statusCode = HttpStatusCode.BadRequest.value, message = "Expired OTP"
            ) -> ExpiredOTP(input)

            else -> null
        }
    }

    val invalidOTP = { input: Throwable ->
        when {
            // There are three triggers: a 403 "Invalid OTP", the AmplifySignInNotComplete object
            // itself compared by equality, or any AuthException whose message is exactly "Confirm
            // sign in failed".
            input.isApiException(
                statusCode = HttpStatusCode.Forbidden.value, message = "Invalid OTP"
            ) || input == AmplifySignInNotComplete || ((input as? AuthException)?.message == "Confirm sign in failed") -> InvalidOTP(
                input
            )

            (input as? AuthException.NotAuthorizedException)?.let { it.cause?.let { (it as? NotAuthorizedException)?.errorMessage } } == "Incorrect username or password." -> InvalidOTP(
                input
            )

            else -> null
        }
    }


    val invalidCode = { input: Throwable ->
        when {
            // Both conditions must hold, Amplify's expired type and a Cognito ExpiredCodeException
            // as its cause; any other cause returns null.
            input is AuthException.CodeExpiredException && (input.cause is ExpiredCodeException) -> InvalidVerificationCode(input)
            else -> null
        }
    }

    /**
     * Unlike the other lambdas, this checks the cause's message with contains rather than
     * comparing errorMessage for equality, so a message that wraps the phrase in extra text still
     * matches.
     */
    val userConfirmed = { input: Throwable ->
        when {
            (input as? AuthException.NotAuthorizedException) != null && input.cause?.let { (it as? NotAuthorizedException)?.message }
                ?.contains("User cannot be confirmed. Current status is CONFIRMED") == true -> UserConfirmed(input)

            else -> null
        }
    }

    val resetPasswordExceeded = { input: Throwable ->
        when {
            // Any Amplify LimitExceededException matches, whatever its cause.
            input is AuthException.LimitExceededException -> ResetPasswordExceeded(input)
            else -> null
        }
    }
}
