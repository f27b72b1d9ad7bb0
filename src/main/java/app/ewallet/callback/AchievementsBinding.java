/*
 * Listens for clicks inside the month picker dialog and, when the confirm button is tapped, closes
 * the dialog before telling the MonthPicker to submit its selection.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.MyAchievementsActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import picker.wheel.core.dialog.MonthPicker;

/** The month sheet's confirm button closes the sheet and hands the picked month on. */
public class AchievementsBinding implements ItemClickListener {
    public final MyAchievementsActivity activity;
    public final MonthPicker adapter;

    public AchievementsBinding(MyAchievementsActivity activity, MonthPicker adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View view) {
        // A click on any other view in the dialog is ignored, so the dialog stays open.
        if (view.getId() == R.id.btn_sure) {
            dialog.dismiss();
            adapter.onSubmit();
        }
    }
}
