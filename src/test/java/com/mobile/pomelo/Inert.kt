package com.mobile.pomelo

import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** A service a test does not look at: every call answers nothing (after [onCall] has seen it). */
inline fun <reified T> inert(crossinline onCall: (Method, Array<Any?>?) -> Unit = { _, _ -> }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        onCall(method, args)
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            String::class.java -> ""
            else -> null
        }
    } as T
