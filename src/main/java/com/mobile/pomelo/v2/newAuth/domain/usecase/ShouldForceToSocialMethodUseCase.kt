/*
 * Decides whether an account whose only known sign-in methods are Google or Facebook should be
 * steered to social login. The invoke entry takes either a bare email, which it resolves to login
 * methods through the repository's email validation, or a list of methods the caller already has.
 * Both paths end in the same decision method. If validation gives no value, the method list
 * becomes empty, which always yields NotForceToSocial.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import androidx.annotation.VisibleForTesting
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.UserLoginMethod

class ShouldForceToSocialMethodUseCase(
    private val authRepository: AuthRepository,
) {
    sealed class Params(
        open val email: String,
    ) {
        data class Email(
            override val email: String,
        ) : Params(email)

        data class LoginMethods(
            override val email: String,
            val loginMethods: List<UserLoginMethod>,
        ) : Params(email)
    }

    sealed class Result {
        data class ForceToSocial(
            val email: String,
            val socialLoginMethods: List<UserLoginMethod>,
        ) : Result()

        object NotForceToSocial : Result()
    }

    /**
     * The Email branch makes a repository call. The LoginMethods branch makes none and decides
     * only from the list the caller passes.
     */
    suspend operator fun invoke(params: Params): Result =
        when (params) {
            is Params.Email -> {
                val validation = authRepository.validateEmail(params.email).getOrNull()
                val loginMethods = validation?.loginMethods.orEmpty()
                shouldForceUserToUseSocialLogin(loginMethods, params.email)
            }

            is Params.LoginMethods -> {
                shouldForceUserToUseSocialLogin(params.loginMethods, params.email)
            }
        }

    @VisibleForTesting
    fun shouldForceUserToUseSocialLogin(loginMethods: List<UserLoginMethod>, email: String): Result {
        // Any EMAIL or PHONE entry blocks forcing, whatever social methods are present. For
        // example, [EMAIL, GOOGLE] gives NotForceToSocial and [GOOGLE, FACEBOOK] gives
        // ForceToSocial with both.
        val hasOtherMethods = listOf(
            UserLoginMethod.EMAIL,
            UserLoginMethod.PHONE
        ).intersect(loginMethods.toSet()).isNotEmpty()

        if (!hasOtherMethods) {
            // Entries other than GOOGLE and FACEBOOK are dropped, and the input order and any
            // duplicates are kept. A list holding no EMAIL, PHONE, GOOGLE or FACEBOOK therefore
            // falls through to NotForceToSocial.
            val socialMethods = loginMethods.filter { loginMethod ->
                loginMethod == UserLoginMethod.GOOGLE ||
                        loginMethod == UserLoginMethod.FACEBOOK
            }
            if (socialMethods.isNotEmpty()) {
                return Result.ForceToSocial(
                    email = email,
                    socialLoginMethods = socialMethods,
                )
            }
        }

        return Result.NotForceToSocial
    }
}
