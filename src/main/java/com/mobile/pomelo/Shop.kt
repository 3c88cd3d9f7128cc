package com.mobile.pomelo

enum class Shop(val id: Int, val abbreviation: String, val currency: String) {
    THAILAND(1, "th", "THB"),
    SINGAPORE(2, "sg", "SGD"),
    GLOBAL(4, "gl", "USD"),
    INDONESIA(5, "id", "IDR"),
    AUSTRALIA(10, "au", "AUD"),
    MALAYSIA(11, "my", "MYR"),
    HONGKONG(12, "hk", "HKD"),
    MACAU(12, "mo", "HKD"),
    PHILIPPINES(14, "ph", "PHP"),
    CAMBODIA(15, "kh", "USD");

    companion object {
        /**
         * HONGKONG and MACAU share id 12, and only the first entry per id is kept, so fromId(12)
         * returns HONGKONG. Unlisted ids such as 3 return null.
         */
        private val map = Shop.entries.distinctBy(Shop::id).associateBy(Shop::id)

        /**
         * Accepts the [shopId] and converts into [Shop], and returns nullable instance
         */
        fun fromId(shopId: Int): Shop? {
            return map[shopId]
        }
    }
}
