/*
 * Handles a tap on a view whose tag is a JSONObject. A non-empty errMsg in the tag is shown as a
 * message and nothing else happens. Otherwise the action and value fields go to the owner's pay
 * engine, after the step state is set to 7 and progress is shown.
 */
package app.nfc.pay.ui;

import android.text.TextUtils;
import android.view.View;

import app.common.util.CommonUtils;
import app.nfc.card.text.StringTable;
import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    public final NfcPayView owner;

    @Override
    public final void onClick(View view) {
        JSONObject jSONObject = (JSONObject) view.getTag();
        String stringOrDefault = JsonUtils.getString(jSONObject, "errMsg");
        if (stringOrDefault != null && !TextUtils.isEmpty(stringOrDefault)) {
            this.owner.showMessage(stringOrDefault, false);
            return;
        }
        String stringOrDefault2 = JsonUtils.getString(jSONObject, "action");
        String string = JsonUtils.getString(jSONObject, "value");
        NfcPayView nfcPayView = this.owner;
        // The suffix adds one more JSON member, so value must end where another member can follow:
        // "a":"1" becomes "a":"1","carrier_tp":"7".
        String concatTwoStrings = CommonUtils.concatTwoStrings(string, ",\"carrier_tp\":\"7\"");
        nfcPayView.stepState = 7;
        nfcPayView.payProgress.show(StringTable.label27);
        nfcPayView.payEngine.execute(stringOrDefault2, concatTwoStrings, 0);
    }

    public ActionClickListener(NfcPayView owner) {
        this.owner = owner;
    }
}
