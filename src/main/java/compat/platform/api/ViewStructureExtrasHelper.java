/*
 * Returns the extras Bundle of a ViewStructure, which the caller can fill with extra key-value
 * data for that node.
 */
package compat.platform.api;

import android.os.Bundle;
import android.view.ViewStructure;

import androidx.annotation.DoNotInline;

abstract public class ViewStructureExtrasHelper {
  @DoNotInline
  public static Bundle getExtras(ViewStructure viewStructure) {
    return viewStructure.getExtras();
  }
}
