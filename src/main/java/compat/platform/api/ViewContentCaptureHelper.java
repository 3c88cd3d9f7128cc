/*
 * Fetches the ContentCaptureSession a view reports, which is the same type that the
 * ContentCaptureSessionHelper and ContentCaptureBatchHelper methods take.
 */
package compat.platform.api;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.DoNotInline;

abstract public class ViewContentCaptureHelper {
  @DoNotInline
  public static ContentCaptureSession getContentCaptureSession(View view) {
    return view.getContentCaptureSession();
  }
}
