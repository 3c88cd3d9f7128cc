/*
 * Holds a left mesh, a right mesh and a mode value, and records whether both sides share one mesh.
 */
package media.video.spherical;

import com.fentavio.storyly.exoplayer2.core.video.spherical.Projection$Mesh;

public final class MeshPair {
  public final Projection$Mesh leftMesh;
  public final Projection$Mesh rightMesh;
  public final int mode;
  public final boolean sameMesh;

  public MeshPair(Projection$Mesh leftMesh, Projection$Mesh rightMesh, int mode) {
    this.leftMesh = leftMesh;
    this.rightMesh = rightMesh;
    this.mode = mode;
    // Compares references, not contents: two equal but distinct meshes give false, and two nulls
    // give true.
    this.sameMesh = leftMesh == rightMesh;
  }
}
