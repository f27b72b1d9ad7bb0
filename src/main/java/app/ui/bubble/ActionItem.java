/*
 * Mutable data for one bubble menu action: a label, colours, a text size, enabled and checked
 * flags, a click callback, and bounds that stay null until something sets them.
 */
package app.ui.bubble;

import android.graphics.Color;
import android.graphics.RectF;

import selbevia.obfuscator.StringDecoder;

/**
 * 弹出操作项实体类
 */
public class ActionItem {



    /** 文本 */
    public String label = StringDecoder.decode(new byte[]{}, "");
    public int textColor = Color.BLACK;
    /** 字体尺寸 */
    public float textSize = 18;
    /** 背景颜色 */
    public int backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
    public boolean enabled = true;
    public boolean checked;
    public ItemClickListener listener;
    /** 边框 */
    public RectF bounds;

    /**
     * Sets only the label and the listener; every other field keeps the default given above.
     */
    public ActionItem(String label, ItemClickListener listener) {
        this.label = label;
        this.listener = listener;
    }




}
