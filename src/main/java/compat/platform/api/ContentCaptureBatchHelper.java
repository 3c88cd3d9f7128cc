/*
 * Reports a whole list of ViewStructure nodes to a ContentCaptureSession in one
 * notifyViewsAppeared call, and @DoNotInline keeps code shrinkers from inlining it into callers.
 */
package compat.platform.api;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

import java.util.List;

abstract public class ContentCaptureBatchHelper {
  @DoNotInline
  public static void notifyViewsAppeared(ContentCaptureSession contentCaptureSession,
      List<ViewStructure> nodes) {
    contentCaptureSession.notifyViewsAppeared(nodes);
  }
}
