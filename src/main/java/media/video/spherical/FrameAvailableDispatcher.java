/*
 * Routes SurfaceTexture frame-available callbacks to one of two owner types, chosen by kind, by
 * setting a flag on that owner to true. Nothing in this class clears the flag.
 */
package media.video.spherical;

import android.graphics.SurfaceTexture;

public final class FrameAvailableDispatcher implements SurfaceTexture.OnFrameAvailableListener {
  public final int kind;
  public final Object owner;

  public FrameAvailableDispatcher(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    switch (kind) {
      case 0:
        ((SphericalSceneRenderer) owner).frameAvailable.set(true);
        return;
      // Any kind other than 0 casts owner to d_2, so an owner of the wrong type throws
      // ClassCastException.
      default:
        ((com.google.android.exoplayer2.video.spherical.d_2) owner).b.set(true);
        return;
    }
  }
}
