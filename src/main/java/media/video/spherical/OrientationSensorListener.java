/*
 * Turns rotation-vector sensor events into a 4x4 rotation matrix plus a roll angle and passes both
 * to every listener. Each event builds the matrix, corrects it for display rotation and reads the
 * roll. It then tilts the matrix 90 degrees about X and multiplies it by a yaw correction fixed on
 * the first event. The arrays are allocated once and reused, so listeners get the same
 * rotationMatrix array every time and must copy it to keep it.
 */
package media.video.spherical;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

import com.fentavio.storyly.exoplayer2.core.video.spherical.OrientationListener$Listener;

public final class OrientationSensorListener implements SensorEventListener {
  public final Display display;
  public final OrientationListener$Listener[] listeners;
  public final float[] rotationMatrix;
  public final float[] remappedMatrix;
  public final float[] correctionMatrix;
  public final float[] orientation;
  /**
   * Stays false until the first event fixes correctionMatrix. Nothing here resets it, so the
   * correction lasts for the object's lifetime.
   */
  public boolean initialized;

  public OrientationSensorListener(Display display, OrientationListener$Listener... listeners) {
    this.rotationMatrix = new float[16];
    this.remappedMatrix = new float[16];
    this.correctionMatrix = new float[16];
    this.orientation = new float[3];
    this.display = display;
    this.listeners = listeners;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
    int rotation = display.getRotation();
    float[] tmpRotation = this.remappedMatrix;
    // Compensate for the display rotation before deriving the orientation
    if (rotation != Surface.ROTATION_0) {
      int axisX;
      int axisY;
      switch (rotation) {
        case Surface.ROTATION_90:
          axisX = SensorManager.AXIS_Y;
          axisY = SensorManager.AXIS_MINUS_X;
          break;
        case Surface.ROTATION_180:
          axisX = SensorManager.AXIS_MINUS_X;
          axisY = SensorManager.AXIS_MINUS_Y;
          break;
        case Surface.ROTATION_270:
          axisX = SensorManager.AXIS_MINUS_Y;
          axisY = SensorManager.AXIS_X;
          break;
        default:
          // ROTATION_0 never reaches this switch, so any value other than the three handled
          // rotations ends here.
          throw new IllegalStateException();
      }
      // remapCoordinateSystem needs separate input and output arrays, so the matrix is first
      // copied into remappedMatrix and then remapped back into rotationMatrix.
      System.arraycopy(this.rotationMatrix, 0, tmpRotation, 0, tmpRotation.length);
      SensorManager.remapCoordinateSystem(tmpRotation, axisX, axisY, this.rotationMatrix);
    }
    // The result is written into remappedMatrix, which leaves rotationMatrix intact for the steps
    // below, and getOrientation then reads its angles from that remapped copy.
    SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_X,
        SensorManager.AXIS_MINUS_Z,
        tmpRotation);
    SensorManager.getOrientation(tmpRotation, this.orientation);
    // Index 2 of getOrientation's output is the roll, in radians.
    float verticalAngle = this.orientation[2];
    Matrix.rotateM(this.rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
    if (!this.initialized) {
      OrientationSource.setYawRotation(this.correctionMatrix, this.rotationMatrix);
      this.initialized = true;
    }
    // multiplyMM's output must not overlap its inputs, so the matrix is copied to remappedMatrix
    // first and the product is written back into rotationMatrix.
    System.arraycopy(this.rotationMatrix, 0, tmpRotation, 0, tmpRotation.length);
    Matrix.multiplyMM(this.rotationMatrix, 0, this.remappedMatrix, 0, this.correctionMatrix, 0);
    for (OrientationListener$Listener listener : this.listeners) {
      listener.onOrientationChange(this.rotationMatrix, verticalAngle);
    }
  }
}
