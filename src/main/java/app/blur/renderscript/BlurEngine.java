/*
 * Defines a blur backend that is used in order: prepare it for a bitmap and radius, blur, then
 * release it.
 */
package app.blur.renderscript;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurEngine {
  void blur(Bitmap srcBitmap, Bitmap destBitmap);

  boolean prepare(Context context, Bitmap bitmap, float radius);

  void release();
}
