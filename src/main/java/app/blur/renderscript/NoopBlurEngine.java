/*
 * Does nothing: prepare always returns false, and blur and release have no effect, so no resources
 * are held.
 */
package app.blur.renderscript;

import android.content.Context;
import android.graphics.Bitmap;

public class NoopBlurEngine implements BlurEngine {
  public NoopBlurEngine() {
  }

  @Override
  public void blur(Bitmap srcBitmap, Bitmap destBitmap) {
  }

  @Override
  public boolean prepare(Context context, Bitmap bitmap, float radius) {
    return false;
  }

  @Override
  public void release() {
  }
}
