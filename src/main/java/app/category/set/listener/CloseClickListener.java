/*
 * Click listener that closes the CatagorySetActivity it was built with by calling finish, and
 * submits nothing.
 */
package app.category.set.listener;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.catagoryset.CatagorySetActivity;

import selbevia.obfuscator.StringDecoder;

public final class CloseClickListener implements View.OnClickListener {
    public final CatagorySetActivity activity;

    public CloseClickListener(CatagorySetActivity catagorySetActivity) {
        this.activity = catagorySetActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int defaultIndex = CatagorySetActivity.DEFAULT_INDEX;
        StringDecoder.decode(new byte[]{}, "");
        // No selection is submitted or saved before the activity finishes.
        activity.finish();

    }
}
