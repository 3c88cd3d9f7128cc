/*
 * Holds the data for one store list card: optional string and icon resources, its kind, an order
 * count and a CTA callback.
 */
package com.mobile.pomelo.ui.screens.store

import androidx.annotation.StringRes

/**
 * A null resource makes the adapter clear the matching view; numOrders is read only when binding
 * header cards.
 */
data class StoreCard(
    val iconRes: Int? = null,
    @StringRes val titleTextRes: Int? = null,
    @StringRes val subtitleTextRes: Int? = null,
    @StringRes val ctaTextRes: Int? = null,
    val cardType: CardType = CardType.CONTENT,
    var numOrders: Int = 0,
    val onCTAClicked: () -> Unit = {},
)
