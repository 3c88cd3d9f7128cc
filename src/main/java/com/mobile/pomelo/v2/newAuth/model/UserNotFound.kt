/*
 * One error value shared by both sign-in flows, phone validation and OTP resend, so each can
 * return it.
 */
package com.mobile.pomelo.v2.newAuth.model

data class UserNotFound(override val cause: Throwable? = null) :
    SignInWithEmailError,
    SignInWithPhoneError,
    ValidatePhoneError,
    ResendOtpError
