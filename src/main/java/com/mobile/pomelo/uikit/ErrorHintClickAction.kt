/*
 * A () -> Unit that runs the held errorHintData's onClick each time it is invoked.
 */
package com.mobile.pomelo.uikit

internal class ErrorHintClickAction(
    private val errorHintData: PmlTextField.ErrorHintData,
) : () -> Unit {

    override fun invoke() {
        errorHintData.onClick()
    }
}
