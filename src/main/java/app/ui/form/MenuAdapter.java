/*
 * Adapts a list of maps into list rows, optionally preceded by one header row when header is
 * non-empty. Each position-taking method subtracts hasHeader() to reach an index into items, so
 * the header shifts every item by one. getView builds each row from the map's "style", "keys" and
 * "values" entries and shows a check image only where isAvailable allows. isEnabled blocks taps on
 * the header and on rows marked unavailable.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.util.CommonUtils;
import layout.constants.StateConstants;
import app.pay.ui.drawable.DrawableFactory;
import payment.signature.verify.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MenuAdapter extends BaseAdapter
{
    /**
     * Each map is read by key: "style" holds the title String, "keys" and "values" hold lists of
     * CharSequence, and an optional "available" holds a Boolean.
     */
    public List<Map<String, Object>> items;
    public String header;
    public Context context;
    /**
     * Counted in raw adapter positions, so with a header the first item is position 1; the
     * constructor starts it at 0.
     */
    public int selectedPosition;
    public ArrayList<View.OnClickListener> clickListeners;
    
    // 1 when a non-empty header row precedes the items, otherwise 0
    public int hasHeader()
    {
        if (null != header && !TextUtils.isEmpty(header))
            return 1;
        else
            return 0;
    }
    
    public boolean isAvailable(int position)
    {
        // The header position must not reach this method, since it maps to index -1 and items.get
        // would throw; isEnabled rules it out before calling.
        position = position - hasHeader();
        
        if (null == items)
        {
            return true;
        }
        // A position one past the last item counts as available instead of reading beyond the
        // list; with a header and 3 items, position 4 maps to index 3 and returns true.
        if (position == items.size())
        {
            return true;
        }
        
        // A missing key counts as available; a stored value that is not a Boolean would fail the
        // cast.
        Object available = items.get(position).get("available");
        if (null != available && (Boolean) available == Boolean.FALSE)
        {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean isEnabled(int position)
    {
        if (null != header && !TextUtils.isEmpty(header) && 0 == position)
        {
            return false;
        }
        
        if (!isAvailable(position))
        {
            return false;
        }
        
        // BaseAdapter's default returns true, so any row past both checks can be tapped.
        return super.isEnabled(position);
    }
    
    public MenuAdapter(Context ctx, List<Map<String, Object>> items, String header)
    {
        super();
        clickListeners = new ArrayList<View.OnClickListener>();
        this.context = ctx;
        this.items = items;
        this.header = header;
        selectedPosition = 0;
        
        DrawableFactory drawableFactory = DrawableFactory.getInstance(ctx);
        drawableFactory.createDrawable(1015, -1, -1);
    }
    
    @Override
    public int getCount()
    {
        if (null == items)
        {
            return 0;
        }
        
        int count = items.size();

        // With a header and 3 items this gives 1 + 3 = 4; with null items the header is not
        // counted either.
        return 0 + hasHeader() + count;
    }
    
    @Override
    public Object getItem(int position)
    {
        // The header row has no backing item, so it yields null, as do positions beyond the list.
        if (position < hasHeader())
        {
            return null;
        }
        if (null == items)
        {
            return null;
        }
        if (position - hasHeader() < items.size())
        {
            return items.get(position - hasHeader());
        }
        return null;
    }
    
    @Override
    public long getItemId(int position)
    {
        // The id is the raw position, header included, so item ids start at 1 when a header is
        // shown.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        getItem(position);
        
        // convertView is never reused; every call builds a new view tree.
        if (0 == position && 1 == hasHeader())
        {
            TextView headerView = new TextView(context);
            headerView.setText(header);
            headerView.setTextSize(16);
            headerView.setTextColor(0xFF999999);
            headerView.setPadding(StateConstants.spacing, StateConstants.spacing, StateConstants.spacing, StateConstants.spacing);
            return headerView;
        }
        
        // An item row is a vertical stack: a RelativeLayout with image, title and the key/value
        // columns, then littleLayout inset by spacing on both sides.
        Map<String, Object> map = items.get(position - hasHeader());
        String title = (String)map.get("style");
        @SuppressWarnings("unchecked")
        List<CharSequence> keys = (List<CharSequence>)map.get("keys");
        @SuppressWarnings("unchecked")
        List<CharSequence> values = (List<CharSequence>)map.get("values");
        
        LinearLayout allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        
        int spacing = StateConstants.spacing;
        
        RelativeLayout layout = new RelativeLayout(context);
        layout.setPadding(spacing, spacing, spacing, spacing);
        
        allLayout.addView(layout);
        
        LinearLayout littleLayout = new LinearLayout(context);
        LinearLayout.LayoutParams littleLP = CommonUtils.createLinearParams(littleLayout, 0xFFCBD0D9, -1, 1);
        
        ImageView imgView = new ImageView(context);
        // INVISIBLE rather than GONE keeps the image's space, so titles of unavailable rows stay
        // aligned with those of available ones.
        imgView.setVisibility(View.INVISIBLE);
        // The hashCode id lets the RIGHT_OF rule below place the title beside this image; the two
        // column layouts get ids the same way.
        imgView.setId(imgView.hashCode());
        
        TextView txv = new TextView(context);
        txv.setSingleLine(true);
        txv.setEllipsize(TextUtils.TruncateAt.END);
        txv.setText(title);
        txv.setTextSize(18);
        txv.setTextColor(0xFF666666);
        
        int checkSize = AppUtils.dipToPx(context, 20);
        // drawable type: 1008 for the selected row, 1007 otherwise
        int checkID = selectedPosition == position ? 1008 : 1007;

        int imgWidth = AppUtils.dipToPx(context, 20);
        // Because checkID compares selectedPosition with the raw position, with a header a
        // selectedPosition of 1 marks the first item.
        Drawable bkdDrawable = DrawableFactory.getInstance(context).createDrawable(checkID, checkSize, checkSize);
        
        if (isAvailable(position))
        {
            imgView.setVisibility(View.VISIBLE);
        }
        
        imgView.setBackgroundDrawable(bkdDrawable);
        
        RelativeLayout.LayoutParams imgLP = new RelativeLayout.LayoutParams(imgWidth, imgWidth);
        imgLP.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        imgLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        
        layout.addView(imgView, imgLP);
        
        RelativeLayout.LayoutParams layoutLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutLP.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        layoutLP.addRule(RelativeLayout.RIGHT_OF, imgView.hashCode());
        layoutLP.leftMargin = spacing;
        
        layout.addView(txv, layoutLP);
        
        LinearLayout keyLayout = new LinearLayout(context);
        keyLayout.setOrientation(LinearLayout.VERTICAL);
        keyLayout.setGravity(Gravity.RIGHT);
        keyLayout.setId(keyLayout.hashCode());
        
        LinearLayout txvLayout = new LinearLayout(context);
        txvLayout.setOrientation(LinearLayout.VERTICAL);
        txvLayout.setGravity(Gravity.RIGHT);
        txvLayout.setId(txvLayout.hashCode());
        
        // keys drives the loop and values is indexed in step, so both lists must be non-null and
        // values must hold at least as many entries as keys, or values.get throws.
        for (int i=0; i<keys.size(); i++) {
            TextView keyView = new TextView(context);
            keyView.setSingleLine(true);
            keyView.setEllipsize(TextUtils.TruncateAt.END);
            keyView.setText(keys.get(i));
            keyView.setTextSize(16);
            keyView.setTextColor(0xFF999999);
            
            LinearLayout.LayoutParams keyViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            keyViewParams.gravity = Gravity.RIGHT;
            keyLayout.addView(keyView, keyViewParams);
            
            TextView valueView = new TextView(context);
            valueView.setSingleLine(true);
            valueView.setEllipsize(TextUtils.TruncateAt.END);
            valueView.setText(values.get(i));
            valueView.setTextSize(16);
            valueView.setTextColor(0xFF999999);
            
            txvLayout.addView(valueView, keyViewParams);
        }
        
        // The values column is pinned to the right edge at 120dp wide, and the 100dp keys column
        // sits to its left through LEFT_OF on txvLayout's id.
        RelativeLayout.LayoutParams txvLayoutLP = CommonUtils.createRelativeParams(AppUtils.dipToPx(context, 120), -2, RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        layout.addView(txvLayout, txvLayoutLP);
        
        RelativeLayout.LayoutParams keyLayoutLP = new RelativeLayout.LayoutParams(AppUtils.dipToPx(context, 100), -2);
        keyLayoutLP.addRule(RelativeLayout.LEFT_OF, txvLayout.getId());
        layout.addView(keyLayout, keyLayoutLP);
        
        littleLP.rightMargin = spacing;
        littleLP.leftMargin = spacing;
        
        allLayout.addView(littleLayout, littleLP);
        
        return allLayout;
    }
}
