/*
 * Returns the AutofillId that the view reports through getAutofillId, and @DoNotInline keeps the
 * call out of inlining.
 */
package compat.platform.api;

import android.view.View;
import android.view.autofill.AutofillId;

import androidx.annotation.DoNotInline;

abstract public class ViewAutofillHelper {
  @DoNotInline
  public static AutofillId getAutofillId(View view) {
    return view.getAutofillId();
  }
}
