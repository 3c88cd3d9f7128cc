package com.mobile.pomelo.jobs

import android.os.Looper
import com.mobile.pomelo.inert
import com.mobile.pomelo.stub.backend.ShopBackend
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** Runs the main looper (and lets the app's threads answer) until [what] gives a value. */
fun <T> await(seen: () -> Any? = { null }, what: () -> T?): T {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(25)
    }
    fail("never happened; seen: ${seen()}")
    throw AssertionError()
}

/** Views that record what their presenters show (the presenters answer from the app's threads too). */
class Views {
    val calls: MutableList<Pair<String, List<Any?>>> = Collections.synchronizedList(mutableListOf())
    inline fun <reified T> of(): T = inert { m, a -> calls += m.name to a.orEmpty().toList() }
    fun last(name: String) = synchronized(calls) { calls.lastOrNull { it.first == name } }
    /** The [index]th argument of the latest call of [name] (Unit for a call without one), once there is one. */
    fun arg(name: String, index: Int = 0): Any =
        await({ "$name not in " + synchronized(calls) { calls.map { it.first } } }) { last(name)?.let { it.second.getOrNull(index) ?: Unit } }
}

/** A new customer's email (password "secret12") on the backend stand-in, for ProgramGraph.start. */
fun newCustomer(): String {
    ShopBackend.start(0)
    ShopBackend.signUp("ann@shop.example", "secret12", "Ann", "Lee")
    return "ann@shop.example"
}
