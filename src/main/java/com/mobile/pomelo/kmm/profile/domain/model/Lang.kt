/*
 * Pairs each language with a numeric id and an abbreviation string; ids skip values and do not
 * follow declaration order.
 */
package com.mobile.pomelo.kmm.profile.domain.model

enum class Lang(val id: Int, val abbreviation: String) {
    EN_TH(1, "en-th"),
    TH(2, "th"),
    EN_SG(3, "en-sg"),
    EN(4, "en"),
    ID(5, "id"),
    EN_AU(10, "en-au"),
    EN_MY(11, "en-my"),
    ZH_HK(12, "en-hk"),
    EN_HK(14, "en-hk"),
    EN_PH(13, "en-ph"),
    EN_KH(15, "en-kh")
}
