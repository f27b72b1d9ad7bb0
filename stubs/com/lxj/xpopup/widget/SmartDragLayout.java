// Stand-in for the XPopup library's bottom drag layout: shows or hides its content and tells its listener; it does not follow a drag.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {

    public interface OnCloseListener {
        void onClose();

        void onOpen();
    }

    private OnCloseListener listener;
    private boolean dragEnabled = true;
    private boolean shadowBg = true;
    private boolean dismissOnTouchOutside = true;

    public SmartDragLayout(Context context) {
        super(context);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public void enableDrag(boolean enable) {
        dragEnabled = enable;
    }

    public void hasShadowBg(boolean value) {
        shadowBg = value;
    }

    public void dismissOnTouchOutside(boolean value) {
        dismissOnTouchOutside = value;
    }

    public void open() {
        setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onOpen();
        }
    }

    public void close() {
        setVisibility(View.GONE);
        if (listener != null) {
            listener.onClose();
        }
    }
}
