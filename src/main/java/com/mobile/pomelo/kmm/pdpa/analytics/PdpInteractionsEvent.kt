/*
 * Lists the recommendation sections on a product page whose impressions are reported, as RefType
 * values.
 */
package com.mobile.pomelo.kmm.pdpa.analytics

interface PdpInteractionsEvent {
    interface Impression {
        enum class RefType {
            PDP_ALSO_BOUGHT,
            PDP_JUST_FOR_YOU,
            PDP_SIMILAR_PRODUCTS,
            PDP_SHOP_THE_LOOK,
        }
    }
}
