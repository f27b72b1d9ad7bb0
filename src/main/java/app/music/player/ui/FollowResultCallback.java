/*
 * Applies the response to a follow or unfollow request for the current item on the player
 * activity. The boolean captured at construction says which state was requested. Only when the
 * response code matches the expected value is that state applied to the favorite button image and
 * the isFavorite flag. Any other code leaves the button as it is and shows a Snackbar with the
 * server message.
 */
package app.music.player.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class FollowResultCallback implements ResultCallback {
    public final boolean isFavorite;
    public final PlayMediaActivity activity;

    public FollowResultCallback(boolean isFavorite, PlayMediaActivity playMediaActivity) {
        this.isFavorite = isFavorite;
        this.activity = playMediaActivity;
    }

    @Override
    public final void onResult(Object data) {
        boolean favorite = this.isFavorite;
        PlayMediaActivity activity = this.activity;
        ApiResponse apiResponse = (ApiResponse) data;
        int pageId = PlayMediaActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{
        }, "");
        if (Intrinsics.areEqual(apiResponse.getCode(), StringDecoder.decode(new byte[]{
        }, ""))) {
            // The requested state decides the icon, e.g. a matching response for a request made
            // with true sets the favorite image and isFavorite to true.
            if (favorite) {
                activity.getFavoriteButton()
                    .setImageResource(2131231527);
                activity.isFavorite = true;
            } else {
                activity.getFavoriteButton().setImageResource(2131231526);
                activity.isFavorite = false;
            }
        } else {
            // Duration -1 is Snackbar.LENGTH_SHORT; the message is a decoded prefix plus getMsg().
            Snackbar.make(activity.getWindow().getDecorView(), Intrinsics
                .stringPlus(StringDecoder.decode(new byte[]{
                }, ""), apiResponse.getMsg()), -1).show();
        }
    }
}
