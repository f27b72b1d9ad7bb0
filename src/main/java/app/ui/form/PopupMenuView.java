/*
 * Builds a bottom-anchored white panel holding a gray top line and a ListView over the given
 * adapter, with an empty area filling the space above it. Taps on that area reach
 * PopupClickListener, which relays them to clickListeners; list item taps reach
 * PopupItemClickListener, which relays them to itemClickListeners. Both lists start empty and are
 * read at click time, so listeners added after construction still receive events.
 */
package app.ui.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import app.common.util.CommonUtils;
import layout.constants.StateConstants;
import payment.signature.verify.AppUtils;

import java.util.ArrayList;

public final class PopupMenuView extends LinearLayout
{
    public Context context;
    public ArrayList<AdapterView.OnItemClickListener> itemClickListeners;
    public ArrayList<View.OnClickListener> clickListeners;
    public ItemListAdapter adapter;
    public AdapterView.OnItemClickListener itemClickListener;
    public View.OnClickListener clickListener;
    
    
    public PopupMenuView(Context context, ItemListAdapter adapter)
    {
        super(context);
        itemClickListeners = new ArrayList<AdapterView.OnItemClickListener>();
        clickListeners = new ArrayList<View.OnClickListener>();
        this.itemClickListener = new PopupItemClickListener(this);
        this.clickListener = new PopupClickListener(this);
        this.context = context;
        this.adapter = adapter;
        
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutLP = CommonUtils.createRelativeParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.ALIGN_PARENT_BOTTOM, -1);

        LinearLayout l1 = new LinearLayout(context);
        l1.setOrientation(LinearLayout.VERTICAL);
        l1.setBackgroundColor(0xFFFFFFFF);
        // This hashCode id is what the ABOVE rule on l0 refers to.
        l1.setId(l1.hashCode());
        
        layout.addView(l1, layoutLP);
        
        //未选择区域 透明占位，点击事件转发给 clickListeners
        RelativeLayout.LayoutParams l0LP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);     
        LinearLayout l0 = new LinearLayout(context);
        // Top-aligned and ABOVE l1, this view fills exactly the space between the top of the
        // layout and the panel.
        l0LP.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        l0LP.addRule(RelativeLayout.ABOVE, l1.getId());
        
        layout.addView(l0, l0LP);
        l0.setOnClickListener(this.clickListener);
        
        
        int dpHeight = AppUtils.dipToPx(context, 1);
        LinearLayout.LayoutParams lpGray = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        lpGray.topMargin = lpGray.bottomMargin = StateConstants.margin;
        
        //线框头 灰色线条
        LinearLayout.LayoutParams lpHead = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpHeight);
        LinearLayout headLine = new LinearLayout(context);
        headLine.setBackgroundColor(0xFFCCCCCC);
        l1.addView(headLine, lpHead);
        
        //ListView l1LV
        LinearLayout.LayoutParams l1LVLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView l1LV = new ListView(context);
        l1LV.setDivider(null);
        
        if (adapter != null)
        {
            ViewGroup.LayoutParams params = l1LV.getLayoutParams();
            if (params != null)
            {
                final Rect displayRect = new Rect();
                // Inside this branch context must be an Activity, or the cast throws.
                Activity activity = (Activity) context;
                Window window = activity.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(displayRect);
                // The visible window frame height serves as the cap for the list height.
                final int screenHeight = displayRect.height();
                
                int viewHeight = 0;
                for (int i = 0; i < adapter.getCount(); ++i)
                {
                    View view = adapter.getView(i, null, l1LV);
                    // measure(0, 0) passes MeasureSpec UNSPECIFIED on both axes, so each row
                    // reports its natural height.
                    view.measure(0, 0);
                    viewHeight += view.getMeasuredHeight();
                    // Summing stops once the cap is passed, so later rows are not built; with
                    // 120px rows and an 1800px frame, the loop breaks after 16 rows at 1920px.
                    if (viewHeight > screenHeight)
                    {
                        break;
                    }
                }
                // Taking the minimum trims an overshoot back to the frame height, giving 1800 in
                // that example.
                params.height = Math.min(viewHeight, screenHeight);
                l1LV.setLayoutParams(params);
            }
        }
        
        
        l1LV.setAdapter(adapter);//设置listview的适配器
        // The cache color hint matches l1's white background.
        l1LV.setCacheColorHint(0xffffffff);
        
        l1LV.setOnItemClickListener(this.itemClickListener); //给listview设置监听器
        
        l1LVLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        l1.addView(l1LV);
        
        addView(layout);
    }
    
}
