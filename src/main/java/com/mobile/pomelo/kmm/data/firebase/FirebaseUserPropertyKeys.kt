/*
 * User property key names, kept in one place so every caller passes identical strings.
 */
package com.mobile.pomelo.kmm.data.firebase

object FirebaseUserPropertyKeys {
    const val SHOP_ID = "shopId"
    const val CUSTOMER_ID = "customerId"
    const val EMAIL = "email"
    const val LANG_ID = "langId"
}
