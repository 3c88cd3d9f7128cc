/*
 * Adapts a PmlException into a PmlError, exposing it as the cause.
 */
package com.mobile.pomelo.kmm.base.result

open class CommonError(open val ex: PmlException) : PmlError {
    override val cause: Throwable?
        get() = ex
}
