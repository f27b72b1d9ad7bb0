// Stand-in for the RealtimeBlurView library's blur view (a renderer): a plain View.
package com.github.mmin18.widget;

public class RealtimeBlurView extends android.view.View {

    public RealtimeBlurView(android.content.Context context) {
        super(context);
    }

    public RealtimeBlurView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
