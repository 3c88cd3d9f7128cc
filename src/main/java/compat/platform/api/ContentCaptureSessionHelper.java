/*
 * Static pass-throughs to ContentCaptureSession. AutofillIds and ViewStructures are created here,
 * filled by the caller, and then reported through the notify methods as appearing, changing text
 * or disappearing. Each method forwards its arguments unchanged and returns whatever the session
 * returns.
 */
package compat.platform.api;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

abstract public class ContentCaptureSessionHelper {
  /**
   * Pairs a host view's AutofillId with a virtual child number to name a node that has no View of
   * its own.
   */
  @DoNotInline
  public static AutofillId newAutofillId(
      ContentCaptureSession contentCaptureSession, AutofillId hostId, long virtualChildId) {
    return contentCaptureSession.newAutofillId(hostId, virtualChildId);
  }

  @DoNotInline
  public static ViewStructure newViewStructure(
      ContentCaptureSession contentCaptureSession, View view) {
    return contentCaptureSession.newViewStructure(view);
  }

  @DoNotInline
  public static ViewStructure newVirtualViewStructure(
      ContentCaptureSession contentCaptureSession, AutofillId parentId, long virtualId) {
    return contentCaptureSession.newVirtualViewStructure(parentId, virtualId);
  }

  @DoNotInline
  public static void notifyViewAppeared(
      ContentCaptureSession contentCaptureSession, ViewStructure node) {
    contentCaptureSession.notifyViewAppeared(node);
  }

  @DoNotInline
  public static void notifyViewTextChanged(
      ContentCaptureSession contentCaptureSession, AutofillId id, CharSequence text) {
    contentCaptureSession.notifyViewTextChanged(id, text);
  }

  /**
   * Removes several virtual children of contentParent at once, and ids holds the virtual numbers
   * those children were given.
   */
  @DoNotInline
  public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession,
      AutofillId contentParent, long[] ids) {
    contentCaptureSession.notifyViewsDisappeared(contentParent, ids);
  }
}
