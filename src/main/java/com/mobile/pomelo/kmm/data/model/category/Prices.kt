/*
 * Mutable price snapshot that can be passed through Android Bundles or Intents.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Prices(
    var originalPrice:Double?=null,
    var originalPriceFormatted:String?=null,
    var discountedPrice:Double?=null,
    var discountedPriceFormatted:String?=null,
    var percentDiscount:String?=null,
    var showTeaser:Boolean=false,
    var teaserPriceFormatted:String?=null,
    var teaserPercentDiscount:String?=null
):Parcelable
