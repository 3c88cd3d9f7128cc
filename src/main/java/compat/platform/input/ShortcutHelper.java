/*
 * Static helpers for building launcher shortcuts with ShortcutInfo.Builder and handing them to
 * ShortcutManager, plus one EditorInfo setter. A caller takes a builder from one of the new
 * methods and applies the set methods to it. The built ShortcutInfo objects then go to
 * addDynamicShortcuts together as one list.
 */
package compat.platform.input;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Set;

abstract public class ShortcutHelper {
  public static void setDisabledMessage(ShortcutInfo.Builder builder,
      CharSequence disabledMessage) {
    builder.setDisabledMessage(disabledMessage);
  }

  /**
   * Each fixed-id builder always uses the same id string, so every shortcut made from it shares
   * one identity; newShortcutBuilder takes its id from the caller instead.
   */
  public static ShortcutInfo.Builder newWishlistShortcutBuilder(Context context) {
    return new ShortcutInfo.Builder(context, "SHORTCUT_WISHLIST");
  }

  public static ShortcutInfo.Builder newCartShortcutBuilder(Context context) {
    return new ShortcutInfo.Builder(context, "SHORTCUT_CART");
  }

  public static ShortcutInfo.Builder newNewArrivalsShortcutBuilder(Context context) {
    return new ShortcutInfo.Builder(context, "SHORTCUT_NEW_ARRIVALS");
  }

  public static ShortcutInfo.Builder newShortcutBuilder(Context context, String id) {
    return new ShortcutInfo.Builder(context, id);
  }

  public static void noOp() {
  }

  public static void setRank(ShortcutInfo.Builder builder, int rank) {
    // Rank orders shortcuts relative to one another, and lower values come first.
    builder.setRank(rank);
  }

  public static void setActivity(ShortcutInfo.Builder builder, ComponentName activity) {
    builder.setActivity(activity);
  }

  public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
    builder.setIcon(icon);
  }

  public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
    builder.setExtras(extras);
  }

  public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence longLabel) {
    builder.setLongLabel(longLabel);
  }

  public static void setCategories(ShortcutInfo.Builder builder,
      Set<String> shortcutRequestTrigger) {
    builder.setCategories(shortcutRequestTrigger);
  }

  public static void addDynamicShortcuts(ShortcutManager shortcutManager,
      ArrayList<ShortcutInfo> shortcutInfos) {
    // This method returns nothing, so ShortcutManager's boolean outcome never reaches the caller.
    shortcutManager.addDynamicShortcuts(shortcutInfos);
  }

  public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
    // Stores the caller's array reference as it is, replacing any earlier MIME type list on the
    // EditorInfo.
    editorInfo.contentMimeTypes = contentMimeTypes;
  }

  public static ShortcutInfo.Builder newOrderHistoryShortcutBuilder(Context context) {
    return new ShortcutInfo.Builder(context, "SHORTCUT_ORDER_HISTORY");
  }
}
