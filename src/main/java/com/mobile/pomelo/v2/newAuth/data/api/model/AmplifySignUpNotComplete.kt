/*
 * A single shared Throwable with no message, which callers can match by identity.
 */
package com.mobile.pomelo.v2.newAuth.data.api.model

object AmplifySignUpNotComplete : Throwable()
