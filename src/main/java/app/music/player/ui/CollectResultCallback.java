package app.music.player.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import base.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import selbevia.obfuscator.StringDecoder;

/** Shows whether the playing track is among the user's favourites, as the collect query answers. */
public final class CollectResultCallback implements ResultCallback {
    public final PlayMediaActivity activity;

    public CollectResultCallback(PlayMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        ApiResponse apiResponse = (ApiResponse) data;
        if (Intrinsics.areEqual(apiResponse.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            activity.isFavorite = Intrinsics.areEqual(apiResponse.getDatas(), StringDecoder.decode(new byte[]{}, ""));
            activity.getFavoriteButton().setImageResource(activity.isFavorite ? 2131231527 : 2131231526);
        }
    }
}
