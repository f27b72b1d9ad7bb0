/*
 * Observes the response to submitting the category choice. A success code makes the activity
 * return -1, which is Activity.RESULT_OK, and close. Any other code leaves the activity open and
 * shows a Snackbar with a prefix and the server message.
 */
package app.category.set.listener;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.catagoryset.CatagorySetActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import selbevia.obfuscator.StringDecoder;

public final class CategoryFinishCallback implements Observer {
    public final CatagorySetActivity activity;

    public CategoryFinishCallback(CatagorySetActivity catagorySetActivity) {
        this.activity = catagorySetActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CatagorySetActivity catagorySetActivity = this.activity;
        // The observed value is cast without a check, so any value that is not an ApiResponse
        // throws ClassCastException.
        ApiResponse apiResponse = (ApiResponse) obj;
        int i = CatagorySetActivity.DEFAULT_INDEX;
        StringDecoder.decode(new byte[]{}, "");
        if (Intrinsics.areEqual(apiResponse.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            catagorySetActivity.setResult(-1);
            catagorySetActivity.finish();
            return;
        }
        // The Snackbar is anchored on the confirm button, and duration 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(catagorySetActivity.getConfirmButton(), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), apiResponse.getMsg()), 0).show();
    }
}
