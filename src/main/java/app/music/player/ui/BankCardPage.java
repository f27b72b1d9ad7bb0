/*
 * Decides from an ApiResponse whether the current item is shown as a favorite on the player
 * activity. It logs the whole response as JSON, then compares the response code with one expected
 * value. It sets both the favorite button image and the activity's isFavorite flag, so the icon
 * and the flag always change together.
 */
package app.music.player.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import kotlin.jvm.internal.Intrinsics;

import base.callback.ResultCallback;

import app.album.appbar.JsonUtils;

import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public final class BankCardPage implements ResultCallback {
    public final PlayMediaActivity activity;

    public BankCardPage(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        PlayMediaActivity activity = this.activity;
        ApiResponse apiResponse = (ApiResponse) data;
        int pageId = PlayMediaActivity.DEFAULT_STATE;
        StringDecoder.decode(new byte[]{
        }, "");
        Logger2.log(5, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{
        }, ""), JsonUtils.toJson(apiResponse)));
        // A null response or a null code is replaced by a decoded fallback, so the comparison
        // below never runs on null.
        String code = apiResponse == null ?
            StringDecoder.decode(new byte[]{
            }, "") : apiResponse.getCode();
        if (code == null) {
            code = StringDecoder.decode(new byte[]{
            }, "");
        }
        // A match selects one image and true; any other code, including the fallback when it
        // differs, selects the other image and false.
        if (Intrinsics.areEqual(code, StringDecoder.decode(new byte[]{
        }, ""))) {
            activity.getFavoriteButton()
                .setImageResource(2131231527);
            activity.isFavorite = true;
        } else {
            activity.getFavoriteButton().setImageResource(2131231526);
            activity.isFavorite = false;
        }
    }
}
