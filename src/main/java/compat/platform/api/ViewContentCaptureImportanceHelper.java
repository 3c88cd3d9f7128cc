/*
 * Sets how important a view is for content capture, passing the mode integer to the view
 * unchanged.
 */
package compat.platform.api;

import android.view.View;

import androidx.annotation.DoNotInline;

abstract public class ViewContentCaptureImportanceHelper {
  @DoNotInline
  public static void setImportantForContentCapture(View view, int mode) {
    view.setImportantForContentCapture(mode);
  }
}
