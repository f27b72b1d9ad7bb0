/*
 * Runs the RenderScript blur flow with one context and one four-channel blur script per instance.
 * The input and output allocations are rebuilt on each prepare, and the blur runs as copy in,
 * process, copy out.
 */
package app.blur.renderscript;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.RSRuntimeException;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlurSupport implements BlurEngine {
  /**
   * Cached across instances, and stays null until a prepare with a Context fails.
   */
  public static Boolean debuggable;
  public RenderScript renderScript;
  public ScriptIntrinsicBlur blurScript;
  public Allocation inputAllocation;
  public Allocation outputAllocation;

  public RenderScriptBlurSupport() {
  }

  @Override
  public void blur(Bitmap srcBitmap, Bitmap destBitmap) {
    this.inputAllocation.copyFrom(srcBitmap);
    this.blurScript.setInput(this.inputAllocation);
    this.blurScript.forEach(this.outputAllocation);
    this.outputAllocation.copyTo(destBitmap);
  }

  @Override
  public boolean prepare(Context context, Bitmap bitmap, float radius) {
    // Creation errors are caught only here; the later steps in prepare can still throw.
    if (this.renderScript == null) {
      try {
        this.renderScript = RenderScript.create(context);
        this.blurScript = ScriptIntrinsicBlur.create(this.renderScript, Element.U8_4(this.renderScript));
      } catch (RSRuntimeException e) {
        if (debuggable == null && context != null) {
          debuggable = (context.getApplicationInfo().flags & 2) != 0;
        }

        if (debuggable == Boolean.TRUE) {
          throw e;
        }

        // Clears whatever was created before the failure, such as a context without a script, so
        // the next prepare retries from scratch.
        this.release();
        return false;
      }
    }

    this.blurScript.setRadius(radius);
    this.inputAllocation = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
    // The output copies the input's type, so it has the same width, height and element.
    this.outputAllocation = Allocation.createTyped(this.renderScript, this.inputAllocation.getType());
    return true;
  }

  @Override
  public void release() {
    // Order matters: the allocations and the script belong to the context, so they are destroyed
    // first.
    if (this.inputAllocation != null) {
      this.inputAllocation.destroy();
      this.inputAllocation = null;
    }

    if (this.outputAllocation != null) {
      this.outputAllocation.destroy();
      this.outputAllocation = null;
    }

    if (this.blurScript != null) {
      this.blurScript.destroy();
      this.blurScript = null;
    }

    if (this.renderScript != null) {
      this.renderScript.destroy();
      this.renderScript = null;
    }

  }
}
