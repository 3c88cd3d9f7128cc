/*
 * Commits rich content through InputConnection.commitContent and returns its boolean result, which
 * is true when the editor accepted the content.
 */
package compat.platform.input;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.DoNotInline;

abstract public class InputConnectionHelper {
  @DoNotInline
  public static boolean commitContent(
      InputConnection connection, InputContentInfo inputContentInfo, int flags, Bundle opts) {
    // The flags and options bundle are passed through unchanged.
    return connection.commitContent(inputContentInfo, flags, opts);
  }
}
