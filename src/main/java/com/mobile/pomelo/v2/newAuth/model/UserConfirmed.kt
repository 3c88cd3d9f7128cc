/*
 * Verify-email error value whose optional cause defaults to null.
 */
package com.mobile.pomelo.v2.newAuth.model

data class UserConfirmed(override val cause: Throwable? = null) : VerifyEmailError
