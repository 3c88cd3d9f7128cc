/*
 * Pairs each currency with an integer code that differs from its ordinal.
 */
package com.mobile.pomelo.kmm.profile.domain.model

enum class Currency(val code: Int) {
    THB(1),
    SGD(3),
    USD(5),
    IDR(7),
    AUD(6),
    MYR(10),
    HKD(9),
    PHP(11)
}
