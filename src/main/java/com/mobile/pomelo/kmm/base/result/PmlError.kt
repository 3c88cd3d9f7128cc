/*
 * Minimal error contract: anything carrying an optional underlying Throwable.
 */
package com.mobile.pomelo.kmm.base.result

interface PmlError {
    val cause: Throwable?
}
