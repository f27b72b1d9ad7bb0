/*
 * Reacts to keyboard editor actions in one of two search screens, chosen by which constructor
 * built it: the route search screen starts route choosing, and the way search screen clicks its
 * footer view. Only one pair of fields is set, and onEditorAction hands the event to
 * onWaySearchAction whenever searchActivity is non-null, otherwise it uses activity and input.
 * Returning true tells the TextView the action was consumed.
 */
package app.map.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapRouteSearchAct;
import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

/**
 * 起终点搜索动作监听器
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MapRouteSearchAct activity;
    public final AutoCompleteTextView input;
    public final MapWaySearchAct searchActivity;
    public final AutoCompleteTextView searchInput;

    /**
     * Route search form: the way search fields stay null, so onEditorAction takes the route
     * branch.
     */
    public SearchEditorActionListener(MapRouteSearchAct activity, AutoCompleteTextView input) {
        this.activity = activity;
        this.input = input;
        this.searchActivity = null;
        this.searchInput = null;
    }

    /**
     * Way search form: activity and input stay null, so only onWaySearchAction may run.
     */
    public SearchEditorActionListener(MapWaySearchAct searchActivity, AutoCompleteTextView searchInput) {
        this.activity = null;
        this.input = null;
        this.searchActivity = searchActivity;
        this.searchInput = searchInput;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (searchActivity != null) {
            return onWaySearchAction(textView, i, keyEvent);
        }
        int stateFlag = MapRouteSearchAct.defaultIndex;
        StringDecoder.decode(new byte[]{}, "");
        // the built message is not used any further
        StringBuilder builder = CommonUtils.newBuilderAfterDecode(new byte[]{}, "");
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append((Object) input.getText());
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(textView);
        CommonUtils.appendDecodedInt(new byte[]{}, "", builder, i);
        builder.append(StringDecoder.decode(new byte[]{}, "")).append(keyEvent).toString();
        int actionSearch = 3;
        boolean handled;

        // Action ids 0 and 1 (Android's IME_ACTION_UNSPECIFIED and IME_ACTION_NONE) start route
        // choosing even when the input is empty, and without hiding the keyboard.
        if ((i == 0 || i == 1)) {
            activity.startRouteChoose();
            handled = true;
        } else if (i == actionSearch && !TextUtils.isEmpty(input.getText())) {
            activity.hideKeyboard(activity);

            activity.startRouteChoose();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private boolean onWaySearchAction(TextView v, int actionId, KeyEvent event) {
        MapWaySearchAct act = this.searchActivity;
        AutoCompleteTextView input = this.searchInput;
        int i = MapWaySearchAct.initialState;
        StringDecoder.decode(new byte[]{}, "");
        StringBuilder builder = CommonUtils.newBuilder(new byte[]{}, "");
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append((Object) input.getText());
        builder.append(StringDecoder.decode(new byte[]{}, ""));
        builder.append(v);
        CommonUtils.appendInt(new byte[]{}, "", builder, actionId);
        builder.append(StringDecoder.decode(new byte[]{}, "")).append(event).toString();
        // Only a search action on non-empty text is consumed; e.g. actionId 6, or 3 with an empty
        // field, returns false.
        if (actionId != 3 || TextUtils.isEmpty(input.getText())) {
            return false;
        }
        act.hideKeyboard(act);
        TextView textView = act.footerTextView;
        // Runs whatever click listener the footer view has, so searching from the keyboard acts
        // like tapping the footer.
        textView.performClick();
        return true;
    }
}
