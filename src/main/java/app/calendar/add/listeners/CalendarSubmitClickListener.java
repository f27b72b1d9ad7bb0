/*
 * Confirm handler for a dialog on the calendar main screen that deletes a reminder. It reads the
 * reminder id selected in the activity's ReminderListAdapter and builds a parameter map holding
 * the user's nickname, the app name and that id. It then sends a delete call through
 * RemindApiClient. The call is turned into LiveData and observed with the activity as lifecycle
 * owner, so ApiResponseRefreshCallback handles the reply. The dialog is dismissed as soon as the
 * request is issued, without waiting for the reply.
 */
package app.calendar.add.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import java.util.HashMap;
import java.util.Objects;

import app.calendar.bean.RemindersHolder;
import app.calendar.reminder.request.RemindApiClient;
import app.calendar.ui.ReminderListAdapter;
import app.common.util.CommonUtils;
import app.user.session.UserSession;
import core.ext.scope.ViewTinter;
import runtime.jvm.internal.StringUtils2;
import unnamed.CalendarResponseCast;

import selbevia.obfuscator.StringDecoder;

public final class CalendarSubmitClickListener implements View.OnClickListener {

    public final CalendarMainAct activity;

    public final Dialog dialog;


    @Override
    public final void onClick(View what) {
        Dialog confirmDialog = this.dialog;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        RemindersHolder viewModel = activity.viewModel;
        if (viewModel == null) {
            StringDecoder.decode(new byte[]{}, "");
            viewModel = null;
        }
        ReminderListAdapter adapter = activity.adapter;
        String selectedId;
        // selectedId stays null when there is no adapter or nothing is selected. checkNotNull then
        // throws, so a reminder must be selected before this button is pressed.
        if (adapter != null) {
            selectedId = adapter.selectedId;
            if (selectedId == null) {
                StringDecoder.decode(new byte[]{}, "");
                selectedId = null;
            }
        } else {
            selectedId = null;
        }
        StringUtils2.checkNotNull(selectedId);
        // Throws NullPointerException when the activity has no viewModel, which stops the request
        // before any parameters are built.
        Objects.requireNonNull(viewModel);
        StringDecoder.decode(new byte[]{}, "");
        HashMap params = CommonUtils.newHashMapAfterDecode(new byte[]{81, 82}, "");
        String nicknameKey = StringDecoder.decode(new byte[]{}, "");
        String nickname = UserSession.getInstance(null).getNickname();
        StringDecoder.decode(new byte[]{}, "");
        params.put(nicknameKey, nickname);
        String appNameKey = StringDecoder.decode(new byte[]{}, "");
        String appName = UserSession.getInstance(null).appName;
        StringDecoder.decode(new byte[]{}, "");
        params.put(appNameKey, appName);
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedId);
        RemindApiClient client = RemindApiClient.instance;
        StringDecoder.decode(new byte[]{}, "");
        // The delete call receives the client's common parameters plus this map.
        // ViewTinter.transform maps its result through CalendarResponseCast(1) into the LiveData
        // observed below.
        LiveData data = ViewTinter.transform(RemindApiClient.api.delete(client.buildCommonParams(), params), new CalendarResponseCast<>(1));
        StringDecoder.decode(new byte[]{}, "");
        // Observing with the activity as owner ties delivery to its lifecycle, so the callback
        // gets no update after the screen is destroyed.
        data.observe(activity, new ApiResponseRefreshCallback(activity));
        // The dialog closes right after the request is sent, and only the observer handles the
        // reply.
        confirmDialog.dismiss();
    }

    public CalendarSubmitClickListener(CalendarMainAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
