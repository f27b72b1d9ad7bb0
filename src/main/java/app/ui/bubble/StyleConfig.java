/*
 * A mutable bubble style with two shared static slots. getInstance creates instance lazily on
 * first use, and ToastController.showWithItems creates defaultStyle on first use. The controller
 * writes message and iconRes into these shared objects, so values carry over from one call to the
 * next.
 */
package app.ui.bubble;

import android.graphics.Color;

/**
 * 泡泡窗口配置
 */
public class StyleConfig {

    /** 带操作项显示时使用的样式 */
    public static StyleConfig defaultStyle;

    public int borderColor = Color.WHITE;

    /**
     * The first call creates and stores the object, and later calls return that same object.
     */
    public static StyleConfig getInstance() {
        StyleConfig style = instance;
        if (style == null) {
            style = new StyleConfig();
            instance = style;
        }
        return style;
    }

    public static StyleConfig instance;


    public float textSize = 14f;
    public float cornerRadius = 8;

    public int textColor = Color.BLACK;
    /**
     * Defaults to 120; the defaultStyle built by showWithItems sets it to 255.
     */
    public int alpha = 120;
    public boolean dimmed = false;
    public boolean visible;

    public String message;

    /** 图标资源id */
    public int iconRes;

    /**
     * ToastController.hide uses this as the exit animation's start offset when the view type is
     * 102.
     */
    public long startDelay;

}
