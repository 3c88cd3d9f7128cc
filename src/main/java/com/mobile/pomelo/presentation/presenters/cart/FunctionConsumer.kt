package com.mobile.pomelo.presentation.presenters.cart

import io.reactivex.functions.Consumer

/**
 * Every kind, including values outside 0–28, calls consumer with t unchanged. The cast matches the
 * declared type, so it cannot fail. Exceptions from consumer reach the Rx caller.
 */
class FunctionConsumer(val kind:Int, val consumer: (Any) -> Unit): Consumer<Any>{
    override fun accept(t: Any) {
         when (kind){
            0 ->(consumer as (Any) -> Unit).invoke(t)
            1 ->(consumer as (Any) -> Unit).invoke(t)
            2 ->(consumer as (Any) -> Unit).invoke(t)
            3 ->(consumer as (Any) -> Unit).invoke(t)
            4 ->(consumer as (Any) -> Unit).invoke(t)
            5 ->(consumer as (Any) -> Unit).invoke(t)
            6 ->(consumer as (Any) -> Unit).invoke(t)
            7 ->(consumer as (Any) -> Unit).invoke(t)
            8 ->(consumer as (Any) -> Unit).invoke(t)
            9 ->(consumer as (Any) -> Unit).invoke(t)
            10 ->(consumer as (Any) -> Unit).invoke(t)
            11 ->(consumer as (Any) -> Unit).invoke(t)
            12 ->(consumer as (Any) -> Unit).invoke(t)
            13 ->(consumer as (Any) -> Unit).invoke(t)
            14 ->(consumer as (Any) -> Unit).invoke(t)
            15 ->(consumer as (Any) -> Unit).invoke(t)
            16 ->(consumer as (Any) -> Unit).invoke(t)
            17 ->(consumer as (Any) -> Unit).invoke(t)
            18 ->(consumer as (Any) -> Unit).invoke(t)
            19 ->(consumer as (Any) -> Unit).invoke(t)
            20 ->(consumer as (Any) -> Unit).invoke(t)
            21 ->(consumer as (Any) -> Unit).invoke(t)
            22 ->(consumer as (Any) -> Unit).invoke(t)
            23 ->(consumer as (Any) -> Unit).invoke(t)
            24 ->(consumer as (Any) -> Unit).invoke(t)
            25 ->(consumer as (Any) -> Unit).invoke(t)
            26 ->(consumer as (Any) -> Unit).invoke(t)
            27 ->(consumer as (Any) -> Unit).invoke(t)
            28 ->(consumer as (Any) -> Unit).invoke(t)
            else->(consumer as (Any) -> Unit).invoke(t)
        }
    }
}
