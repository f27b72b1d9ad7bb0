/*
 * Declares media search, recently-played and collection operations. The two paged listing calls
 * take an offset and a limit and return their items through a MusicCallback. getRecentlyPlayedItem
 * returns a string directly instead.
 */
package com.draroren.ag35.remotekey.router.interfaces;

import app.remote.base.common.router.callback.MusicCallback;

import androidx.annotation.Keep;

@Keep
public interface RouterMusic {

    void searchMedia(String name, String creator, String type);

    String getRecentlyPlayedItem();

    void openRecentlyPlayedItem();

    void openMyCollection();

    void searchQPlay(String query, MusicCallback callback);

    void getItemsMusic(String parentId, int offset, int limit, MusicCallback callback);

    void getItemsRadio(String num1, String num2, int offset, int limit, MusicCallback callback);
}
