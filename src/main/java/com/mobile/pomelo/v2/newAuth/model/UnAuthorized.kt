/*
 * One error value serving four result types, so email sign-in, phone sign-in and both migration
 * flows can all return it.
 */
package com.mobile.pomelo.v2.newAuth.model

data class UnAuthorized(override val cause: Throwable? = null) :
    SignInWithEmailError,
    SignInWithPhoneError,
    EmailMigrationError,
    ResumeEmailMigrationError
