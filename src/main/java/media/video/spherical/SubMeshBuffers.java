/*
 * Copies a sub-mesh's vertices and texture coordinates into FloatBuffers and turns its mode number
 * into a GLES20 primitive type. There is one constructor for each of the two SubMesh classes.
 */
package media.video.spherical;

import android.opengl.GLES20;

import com.fentavio.storyly.exoplayer2.common.util.GlUtil;
import com.fentavio.storyly.exoplayer2.core.video.spherical.Projection$SubMesh;

import java.nio.FloatBuffer;

public final class SubMeshBuffers {
  public final int vertexCount;
  public final int drawMode;
  public final FloatBuffer vertexBuffer;
  public final FloatBuffer textureBuffer;

  public SubMeshBuffers(Projection$SubMesh subMesh) {
    vertexCount = subMesh.getVertexCount();
    vertexBuffer = GlUtil.createBuffer(subMesh.vertices);
    textureBuffer = GlUtil.createBuffer(subMesh.textureCoords);
    // Mode 1 maps to GL_TRIANGLE_STRIP and mode 2 to GL_TRIANGLE_FAN; any other value, 0 or 7
    // alike, maps to GL_TRIANGLES.
    switch (subMesh.mode) {
      default:
        drawMode = GLES20.GL_TRIANGLES;
        return;
      case 1:
        drawMode = GLES20.GL_TRIANGLE_STRIP;
        return;
      case 2:
        drawMode = GLES20.GL_TRIANGLE_FAN;
        return;
    }
  }

  /**
   * Does the same conversion for the second package's SubMesh, using that package's GlUtil to
   * build the buffers.
   */
  public SubMeshBuffers(com.google.android.exoplayer2.video.spherical.Projection$SubMesh subMesh) {
    vertexCount = subMesh.getVertexCount();
    vertexBuffer = com.google.android.exoplayer2.util.GlUtil.createBuffer(subMesh.vertices);
    textureBuffer = com.google.android.exoplayer2.util.GlUtil.createBuffer(subMesh.textureCoords);
    switch (subMesh.mode) {
      default:
        drawMode = GLES20.GL_TRIANGLES;
        return;
      case 1:
        drawMode = GLES20.GL_TRIANGLE_STRIP;
        return;
      case 2:
        drawMode = GLES20.GL_TRIANGLE_FAN;
        return;
    }
  }
}
