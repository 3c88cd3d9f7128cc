/*
 * Static wrappers for creating bitmaps, setting a Configuration's color mode and setting up an
 * AudioFocusRequest.Builder. A caller gets a builder from newAudioFocusRequestBuilder, and the set
 * methods then configure that builder.
 */
package compat.platform.api;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

abstract public class PlatformUtils {
  public static Bitmap createBitmap(int width, int height, Bitmap.Config config,
      boolean hasAlpha, ColorSpace colorSpace) {
    // The null first argument supplies no DisplayMetrics, so the bitmap takes no density from a
    // display.
    return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
  }

  public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
    // The request always asks for AUDIOFOCUS_GAIN, and a different focus type needs a builder made
    // elsewhere.
    return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
  }

  public static void setColorMode(Configuration configuration, int colorMode) {
    // Writes the public field directly, which replaces any color mode flags already in the
    // configuration.
    configuration.colorMode = colorMode;
  }

  public static void setAcceptsDelayedFocusGain(
      AudioFocusRequest.Builder audioFocusRequestBuilder) {
    audioFocusRequestBuilder.setAcceptsDelayedFocusGain(true);
  }

  public static void setAudioAttributes(AudioFocusRequest.Builder audioFocusRequestBuilder,
      AudioAttributes audioAttributes) {
    audioFocusRequestBuilder.setAudioAttributes(audioAttributes);
  }

  public static void setFocusChangeListener(AudioFocusRequest.Builder audioFocusRequestBuilder,
      AudioManager.OnAudioFocusChangeListener focusChangeListener, Handler handler) {
    audioFocusRequestBuilder.setOnAudioFocusChangeListener(focusChangeListener, handler);
  }
}
