/*
 * Models FAQ entries as a closed set of two fixed entries and a general one, each exposing a text
 * used for tracking.
 */
package com.mobile.pomelo.kmm.profile.domain.model

sealed interface FaqItemData {

    val trackText: String

    object Stores : FaqItemData {
        override val trackText: String
            get() = "FAQ_STORES"
    }

    object PickUp : FaqItemData {
        override val trackText: String
            get() = "FAQ_PICK_UP"
    }

    data class Normal(
        val id: Long = 0,
        val title: String = "",
        val linkRewrite: String = ""
    ) : FaqItemData {
        /**
         * General entries track by linkRewrite, so the default gives empty text.
         */
        override val trackText: String
            get() = linkRewrite
    }
}
