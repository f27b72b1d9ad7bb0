/*
 * Forwards album maps from PlayerRepository.params into the view model's albumsData, but drops the
 * first delivery and passes on every later one, using the secondLoaded flag that it keeps on the
 * shared view model.
 */
package app.music.mine.ui;

import java.util.HashMap;

import base.callback.ResultCallback;

import selbevia.obfuscator.StringDecoder;

public final class AlbumMapObserver implements ResultCallback {
    public final MyMusicViewModel viewModel;

    public AlbumMapObserver(MyMusicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object obj) {
        MyMusicViewModel model = viewModel;
        HashMap result = (HashMap) obj;
        StringDecoder.decode(new byte[]{}, "");
        // 首次回调只做标记，不转发数据
        if (model.secondLoaded) model.albumsData.setValue(result);
        model.secondLoaded = true;

    }
}
