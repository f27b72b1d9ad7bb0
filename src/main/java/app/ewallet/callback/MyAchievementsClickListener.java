package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.MyAchievementsActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

/**
 * Closes the achievements screen's dialog when the btn_sure view is tapped, and ignores taps on
 * other views.
 */
public class MyAchievementsClickListener implements ItemClickListener {

    public final MyAchievementsActivity activity;

    public MyAchievementsClickListener(MyAchievementsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DialogHandle handle, View view) {
        if (view.getId() == R.id.btn_sure) {
            // Reads activity.dialog at click time, so it closes whichever dialog that field holds
            // then.
            activity.dialog.dismiss();
        }
    }
}
