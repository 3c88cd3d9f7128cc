/*
 * Describes committed rich content: its content and link URIs, its MIME description, permission
 * handling and the wrapped platform object.
 */
package compat.platform.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
  Uri getLinkUri();

  Object unwrap();

  Uri getContentUri();

  void requestPermission();

  void releasePermission();

  ClipDescription getDescription();
}
