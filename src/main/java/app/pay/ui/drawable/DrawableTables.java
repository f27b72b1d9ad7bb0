/*
 * Holds the per-index parameters DrawableFactory reads. iconIds rows give the state ids for group
 * 2000. shapeTypes, gradientColors, gradientStops and gradientPads at the same index describe
 * group 3000 gradients. fillColors, paddings and borderWidths describe group 4000 shapes. Arrays
 * used by one group must stay aligned by index.
 */
package app.pay.ui.drawable;

import layout.constants.LayoutDimens;

public abstract class DrawableTables {
    /**
     * Passed with paddings to createCornerRadii for group 4000 shapes.
     */
    public static final float[] borderWidths = new float[]{3.0F, 3.0F, 3.0F, 3.0F, 5.0F, 3.0F, 3.0F, 18.0F, 18.0F, 5.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F};

    // Start and end coordinates (x0, y0, x1, y1) of each gradient
    public static final float[][] gradientPads;
    public static final int[][] iconIds;
    public static final float[][] gradientStops;

    static {
        // A -1 entry marks a state with no drawable, for which createDrawable returns null.
        iconIds = new int[][]{{1018, 1019, -1, -1}, {4000, 4001, -1, -1}, {4002, 4003, -1, -1}, {1036, 1037, -1, -1}, {1007, -1, -1, 1008}, {4005, 4006, -1, -1}, {4007, 4008, -1, -1}, {1006, 1005, 1004, -1, -1}, {1006, 1005, 1004, -1, -1}, {1024, 1024, -1, -1}, {1025, 1025, -1, -1}, {4012, 4013, -1, -1}, {4014, 4015, -1, -1}, {1013, 1013, -1, -1}, {1013, 1014, 1014, -1}};
        gradientPads = new float[][]{{0.0F, 0.0F, 0.0F, LayoutDimens.BODY_SIZE}, {0.0F, 0.0F, 0.0F, LayoutDimens.BODY_SIZE}, {0.0F, 0.0F, 0.0F, LayoutDimens.BODY_SIZE}, {0.0F, 0.0F, 0.0F, LayoutDimens.BODY_SIZE}, {0.0F, 0.0F, 0.0F, LayoutDimens.FOOTER_HEIGHT}, {0.0F, 0.0F, 0.0F, LayoutDimens.FOOTER_HEIGHT}, {0.0F, 0.0F, 0.0F, LayoutDimens.FOOTER_HEIGHT}, {0.0F, 0.0F, 0.0F, LayoutDimens.FOOTER_HEIGHT}, {0.0F, 0.0F, 0.0F, LayoutDimens.pageLimit}, {0.0F, 0.0F, 0.0F, LayoutDimens.DIALOG_HEIGHT}};
        // Each row must have as many stops as the matching gradientColors row, as LinearGradient
        // requires.
        gradientStops = new float[][]{{0.0F, 0.95F, 1.0F}, {0.0F, 0.95F, 1.0F}, {0.0F, 0.5F, 1.0F}, {0.0F, 0.5F, 1.0F}, {0.0F, 0.5F, 1.0F}, {0.0F, 0.5F, 1.0F}, {0.0F, 0.5F, 1.0F}, {0.0F, 0.5F, 1.0F}, {0.0F, 0.25F, 0.5F, 1.0F}, {0.0F, 0.5F, 1.0F}};
    }

    /**
     * Colors are packed ARGB ints; they are negative because the alpha byte is set, e.g. -1 is
     * opaque white.
     */
    public static final int[][] gradientColors = new int[][]{{-10303937, -13655552, -9584818}, {-11881683, -14513662, -14513662}, {-12805904, -14186789, -15568442}, {-13991189, -15045681, -16033611}, {-11818241, -13067277, -14053914}, {-14582560, -13726992, -12804866}, {-854539, -1643540, -2367263}, {-2892837, -1972505, -855309}, {-10705958, -10705958, -10705958, -10705958}, {-16746013, -16751172, -16758134}};

    public static final int[] shapeTypes = new int[]{-1, -1, -1, -1, 0, 0, 0, 0, 0, 0};

    public static final int[] fillColors = new int[]{-16749391, -16761484, -16749391, -16766120, -1, -16749391, -16761484, -194295, -6873052, -15568442, -16033611, -6965796, -657931, -3355444, -1, -3355444};

    public static final int[] paddings = new int[]{8, 8, 4, 4, -1, 12, 12, -1, -1, -1, -1, -1, 0, 0, 0, 0};
}
