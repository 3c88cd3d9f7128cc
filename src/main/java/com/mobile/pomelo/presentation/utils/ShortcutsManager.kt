/*
 * Rebuilds the app's launcher shortcuts from scratch, using labels from locizeManager and a
 * deep-link intent for each target. initShortcuts first clears every dynamic shortcut. It then
 * registers new arrivals and cart for everyone, plus order history and wishlist for users who are
 * not anonymous. For anonymous users those two ids are disabled instead. The system
 * ShortcutManager is fetched lazily, and the whole routine does nothing below API 25.
 */
package com.mobile.pomelo.presentation.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.StringRes
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.resources.R
import timber.log.Timber

@ExcludeFromJacocoGeneratedReport
@SuppressLint("NewApi")
class ShortcutsManager(
    private val context: Context,
    private val commonUtilsManager: CommonUtilsManager,
    private val locizeManager: LocizeManager
) {
    /**
     * Looked up on first use, which happens only inside the API 25 check in initShortcuts; it can
     * be null if the service is unavailable.
     */
    private val shortcutManager: ShortcutManager? by lazy {
        context.getSystemService(ShortcutManager::class.java)
    }

    /**
     * Labels come from locizeManager rather than from the context's resources.
     */
    private fun getString(@StringRes stringRes: Int) = locizeManager.getString(stringRes)

    fun initShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Clearing first means a run for an anonymous user leaves no wishlist or order-history
            // shortcut from an earlier signed-in run.
            shortcutManager?.removeAllDynamicShortcuts()
            val shortcuts = mutableListOf<ShortcutInfo>()
            val newArrivalsShortcut =
                ShortcutInfo.Builder(context, "SHORTCUT_NEW_ARRIVALS")
                    .setShortLabel(getString(R.string.shortcut_new_arrivals))
                    .setLongLabel(getString(R.string.shortcut_new_arrivals))
                    .setIcon(
                        Icon.createWithResource(
                            context,
                            R.drawable.ic_shortcut_new_releases
                        )
                    )
                    .setIntent(
                        Intent(Intent.ACTION_VIEW).setData(
                            Uri.parse("pomelofashion://deeplink/category/88")
                        )
                    )
                    .build()
            shortcuts.add(newArrivalsShortcut)

            // Enabling and disabling act on these ids across runs, so a shortcut pinned while
            // signed in is turned off once the user is anonymous and back on after signing in.
            if (!commonUtilsManager.isAnonymous()) {
                shortcutManager?.enableShortcuts(
                    listOf(
                        "SHORTCUT_WISHLIST",
                        "SHORTCUT_ORDER_HISTORY"
                    )
                )
                val orderHistoryShortcut =
                    ShortcutInfo.Builder(context, "SHORTCUT_ORDER_HISTORY")
                        .setShortLabel(getString(R.string.shortcut_orders))
                        .setLongLabel(getString(R.string.shortcut_orders))
                        .setIcon(
                            Icon.createWithResource(
                                context,
                                R.drawable.ic_shortcut_my_orders
                            )
                        )
                        .setIntent(
                            Intent(Intent.ACTION_VIEW).setData(
                                Uri.parse("pomelofashion://deeplink/order_history")
                            )
                        )
                        .build()
                // For a signed-in user the final list order is new arrivals, order history,
                // wishlist, cart.
                shortcuts.add(orderHistoryShortcut)
                val wishlistShortcut =
                    ShortcutInfo.Builder(context, "SHORTCUT_WISHLIST")
                        .setShortLabel(getString(R.string.shortcut_wishlist))
                        .setLongLabel(getString(R.string.shortcut_wishlist))
                        .setIcon(
                            Icon.createWithResource(
                                context,
                                R.drawable.ic_shortcut_wishlist
                            )
                        )
                        .setIntent(
                            Intent(Intent.ACTION_VIEW).setData(
                                Uri.parse("pomelofashion://deeplink/wishlist")
                            )
                        )
                        .build()
                shortcuts.add(wishlistShortcut)
            } else {
                shortcutManager?.disableShortcuts(
                    listOf(
                        "SHORTCUT_WISHLIST",
                        "SHORTCUT_ORDER_HISTORY"
                    )
                )
            }

            val cartShortcut =
                ShortcutInfo.Builder(context, "SHORTCUT_CART")
                    .setShortLabel(getString(R.string.shortcut_bag))
                    .setLongLabel(getString(R.string.shortcut_bag))
                    .setIcon(
                        Icon.createWithResource(
                            context,
                            R.drawable.ic_shortcut_shopping_bag
                        )
                    )
                    .setIntent(
                        Intent(Intent.ACTION_VIEW).setData(
                            Uri.parse("pomelofashion://deeplink/cart")
                        )
                    )
                    .build()
            // The cart shortcut is added for every user, after the account-only ones.
            shortcuts.add(cartShortcut)

            // An IllegalArgumentException from the system is only logged, which leaves no dynamic
            // shortcuts because all were removed above.
            try {
                shortcutManager!!.addDynamicShortcuts(shortcuts)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
    }

    companion object
}
