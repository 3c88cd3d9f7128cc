/*
 * Supplies FirebaseMessaging from the Koin graph as a zero-argument function, resolving it anew
 * against the owner's scope on every call.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.google.firebase.messaging.FirebaseMessaging

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FirebaseMessagingProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> FirebaseMessaging {
    override fun invoke() : FirebaseMessaging {
        // Whether calls share one instance depends on the module's definition.
        return owner.getKoinScope().get(FirebaseMessaging::class, qualifier, parameters)
    }
}
