/*
 * Holds a fixed array of three resource id values, shared through one public static field.
 */
package app.blur.attrs;

public abstract class BlurAttrs {
  public static final int[] attrs = new int[]{0x7f04035d, 0x7f04035e, 0x7f04035f};
}
