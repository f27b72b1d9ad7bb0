/*
 * Holds static int and boolean values shared across the program. None is final, so any code can
 * reassign them at run time and every reader sees the change. Fields without an initializer, such
 * as pageLimit, statusFlag, counter and index, start at Java's default of 0.
 */
package layout.constants;

/**
 * Shared metric values.
 */
public abstract class LayoutDimens {

    public static int PAGE_SIZE = 2;
    public static int pageLimit;

    public static int PADDING_TOP = 48;
    public static int PADDING_LEFT = 8;
    public static int ITEM_SPACING = 4;
    public static int TEXT_MARGIN = 12;

    public static int BUTTON_HEIGHT = 8;
    public static int BUTTON_WIDTH = 8;
    public static int ICON_SPACING = 4;
    public static int ICON_SIZE = 8;
    public static int DIALOG_WIDTH = 16;
    public static int DIALOG_HEIGHT = 52;
    public static int LIST_HEIGHT = 32;

    public static int TITLE_SIZE = 45;
    public static int BODY_SIZE = 54;
    public static int HINT_SIZE = 35;
    public static int ROW_HEIGHT = 40;
    /**
     * Copied from BODY_SIZE once, when the class is initialized, giving 54. Later changes to
     * BODY_SIZE do not change it.
     */
    public static int MAX_SIZE = BODY_SIZE;

    public static int statusFlag;
    public static boolean enabledFlag = false;
    public static int MAX_RETRIES = 10;
    public static int counter;
    public static int index;

    public static int FOOTER_HEIGHT = 54;
    public static int CORNER_RADIUS = 30;
    public static int SHADOW_RADIUS = 28;
    public static int STROKE_WIDTH = 22;
    public static int LINE_HEIGHT = 40;
    public static int SCROLL_OFFSET = 45;
    public static int GAP_LARGE = 46;
    public static int GAP_SMALL = 32;
    public static int BORDER_WIDTH = 25;
    public static int DIVIDER_HEIGHT = 6;

    public static int MAX_WIDTH = 95;
    public static int MIN_HEIGHT = 25;
    public static int ANIM_DURATION = 5;
    public static int MIN_WIDTH = 25;
    public static int STEP = 1;
}
