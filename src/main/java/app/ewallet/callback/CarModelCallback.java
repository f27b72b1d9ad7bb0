/*
 * Handles the reply to a request made from the car-binding screen. On failure it shows the
 * exception text and closes the activity's dialogs. On success it parses the body, and when the
 * return code is 1 it stores the models on the activity and adds each model's brand id and type to
 * the activity's two source lists. It then builds a list picker over the models, preselects the
 * entry matching the type text already shown, and places the picker's view inside an inflated
 * dialog layout. That dialog is shown at the bottom of the screen as the activity's popup window,
 * and its item clicks go to CarModelClickListener.
 */
package app.ewallet.callback;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CarModelBean;
import com.mellavan.mssclient.bean.CarModelResult;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.io.IOException;

import okhttp3.Request;
import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

public class CarModelCallback extends ApiClient.Callback {
    /**
     * Activity whose dialogs, model lists, type text and popup window this callback reads and
     * writes.
     */
    public final BindingCarNoActivity activity;

    public CarModelCallback(BindingCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String body) {
        // Dialogs are closed before parsing, so every success outcome leaves none showing,
        // including a null parse result.
        activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        CarModelResult info = (CarModelResult) CommonUtils.fromJsonLogged(new byte[]{}, "", holder, body, CarModelResult.class);
        if (info != null) {
            CarModelResult carBeanResult = info;
            // Only a return code of 1 replaces the activity's models. Brand and type entries are
            // appended, so a repeated success adds to whatever the source lists already hold.
            if (carBeanResult.getRetCode() == 1) {
                activity.models = carBeanResult.getData();
                for (CarModelBean b : activity.models) {
                    activity.brandSource.add(b.getCarbrandid());
                    activity.modelSource.add(b.getCartype());
                }
            }
            // This is also reached when the return code was not 1, and then it checks models kept
            // from an earlier call. A null or empty list shows a toast and no picker.
            if (activity.models == null || activity.models.size() <= 0) {
                CommonUtils.showBindingCarToast(new byte[]{}, "", activity, 0);
                return;
            }

            ListPickerDialog<CarModelBean> modelListPickerDialog = new ListPickerDialog<CarModelBean>(activity, activity.models);
            modelListPickerDialog.setTitle(R.string.bind_car_selecttype);
            modelListPickerDialog.textSize = 18;
            // When the type text differs from the decoded string, the first model whose type
            // equals that text is preselected, and with no match the picker keeps its default
            // selection. Otherwise index 0 is selected.
            if (!activity.typeText.getText().equals(StringDecoder.decode(new byte[]{}, ""))) {
                for (int i = 0; i < activity.models.size(); i++) {
                    if (activity.models.get(i).getCartype().equals(activity.typeText.getText())) {
                        modelListPickerDialog.setSelectedIndex(i);
                        break;
                    }
                }
            } else {
                modelListPickerDialog.setSelectedIndex(0);
            }
            modelListPickerDialog.textColor = activity.getResources().getColor(R.color.Blue);
            modelListPickerDialog.setDividerColor(Color.LTGRAY);
            // The picker is not shown as its own dialog. Its view is created here and added to the
            // mList container of the layout inflated below.
            View carTypeView = modelListPickerDialog.createView();
            {
                // Hides the soft keyboard before the bottom-anchored dialog opens.
                AppUtils.hideSoftInput(activity);
                DialogBuilder style = new DialogBuilder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_timesel_dialog, null);
                DialogViewWrapper viewWrapper = new DialogViewWrapper(dialogView);
                View layout = viewWrapper.contentView;
                LinearLayout listLayout = (LinearLayout) layout.findViewById(R.id.mList);
                ((TextView) layout.findViewById(R.id.title)).setText(StringDecoder.decode(new byte[]{}, ""));
                listLayout.addView(carTypeView);

                style.viewWrapper = viewWrapper;
                style.cancelable = true;
                style.setGravity(Gravity.BOTTOM);
                style.setMargins(20, 0, 20, 20);
                style.backgroundResId = 2131099815;

                // The listener gets both the activity and the picker that the dialog's list was
                // built from.
                style.itemClickListener = new CarModelClickListener(activity, modelListPickerDialog);

                // The created dialog is stored on the activity, so the activity keeps a handle to
                // it after this callback returns.
                activity.popupWindow = style.create();
                activity.popupWindow.show();
            }
        }
    }
}
