/*
 * Stateless no-op callback, usable wherever a () -> Unit action is expected.
 */
package com.mobile.pomelo.uikit

internal object PmlScaffoldEmptyActionOne : () -> Unit {
    override fun invoke() {}
}
