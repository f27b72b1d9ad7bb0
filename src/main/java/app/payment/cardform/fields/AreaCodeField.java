/*
 * Area code picker row. The constructor parses [code, name] pairs from the JSON array into two
 * parallel static lists. It then lays out a row inside iconLayout holding a label, the selected
 * name and a dropdown icon. The row shows the name matching the preset value when read-only,
 * otherwise the first name. getValue maps the selection index back to a code, subtracting the
 * header count that offsetProvider reports. The lists are static, so every instance reads the last
 * array that had at least one entry.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import layout.constants.LayoutDimens;
import app.nfc.card.text.StringTable;
import app.pay.ui.drawable.DrawableFactory;
import app.ui.form.ItemListAdapter;
import app.ui.form.PopupMenuView;
import app.plugin.download.JsonUtils;
import app.common.util.CommonUtils;
import payment.signature.verify.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AreaCodeField extends BaseInputView {

    /**
     * Parallel lists shared by all instances: index i of areaCodes pairs with index i of
     * areaNames. They stay null until a constructor sees a non-empty array, and an empty array
     * leaves the earlier lists in place.
     */
    public static List<String> areaNames;
    public static List<String> areaCodes;

    /**
     * Selection position counted with list header rows. It starts at 1 so that, with the default
     * offset of 1, getValue reads index 0, the entry shown first.
     */
    public int currentIndex = 1;

    public PopupWindow areaPopup = null;
    public String selectedCode = null;

    public List<Map<String, Object>> areaItems;

    public ItemListAdapter offsetProvider;
    public PopupMenuView adapter;

    public RelativeLayout rootLayout = null;
    public TextView valueView = null;

    public AreaCodeField(Context context, JSONObject descriptor, JSONArray codeArray, String className) {
        super(context, descriptor, className);

        // each entry is an array of [code, name]
        List<JSONArray> entries = new ArrayList<JSONArray>(1);
        for (int i = 0; i < codeArray.length(); i++) {
            entries.add((JSONArray) JsonUtils.getObjectAt(codeArray, i));
        }
        if (entries.size() > 0) {
            areaNames = new ArrayList<String>(entries.size());
            areaCodes = new ArrayList<String>(entries.size());
        
            for (int i = 0; i < entries.size(); i++) {
            	areaCodes.add(JsonUtils.getStringAt(entries.get(i), 0));
            	areaNames.add(JsonUtils.getStringAt(entries.get(i), 1));
            }
        }
        
        RelativeLayout container = iconLayout;
        DrawableFactory factory = DrawableFactory.getInstance(baseContext);
        Drawable bg = factory.createDrawable(2014, -1, -1);
        rootLayout = new RelativeLayout(baseContext);
        rootLayout.setBackgroundDrawable(bg);
        // Clicks anywhere on the row go to this listener; read-only mode turns clicking off below.
        rootLayout.setOnClickListener(new CertTypeClickListener(this));
        
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1,
                LayoutDimens.BODY_SIZE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);

        container.addView(rootLayout, params);

        ImageView dropdown = new ImageView(baseContext);
        // The id lets the value text be placed LEFT_OF this icon, since RelativeLayout rules refer
        // to siblings by id.
        dropdown.setId(dropdown.hashCode());
        bg = DrawableFactory.getInstance(baseContext).createDrawable(1002, -1, -1);
        dropdown.setBackgroundDrawable(bg);

        int size = AppUtils.dipToPx(baseContext, 15.0F);
        params = CommonUtils.createRelativeParams(size, size,
                RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        params.rightMargin = AppUtils.dipToPx(baseContext, 10.0F);
        rootLayout.addView(dropdown, params);

        TextView fieldLabel = new TextView(baseContext);
        // Given an id so the value text can be anchored RIGHT_OF the label.
        fieldLabel.setId(fieldLabel.hashCode());
        fieldLabel.setTextSize(16.0F);
        fieldLabel.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        fieldLabel.setTextColor(0xff333333);
        fieldLabel.setSingleLine(true);
        fieldLabel.setEms(4);
        fieldLabel.setText(StringTable.instance.label74);
        
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        params.leftMargin = AppUtils.dipToPx(baseContext, 10.0F);

        rootLayout.addView(fieldLabel, params);
        
        valueView = new TextView(baseContext);

        valueView.setTextSize(16.0F);
        valueView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        valueView.setSingleLine(true);
        valueView.setTextColor(0xff666666);
        
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        // The value text fills the space between label and icon; both ids were set above, before
        // these rules use them.
        params.addRule(RelativeLayout.RIGHT_OF, fieldLabel.getId());
        params.addRule(RelativeLayout.LEFT_OF, dropdown.getId());
        
        rootLayout.addView(valueView, params);
        
        if (readonly) {
        	String text = "";

        	// Looks up the display name for the preset value. With no match the text stays empty,
        	// and if a code repeats, the last match wins. The null check covers the case where no
        	// list was ever parsed.
        	for(int i=0;areaCodes != null && i<areaCodes.size();i++) {
        		if(areaCodes.get(i).equals(value)) {
        			text = areaNames.get(i);
        		}
        	}
        	
            valueView.setText(text);

            // Read-only rows hide the dropdown icon and ignore taps.
            dropdown.setVisibility(View.GONE);
            rootLayout.setClickable(false);
        } else {
            if ((areaNames != null) && (areaNames.size() > 0)) {
                // Editable rows start on the first name, which matches what getValue returns while
                // currentIndex is still 1.
                valueView.setText((CharSequence)areaNames.get(0));
            }
        }
    }

    /**
     * A selection always exists, so the field counts as filled and valid without any check.
     */
    @Override
    public final boolean isFilled() {
        return true;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final String getMethodSuffix() {
        return "_select_areacode";
    }

    @Override
    public final String getValue() {
        // Example: with no offsetProvider the offset is 1, so currentIndex 3 gives index 2 and
        // returns the third code. An adapter reporting 2 header rows would give index 1 instead.
        int offset = this.offsetProvider == null ? 1 : this.offsetProvider.headerCount();
        int index = currentIndex - offset;

        // Read-only fields return the preset value unchanged and ignore the selection.
        if (readonly) {
            return value;
        } else if ((index >= 0) && (index <= areaNames.size())) {
            return areaCodes.get(index);
        }
        
        return "";
    }

	/**
	 * Listeners built once per instance for other code to attach; each one receives this field.
	 */
	public final View.OnClickListener clickListener = new PopupDismissClickListener(this);
    public final AdapterView.OnItemClickListener itemClickListener = new AreaCodeItemListener(this);

}
