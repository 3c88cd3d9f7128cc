/*
 * Turns timestamped rotation samples into a rotation matrix whose heading about Y is measured from
 * the first sample. updateTransform takes the queued sample for a given time and converts it from
 * axis-angle form. It fixes baseMatrix once, then writes baseMatrix times the rotation into the
 * caller's array. reset lets the next sample fix baseMatrix again, and kind 2 reuses the loosely
 * typed fields for unrelated values.
 */
package media.video.spherical;

import android.content.Intent;
import android.opengl.Matrix;
import android.os.Bundle;

import com.fentavio.storyly.exoplayer2.common.util.TimedValueQueue;
import com.google.android.exoplayer2.util.GlUtil;

public final class OrientationSource {
  public final int kind;
  public final Cloneable baseMatrix;
  public final Cloneable rotationMatrix;
  public final Object queue;
  public boolean initialized;

  public OrientationSource(int kind) {
    this.kind = kind;
    // Kind 1 gets the second package's queue, and every other kind gets the first package's.
    if (kind != 1) {
      baseMatrix = new float[16];
      rotationMatrix = new float[16];
      queue = new TimedValueQueue<float[]>();
      return;
    }
    baseMatrix = new float[16];
    rotationMatrix = new float[16];
    queue = new com.google.android.exoplayer2.util.TimedValueQueue<float[]>();
  }

  public static void setYawRotation(float[] result, float[] matrix) {
    Matrix.setIdentityM(result, 0);
    float tmpX = matrix[10];
    float tmpZ = matrix[8];
    // Builds a rotation about Y only, so that result times matrix has zero X in its third column.
    // For example, matrix[10]=0.6 and matrix[8]=0.8 give a length of 1, so
    // result[0]=result[10]=0.6, result[2]=0.8 and result[8]=-0.8.
    float tmpXZ = (float) Math.sqrt(tmpZ * tmpZ + tmpX * tmpX);
    result[0] = tmpX / tmpXZ;
    result[2] = tmpZ / tmpXZ;
    result[8] = -tmpZ / tmpXZ;
    result[10] = tmpX / tmpXZ;
  }

  public static void setYawRotationGl(float[] result, float[] matrix) {
    GlUtil.setToIdentity(result);
    float tmpX = matrix[10];
    float tmpZ = matrix[8];
    float tmpXZ = (float) Math.sqrt(tmpZ * tmpZ + tmpX * tmpX);
    result[0] = tmpX / tmpXZ;
    result[2] = tmpZ / tmpXZ;
    result[8] = -tmpZ / tmpXZ;
    result[10] = tmpX / tmpXZ;
  }

  public void updateTransform(long timestamp, float[] result) {
    float w;
    float x;
    float y;
    float z;
    switch (kind) {
      default:
        float[] pollFloor = ((com.google.android.exoplayer2.util.TimedValueQueue<float[]>) queue).pollFloor(timestamp);
        // When there is no sample for this time, result keeps its old contents.
        if (pollFloor != null) {
          float[] newRotation = (float[]) rotationMatrix;
          // After Y and Z are negated, the sample's length is the angle in radians and its
          // direction is the axis; for example, {0, 0, 1.5708} gives 90 degrees about (0, 0, -1).
          x = pollFloor[0];
          y = -pollFloor[1];
          z = -pollFloor[2];
          w = Matrix.length(x, y, z);
          // A zero vector has no axis, so it becomes the identity instead of being divided by
          // zero.
          if (w != 0.0f) {
            Matrix.setRotateM(newRotation, 0, (float) Math.toDegrees(w), x / w, y / w, z / w);
          } else {
            GlUtil.setToIdentity(newRotation);
          }
          // Only the first sample after construction or reset sets baseMatrix.
          if (!initialized) {
            setYawRotationGl((float[]) baseMatrix, (float[]) rotationMatrix);
            initialized = true;
          }
          Matrix.multiplyMM(result, 0, (float[]) baseMatrix, 0, (float[]) rotationMatrix, 0);
        }
        return;
      case 0:
        float[] pollFloor2 = ((TimedValueQueue<float[]>) queue).pollFloor(timestamp);
        if (pollFloor2 != null) {
          float[] newRotation = (float[]) rotationMatrix;
          x = pollFloor2[0];
          y = -pollFloor2[1];
          z = -pollFloor2[2];
          w = Matrix.length(x, y, z);
          if (w != 0.0f) {
            Matrix.setRotateM(newRotation, 0, (float) Math.toDegrees(w), x / w, y / w, z / w);
          } else {
            Matrix.setIdentityM(newRotation, 0);
          }
          if (!initialized) {
            setYawRotation((float[]) baseMatrix, (float[]) rotationMatrix);
            initialized = true;
          }
          Matrix.multiplyMM(result, 0, (float[]) baseMatrix, 0, (float[]) rotationMatrix, 0);
        }
        return;
    }
  }

  public void reset() {
    switch (kind) {
      default:
        ((com.google.android.exoplayer2.util.TimedValueQueue<float[]>) queue).clear();
        initialized = false;
        return;
      case 0:
        ((TimedValueQueue<float[]>) queue).clear();
        initialized = false;
        return;
    }
  }

  public OrientationSource(Intent intent, Bundle message, String elementType, boolean instantiating) {
    // Intent and Bundle both implement Cloneable, so they fit the matrix fields.
    kind = 2;
    baseMatrix = intent;
    rotationMatrix = message;
    queue = elementType;
    initialized = instantiating;
  }
}
