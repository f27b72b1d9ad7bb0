/*
 * Builds the certificate-type selector row of the card form: a fixed-width label, the chosen
 * type's name and a right-hand icon inside one clickable container, backed by a popup list built
 * from the static certTypeLabels. certTypeLabels and certTypeCodes are parallel lists, so a list
 * index maps a display name to the code that getValue returns. In read-only mode the stored value
 * is looked up in certTypeCodes to show its label, and the row stops responding to clicks.
 * Otherwise the constructor preselects adapter position 1 through selectPosition.
 */
package app.payment.cardform.fields;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import payment.signature.verify.AppUtils;
import app.core.ui.layout.LayoutHelper;
import layout.constants.LayoutDimens;
import app.pay.ui.drawable.DrawableFactory;
import app.ui.form.ItemListAdapter;
import app.ui.form.PopupMenuView;
import app.nfc.card.text.StringTable;

import org.json.JSONObject;

public final class CertTypeField extends BaseInputView {
    public RelativeLayout container;
    public PopupWindow popup;
    public TextView valueView;
    public PopupMenuView popupContent;
    public int selectedPosition;
    public List<Map<String, Object>> items;
    public ItemListAdapter listAdapter;

    public CertTypeField(Context context, final JSONObject json, String prefix) {
        super(context, json, prefix);
        // This is an adapter position, not a list index: selectPosition and getValue subtract the
        // adapter's header count before they index the lists.
        selectedPosition = 1;
        // These final listeners must exist before popupContent registers them below.
        popupClickListener = new CertTypeClickOpener(this);
        itemClickListener = new CertTypeItemClickListener(this);
        selectedKey = StringTable.PayViewType.certTypeTitle;
        // The static block fills certTypeLabels with eight entries, so items normally gets eight
        // rows. Each row has text1 set to the label, an empty text2 and editable set to false.
        if (certTypeLabels != null && certTypeLabels.size() > 0) {
            items = new ArrayList<Map<String, Object>>(certTypeLabels.size());
            for (int i = 0; i < certTypeLabels.size(); ++i) {
                Map<String, Object> item = new HashMap<String, Object>();
                item.put("text1", certTypeLabels.get(i));
                item.put("text2", "");
                item.put("editable", false);
                items.add(item);
            }
        }
        listAdapter = new ItemListAdapter(context, items, selectedKey, "", "", selectedPosition, 0);
        popupContent = new PopupMenuView(this.context, listAdapter);
        popupContent.itemClickListeners.add(itemClickListener);
        popupContent.clickListeners.add(popupClickListener);
        container = new RelativeLayout(this.context);
        DrawableFactory factory = DrawableFactory.getInstance(this.context);
        Drawable shadow = factory.createDrawable(2014, Color.WHITE, Color.WHITE);
        container.setBackgroundDrawable(shadow);
        container.setOnClickListener(new PopupClickListener(this));
        // -1 as a size is MATCH_PARENT, and -1 as the subject of addRule equals
        // RelativeLayout.TRUE.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-1, LayoutDimens.BODY_SIZE);
        params2.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        iconLayout.addView(container, params2);

        ImageView rightIcon = new ImageView(this.context);
        // Ids taken from hashCode let the value view be placed RIGHT_OF the label and LEFT_OF the
        // icon.
        rightIcon.setId(rightIcon.hashCode());
        rightIcon.setBackgroundDrawable(factory.createDrawable(1002, Color.WHITE, Color.WHITE));
        int iconSize = AppUtils.dipToPx(this.context, 15.0f);
        RelativeLayout.LayoutParams iconParams = LayoutHelper.createRelativeParams(iconSize, iconSize,
                RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        iconParams.rightMargin = AppUtils.dipToPx(this.context, 10.0f);
        container.addView(rightIcon, iconParams);

        TextView label = new TextView(this.context);
        label.setId(label.hashCode());
        label.setTextSize(16.0f);
        label.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        label.setSingleLine(true);
        // setEms(4) gives the label a fixed width of four ems, so the value text starts at the
        // same offset whatever the label says.
        label.setEms(4);
        label.setText(StringTable.PayViewType.certTypeLabel);
        label.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(-2, -2);
        labelParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        labelParams.leftMargin = AppUtils.dipToPx(this.context, 10.0f);
        container.addView(label, labelParams);

        valueView = new TextView(this.context);
        valueView.setTextSize(16.0f);
        valueView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        valueView.setSingleLine(true);
        valueView.setTextColor(0xFF666666);
        RelativeLayout.LayoutParams valueParams = new RelativeLayout.LayoutParams(-1, -2);
        valueParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        valueParams.addRule(RelativeLayout.RIGHT_OF, label.getId());
        valueParams.addRule(RelativeLayout.LEFT_OF, rightIcon.getId());
        container.addView(valueView, valueParams);

        // Read-only rows show the label for the stored code, hide the arrow icon and skip
        // selectPosition. A code that is not in certTypeCodes leaves the text empty.
        if (readonly) {
            String currentValue = value;
            String currentLabel = "";
            // Indexes certTypeLabels with the position found in certTypeCodes, which relies on
            // both lists having the same order.
            for (int i = 0; i < certTypeCodes.size(); ++i) {
                if (certTypeCodes.get(i).equals(currentValue)) {
                    currentLabel = certTypeLabels.get(i);
                }
            }
            valueView.setText(currentLabel);
            rightIcon.setVisibility(View.GONE);
            container.setClickable(false);
            return;
        }
        selectPosition(selectedPosition);
    }

    /**
     * Returns true unconditionally, so this field never blocks form validation.
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final String getMethodSuffix() {
        return "_select_certtype";
    }

    @Override
    public final String getValue() {
          // Same conversion as selectPosition; e.g. selectedPosition 3 with one header gives index
          // 2, which returns code "03".
          int position = selectedPosition - listAdapter.headerCount();
          // Read-only fields return the value they were built with and ignore the selection.
          if (readonly) {
              return value;
          }
          return (position >= 0 && position <= certTypeLabels.size()) ? certTypeCodes.get(position) : "";
    }

    /**
     * Takes an adapter position. It stores the position on the field and as the adapter's
     * selectedIndex, then shows the label at that position minus headerCount.
     */
    public final void selectPosition(int position) {
        selectedPosition = position;
        int selected = position - listAdapter.headerCount();
        listAdapter.selectedIndex = selectedPosition;
        if (valueView != null && certTypeLabels != null) {
            valueView.setText(certTypeLabels.get(selected));
        }
    }

    /**
     * Shared by every instance; entry i of certTypeLabels is the display text for entry i of
     * certTypeCodes.
     */
    public static List<String> certTypeLabels;
    public static List<String> certTypeCodes;

    static {
        certTypeLabels = new ArrayList<String>(8);
        certTypeLabels.add(StringTable.PayViewType.certType01);
        certTypeLabels.add(StringTable.PayViewType.certType02);
        certTypeLabels.add(StringTable.PayViewType.certType03);
        certTypeLabels.add(StringTable.PayViewType.certType04);
        certTypeLabels.add(StringTable.PayViewType.certType05);
        certTypeLabels.add(StringTable.PayViewType.certType06);
        certTypeLabels.add(StringTable.PayViewType.certType07);
        certTypeLabels.add(StringTable.PayViewType.certType99);

        // The codes run 01 to 07 and then 99, in the same order as the labels above.
        certTypeCodes = new ArrayList<String>(8);
        certTypeCodes.add("01");
        certTypeCodes.add("02");
        certTypeCodes.add("03");
        certTypeCodes.add("04");
        certTypeCodes.add("05");
        certTypeCodes.add("06");
        certTypeCodes.add("07");
        certTypeCodes.add("99");
    }

    public String selectedKey;

    /**
     * These two listeners handle row taps and other popup clicks, and the constructor registers
     * them on popupContent.
     */
    public final AdapterView.OnItemClickListener itemClickListener;
    public final View.OnClickListener popupClickListener;
}
