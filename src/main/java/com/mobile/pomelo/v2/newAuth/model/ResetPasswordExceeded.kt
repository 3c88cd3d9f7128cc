/*
 * Forgot-password error value; the optional cause defaults to null and overrides the inherited
 * one.
 */
package com.mobile.pomelo.v2.newAuth.model

data class ResetPasswordExceeded(override val cause: Throwable? = null) : ForgotPasswordError
