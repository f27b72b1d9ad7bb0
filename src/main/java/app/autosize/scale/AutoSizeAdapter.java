/*
 * Scales a view tree to the screen width. adaptView divides the width in pixels by 750 to get a
 * ratio, runs every scaler in ScaleHelper's list on each view, and then recurses into the
 * children. setContentView adapts the tree and then installs it on the Activity it finds by
 * unwrapping the context. The first adaptView call caches the display metrics and the font scale
 * in ScaleHelper's static state.
 */
package app.autosize.scale;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigDecimal;

/**
 * 缩放适配器
 */
public class AutoSizeAdapter<T> {


    public boolean open = false;


    public Context context;



    public final View adaptView(Context context, View view) {

        // 初始化，只进行一次
        if (ScaleHelper.displayMetrics == null) {
            ScaleHelper.displayMetrics = context.getResources().getDisplayMetrics();
            ScaleHelper.instance.fontScale = ScaleHelper.displayMetrics.scaledDensity / ScaleHelper.displayMetrics.density;
        }

        // 缩放因子
        int width = ScaleHelper.displayMetrics.widthPixels;
        // The ratio keeps two decimal places, rounded half up. A 1080-pixel width gives 1.44, so a
        // 100-pixel param becomes 144; a 720-pixel width gives 0.96.
        BigDecimal ratio = new BigDecimal(width).divide(new BigDecimal(750), 2, BigDecimal.ROUND_HALF_UP);

        // 缩放工具，请增加自定义的缩放工具 add ......
        for (ViewScaler scaler : ScaleHelper.scalers) {

            scaler.scale(view, ratio);
        }

        // 递归子级元素
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i=0; i<group.getChildCount(); i++) {
                adaptView(context, group.getChildAt(i));
            }
        }

        return view;
    }


    public final void setContentView(Context context, View view) {

        // Activity is itself a ContextWrapper, so this test must come first. Otherwise the
        // unwrapping would step past the Activity and end in the exception below.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            adaptView(context, view);

            activity.setContentView(view);


        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            setContentView(baseContext, view);

        }  else {
            throw new IllegalStateException("Context is not an Activity, can't set content view");
        }

    }


    public AutoSizeAdapter(Context context) {
        this.context = context;
        this.open = true;
    }


}
