/*
 * Wraps a Kotlin lambda as an RxJava Consumer, so it can be passed wherever an Rx subscribe or
 * side-effect operator expects one.
 */
package com.mobile.pomelo.presentation.presenters.cart

import io.reactivex.functions.Consumer

/**
 * Every kind, including values outside 0–28, calls consumer with t unchanged. Exceptions from
 * consumer reach the Rx caller.
 */
class FunctionConsumer(val kind:Int, val consumer: (Any) -> Unit): Consumer<Any>{
    /**
     * kind stays on the instance for callers to read. accept adds no scheduling of its own, so
     * consumer runs on whichever thread the Rx chain delivers t on. t is declared as non-null Any.
     */
    override fun accept(t: Any) {
         when (kind){
            0 ->consumer.invoke(t)
            1 ->consumer.invoke(t)
            2 ->consumer.invoke(t)
            3 ->consumer.invoke(t)
            4 ->consumer.invoke(t)
            5 ->consumer.invoke(t)
            6 ->consumer.invoke(t)
            7 ->consumer.invoke(t)
            8 ->consumer.invoke(t)
            9 ->consumer.invoke(t)
            10 ->consumer.invoke(t)
            11 ->consumer.invoke(t)
            12 ->consumer.invoke(t)
            13 ->consumer.invoke(t)
            14 ->consumer.invoke(t)
            15 ->consumer.invoke(t)
            16 ->consumer.invoke(t)
            17 ->consumer.invoke(t)
            18 ->consumer.invoke(t)
            19 ->consumer.invoke(t)
            20 ->consumer.invoke(t)
            21 ->consumer.invoke(t)
            22 ->consumer.invoke(t)
            23 ->consumer.invoke(t)
            24 ->consumer.invoke(t)
            25 ->consumer.invoke(t)
            26 ->consumer.invoke(t)
            27 ->consumer.invoke(t)
            28 ->consumer.invoke(t)
            else->consumer.invoke(t)
        }
    }
}
