/*
 * Wraps onOpenDropdown as a () -> Unit object, and each invocation forwards the call.
 */
package com.mobile.pomelo.uikit

internal class DropdownOpenAction(
    private val onOpenDropdown: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onOpenDropdown()
    }
}
