/*
 * Static setters that fill a ViewStructure node one field at a time, each passing its arguments
 * unchanged to the matching ViewStructure method.
 */
package compat.platform.api;

import android.view.ViewStructure;

import androidx.annotation.DoNotInline;

abstract public class ViewStructureSetterHelper {
  @DoNotInline
  public static void setClassName(ViewStructure viewStructure, String className) {
    viewStructure.setClassName(className);
  }

  @DoNotInline
  public static void setContentDescription(ViewStructure viewStructure,
      CharSequence contentDescription) {
    viewStructure.setContentDescription(contentDescription);
  }

  /**
   * Arguments follow ViewStructure's order: the left and top position, then the scroll offsets,
   * then the width and height.
   */
  @DoNotInline
  public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
    viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
  }

  @DoNotInline
  public static void setText(ViewStructure viewStructure, CharSequence text) {
    viewStructure.setText(text);
  }

  /**
   * size is the text size, the two colors are ARGB ints, and style holds ViewStructure text style
   * flags.
   */
  @DoNotInline
  public static void setTextStyle(ViewStructure viewStructure, float size, int fgColor,
      int bgColor, int style) {
    viewStructure.setTextStyle(size, fgColor, bgColor, style);
  }
}
