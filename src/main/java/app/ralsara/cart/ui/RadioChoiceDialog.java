/*
 * Dialog fragment that shows string options as a row of radio buttons and reports a choice through
 * SelectCallback. onCreate copies the option list from the fragment arguments. onCreateView builds
 * one RadioButton per option, checks the first one and attaches a RadioSelectListener to each. The
 * confirm button passes the result to callback, and onStart sizes the window to 80% of the display
 * width.
 */
package app.ralsara.cart.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import lib.ui.dialog.AlertDialogFragment;
import selbevia.obfuscator.StringDecoder;

public class RadioChoiceDialog extends AlertDialogFragment implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {
    public Button cancelButton;
    public Button confirmButton;
    public LinearLayout groupContainer;
    public SwitchButton rememberSwitch;
    public RadioGroup radioGroup;

    /**
     * Must be set before confirm is tapped, because onClick calls it without a null check.
     */
    public SelectCallback callback;
    /**
     * Set to the first option's text when the view is built; confirm reads it from here.
     */
    public String selectedText;
    public List<String> items = new ArrayList<String>();

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvConfirm) {
            // With the switch off, the callback gets an empty string instead of the selected text,
            // and selectedText itself is overwritten. Confirm does not dismiss the dialog.
            selectedText = rememberSwitch.isChecked() ? selectedText : "";
            callback.onSelect(selectedText);
        } else if (id == R.id.tvCancel) {
            // Cancelling closes the dialog without calling callback.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The list is read under a key produced by StringDecoder; if the arguments hold no list
        // for it, items keeps its current contents.
        ArrayList<String> list = args.getStringArrayList(StringDecoder.decode(new byte[]{}, ""));
        if (list != null) {
            items.clear();
            items.addAll(list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_choice_radio, null);
        rememberSwitch = (SwitchButton) view.findViewById(R.id.switchView);
        groupContainer = (LinearLayout) view.findViewById(R.id.selGroup);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        cancelButton = (Button) view.findViewById(R.id.tvCancel);
        confirmButton = (Button) view.findViewById(R.id.tvConfirm);
        LinearLayout btnsLayout = (LinearLayout) view.findViewById(R.id.layerDialogBtns);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rememberSwitch.setOnCheckedChangeListener(this);
        // i serves as both the button id and the list position, so ids run 0, 1, 2 in list order.
        int i = 0;
        for (String str : items) {
            RadioButton radioButton = new RadioButton(getActivity());
            radioButton.setBackgroundResource(R.drawable.layer_sel_point_bg);
            radioButton.setTextColor(getResources().getColorStateList(R.color.selector_radio_point));
            // A transparent button drawable hides the radio circle, so only the background and
            // text are drawn.
            radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            radioButton.setTextSize(13.0f);
            radioButton.setId(i);
            radioButton.setText(str);
            radioButton.setPadding(10, 5, 10, 5);
            // Gravity 17 is CENTER, so the label sits in the middle of the button.
            radioButton.setGravity(17);
            radioButton.setOnClickListener(new RadioSelectListener(this, radioButton));
            // -2 is WRAP_CONTENT for both width and height.
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            radioGroup.addView(radioButton);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            // Each button after the first gets a 20 px left margin; three options give margins of
            // 0, 20 and 20.
            if (i != 0) {
                params.setMargins(20, 0, 0, 0);
            }
            // The first option starts checked, so selectedText matches the visible state before
            // any tap.
            if (i == 0) {
                radioButton.setChecked(true);
                selectedText = radioButton.getText().toString();
            }
            radioButton.setLayoutParams(params);
            i++;
        }
        // Removes the decor padding and sets the window to full width and wrap-content height;
        // onStart later narrows the width.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is 80% of the display width, truncated: a 1080 px screen gives 864 px. The
            // height wraps the content.
            dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.8), -2);
        }
    }

    public interface SelectCallback {
        void onSelect(String str);
    }
}
