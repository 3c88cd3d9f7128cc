/*
 * Email-migration error value whose optional cause defaults to null.
 */
package com.mobile.pomelo.v2.newAuth.model

data class UserAlreadyInPool(override val cause: Throwable? = null) : EmailMigrationError
