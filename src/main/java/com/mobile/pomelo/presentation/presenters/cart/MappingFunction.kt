/*
 * Lets one Kotlin lambda act as an RxJava Function, with the expected result type chosen by kind.
 * Kinds 4, 6 and 8 must return a SingleSource, 5 and 7 a List, and 9 Unit. Kinds 0–3, 10–14 and
 * any other kind must return an ObservableSource.
 */
package com.mobile.pomelo.presentation.presenters.cart

import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Rx function that forwards to [mapper]; [kind] selects the type the result is expected to have. */
class MappingFunction(val kind:Int, val mapper: (Any) -> Any?) :Function<Any, Any> {
    /**
     * A result of another type, or null, fails the cast and throws inside apply; inside an Rx
     * operator this reaches the subscriber as an error. Example: kind 5 with a mapper that returns
     * a Single throws instead of mapping.
     */
    override fun apply(t: Any): Any {
        return when (kind){
            0 -> mapper.invoke(t) as ObservableSource<*>
            1 -> mapper.invoke(t) as ObservableSource<*>
            2 -> mapper.invoke(t) as ObservableSource<*>
            3 -> mapper.invoke(t) as ObservableSource<*>
            4 -> mapper.invoke(t) as SingleSource<*>
            5 -> mapper.invoke(t) as List<*>
            6 -> mapper.invoke(t) as SingleSource<*>
            7 -> mapper.invoke(t) as List<*>
            8 -> mapper.invoke(t) as SingleSource<*>
            9 -> mapper.invoke(t) as Unit
            10 -> mapper.invoke(t) as ObservableSource<*>
            11 -> mapper.invoke(t) as ObservableSource<*>
            12 -> mapper.invoke(t) as ObservableSource<*>
            13 -> mapper.invoke(t) as ObservableSource<*>
            14 -> mapper.invoke(t) as ObservableSource<*>
            else-> mapper.invoke(t) as ObservableSource<*>
        }
    }
}
