package com.mobile.pomelo

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A service a test does not look at: every call answers nothing, false or "" (after [onCall] has seen it). */
inline fun <reified T> inert(crossinline onCall: (Method, Array<Any?>?) -> Unit = { _, _ -> }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        onCall(method, args)
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            String::class.java -> ""
            Flow::class.java -> flowOf(false)
            else -> null
        }
    } as T

/** A service whose every call answers [answer] of the method's name and arguments. */
inline fun <reified T> stub(crossinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error("not asked: $name") }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T
