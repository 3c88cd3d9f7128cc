package com.mobile.pomelo.uikit

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Empty String callback used by the PmlTextField composable singletons.
 */
internal class PmlTextFieldLambda8Callback : Lambda<Unit>(1),
    Function1<String, Unit> {
    override fun invoke(it: String) {}

    companion object {
        val instance: PmlTextFieldLambda8Callback = PmlTextFieldLambda8Callback()
    }
}
