/*
 * Stateless helpers shared across screens: HTML text, view inflation, package checks, cached video
 * playback and payment method icons. Extension members declared inside the object are usable only
 * where its scope is brought in, such as through with(Extensions) or an import of the member.
 */
package com.mobile.pomelo.presentation.view.controllers.common

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes.Type
import com.mobile.pomelo.resources.R

/** Small helpers the screens share. */
object Extensions {

    fun html(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Inflates with this parent's layout params and, by default, does not attach the view, which
     * is what adapters need.
     */
    fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(layout, this, attachToRoot)

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, or on newer
     * Android one that is not visible to this app; either case reads as not installed.
     */
    fun Context.isPackageInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Plays [url] through [cache], so a video already seen is read from disk; then prepares. */
    fun ExoPlayer.setMediaItem(context: Context, cache: Cache, url: String) {
        // Reads go to the cache first and fall back to DefaultDataSource, which handles both
        // network and local URIs.
        val dataSource = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
        setMediaSource(ProgressiveMediaSource.Factory(dataSource).createMediaSource(MediaItem.fromUri(Uri.parse(url))))
        prepare()
    }

    /** The payment method's icon: the card brand, the bank, or the kind of payment. */
    fun ImageView.setPaymentMethodIcon(paymentMethod: PaymentMethodDTO?) {
        // A null method or a null strategy type counts as NONE.
        val type = paymentMethod?.paymentStrategyType ?: Type.NONE
        val bankIcon = with(PaymentTypes) { type.bankIcon() }
        setImageResource(
            when {
                // bankIcon gives -1 for types without a bank icon, so any bank icon takes priority
                // over the rules below.
                bankIcon != -1 -> bankIcon
                // Card gateways pick an icon by brand, ignoring case. For example, "MASTER" or
                // "Mastercard" gives icon_mastercard, while a null or unknown brand gives the
                // generic card icon.
                type in setOf(Type.CREDIT_CARD, Type.SOLVILIX, Type.ADYEN, Type.VERITRANS) ->
                    when (paymentMethod?.brand?.lowercase()) {
                        "visa" -> R.drawable.icon_visa
                        "mastercard", "master" -> R.drawable.icon_mastercard
                        "amex", "american express" -> R.drawable.icon_amex
                        "jcb" -> R.drawable.icon_jcb
                        else -> R.drawable.icon_credit_card
                    }
                type == Type.HOOLAH -> R.drawable.hoolah_logo
                type == Type.CASH_ON_DELIVERY -> R.drawable.ic_cash_on_delivery
                type == Type.PAY_AT_STORE -> R.drawable.ic_cashier_counter
                else -> R.drawable.bank_icon
            }
        )
    }

    /**
     * Non-extension form for callers that can't use receiver syntax. The JVM name keeps it from
     * clashing with the extension, which compiles to the same parameter list.
     */
    @JvmName("setPaymentMethodIconOn")
    fun setPaymentMethodIcon(imageView: ImageView, paymentMethod: PaymentMethodDTO?) =
        imageView.setPaymentMethodIcon(paymentMethod)
}
