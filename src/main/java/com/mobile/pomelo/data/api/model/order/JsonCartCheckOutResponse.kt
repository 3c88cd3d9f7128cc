/*
 * Maps the server's reply to a cart checkout onto immutable values that Gson fills: status and
 * messages, the formatted total paid, order id, authorize and return URIs, and an optional
 * Redirect. A Redirect gives a name, method and url with form data, and it can nest another
 * Redirect, so callers may follow the chain until deeplinkRedirect is null. Nullable types matter
 * because an explicit JSON null overrides the declared defaults.
 */
package com.mobile.pomelo.data.api.model.order

import com.google.gson.annotations.SerializedName

/**
 * JSON checkout response
 */
data class JsonCartCheckOutResponse(@SerializedName("status")
                                    val status: Int? = 0,
                                    @SerializedName("message")
                                    val message: String? = "",
                                    @SerializedName("total_paid_formatted")
                                    val totalPaidFormatted: String? = "",
                                    @SerializedName("id_order")
                                    val idOrder: Int? = 0,
                                    @SerializedName("authorize_uri")
                                    val authorizeUri: String? = "",
                                    @SerializedName("return_uri")
                                    val returnUri: String? = "",
                                    @SerializedName("redirect")
                                    val redirect: Redirect? = null,
                                    @SerializedName("translated_message")
                                    val translatedMessage: String? = null) {

    /**
     * Only the last two parameters have defaults, so there is no no-arg constructor, and any field
     * missing from the JSON ends up null.
     */
    data class Redirect(@SerializedName("data")
                        val data: RedirectData?,
                        @SerializedName("name")
                        val name: String?,
                        @SerializedName("method")
                        val method: String?,
                        @SerializedName("url")
                        val url: String?,
                        @SerializedName("deeplink-redirect")
                        val deeplinkRedirect: Redirect? = null,
                        @SerializedName("orderContextToken")
                        val orderContextToken: String? = null) {
        /**
         * Reads three strings from the data object under their exact capitalized keys, and each
         * one is null if its key is missing.
         */
        data class RedirectData(
                @SerializedName("PaReq")
                val paReq: String?,
                @SerializedName("TermUrl")
                val termUrl: String?,
                @SerializedName("MD")
                val md: String?)
    }


}
