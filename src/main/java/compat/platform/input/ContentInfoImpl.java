/*
 * Implements ContentInfo by forwarding every call to the single InputContentInfo held in info.
 * That object is either taken from an argument or built from URIs and a description.
 */
package compat.platform.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl implements ContentInfo {
  public final InputContentInfo info;

  public ContentInfoImpl(Object contentInfo) {
    // Throws ClassCastException when the argument is not an InputContentInfo.
    this.info = (InputContentInfo) contentInfo;
  }

  public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
    this.info = new InputContentInfo(contentUri, description, linkUri);
  }

  @Override
  public Uri getLinkUri() {
    return info.getLinkUri();
  }

  @Override
  public Object unwrap() {
    // Returns the held info itself rather than a new object.
    return info;
  }

  @Override
  public Uri getContentUri() {
    return info.getContentUri();
  }

  @Override
  public void requestPermission() {
    info.requestPermission();
  }

  @Override
  public void releasePermission() {
    info.releasePermission();
  }

  @Override
  public ClipDescription getDescription() {
    return info.getDescription();
  }
}
