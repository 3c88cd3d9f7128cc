package com.mobile.pomelo.v2.common.ui.extension

import android.content.ComponentCallbacks

import androidx.compose.runtime.ProvidedValue

import kotlin.reflect.KClass

import org.koin.android.ext.android.getKoin

// Resolves the provider factory from Koin's root scope and invokes it.
internal inline fun <E, reified T : () -> ProvidedValue<E>> ComponentCallbacks.getLocalProvider(klass: KClass<T>): ProvidedValue<E> {
    // Always resolves from the root scope, so T must be declared there; Koin throws when no
    // definition exists.
    val rootScope = getKoin().scopeRegistry.rootScope
    return rootScope.get<T>().invoke()
}
