package app.map.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapWaySearchAct;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MapWaySearchAct searchActivity;
    public final AutoCompleteTextView searchInput;

    public SearchEditorActionListener(MapWaySearchAct searchActivity, AutoCompleteTextView searchInput) {
        this.searchActivity = searchActivity;
        this.searchInput = searchInput;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
        if (actionId != 3 || TextUtils.isEmpty(input.getText())) {
            return false;
        }
        act.hideKeyboard(act);
        TextView textView = null;
        textView.performClick();
        return true;
    }
}
