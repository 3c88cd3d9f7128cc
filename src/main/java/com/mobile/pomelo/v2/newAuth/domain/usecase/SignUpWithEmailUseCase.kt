package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.SignUpError
import com.mobile.pomelo.v2.newAuth.model.toAuthPmlException
import java.util.UUID

/**
 * Creates the account of the email sign-up form. With email verification on, the account gets a
 * generated user alias and the verification mail is sent to it; the alias is returned for the
 * link-sent screen. Otherwise the email is the user name and the new user is signed in, and the
 * shop's data fetched as after any sign-in (token, customer, consent), so the landing page can open.
 */
class SignUpWithEmailUseCase(
    private val authRepository: AuthRepository,
    private val fetchDataAfterSignInUseCase: FetchDataAfterSignInUseCase,
) {
    suspend operator fun invoke(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        isVerificationEnabled: Boolean,
    ): PmlResult<String, SignUpError> {
        val username = if (isVerificationEnabled) UUID.randomUUID().toString() else email.lowercase()
        val signUp = authRepository.signUpWithEmail(username, email, password, firstName, lastName)
        if (signUp is PmlResult.Error) return PmlResult.Error(signUp.error)
        val next = if (isVerificationEnabled) authRepository.sendEmailVerification(username)
        else when (val signIn = authRepository.signInWithEmail(email, password)) {
            is PmlResult.Error -> PmlResult.Error(signIn.error.toAuthPmlException())
            is PmlResult.Success -> fetchDataAfterSignInUseCase(isNewSignUp = true, isConsentGiven = false)
        }
        return when (next) {
            is PmlResult.Error -> PmlResult.Error(next.error)
            is PmlResult.Success -> PmlResult.Success(username)
        }
    }
}
