/*
 * Constructs a MediaSession with the three-argument constructor, passing the context, the pkg
 * string and the sessionInfo Bundle through unchanged.
 */
package compat.platform.api;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

abstract public class MediaSessionHelper {
  public static MediaSession createMediaSession(Context context, String pkg, Bundle sessionInfo) {
    return new MediaSession(context, pkg, sessionInfo);
  }
}
