package com.mobile.pomelo.presentation.presenters.onboarding

import io.reactivex.functions.Consumer

/** Hands each error to [consumer], whatever the [kind]. */
class SwitchingConsumer(val kind: Int, val consumer: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) = consumer(t)
}
