/*
 * Maps numeric language ids to entries with locale-style abbreviations, and looks them up through
 * a map built once from all entries.
 */
package com.mobile.pomelo

enum class Lang(val id: Int, val abbreviation: String) {
    EN_TH(1, "en-th"),
    TH(2, "th"),
    EN_SG(3, "en-sg"),
    EN(4, "en"),
    ID(5, "id"),
    EN_AU(10, "en-au"),
    EN_MY(11, "en-my"),
    /**
     * ZH_HK and EN_HK share the abbreviation "en-hk" but have distinct ids.
     */
    ZH_HK(12, "en-hk"),
    EN_HK(14, "en-hk"),
    EN_PH(13, "en-ph"),
    EN_KH(15, "en-kh");

    companion object {
        private val map = Lang.entries.associateBy(Lang::id)

        /**
         * Accepts the [langId] and converts into [Lang], and returns nullable instance
         */
        fun fromId(langId: Int): Lang? {
            // Ids with no entry, such as 6, return null.
            return map[langId]
        }
    }
}
