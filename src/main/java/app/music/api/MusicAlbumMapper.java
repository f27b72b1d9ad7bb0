/*
 * Turns an ApiResponse whose data list holds MusicFindBean items into a new ApiResponse holding
 * CommAlbumBean items. The response header is carried over through CommonUtils.copyResponse, and
 * the list is built only when that call returns a fixed value. Each album's category name is
 * looked up in the shared PlayerRepository.categories LiveData by category id, so the result
 * depends on what categories were loaded before this runs.
 */
package app.music.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.MusicFindBean;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.util.CommonUtils;
import app.music.callback.PlayerRepository;
import app.ota.util.Logger2;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;

import selbevia.obfuscator.StringDecoder;

public final class MusicAlbumMapper implements Function {
    /**
     * The mapper has no fields, so this single instance can serve every transformation.
     */
    public static final MusicAlbumMapper INSTANCE = new MusicAlbumMapper();

    @Override
    public final Object apply(Object input) {
        // Any input that is not an ApiResponse fails here with ClassCastException.
        ApiResponse response = (ApiResponse) input;
        // A new response is built, so the input's own data list is never replaced. If the check
        // below fails, this object is returned without a data list being set here.
        ApiResponse output = new ApiResponse(null, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0, 8, null);

        if (Intrinsics.areEqual(CommonUtils.copyResponse(response, output), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList datas = new ArrayList();

            // A null data list skips the loop, and the output then gets an empty list rather than
            // null.
            Iterable radio = (ArrayList) response.getDatas();
            if (radio != null) {
                Iterator it = radio.iterator();

                while (it.hasNext()) {
                    MusicFindBean item = (MusicFindBean) it.next();
                    CommAlbumBean album = new CommAlbumBean();
                    // Every album starts with the same fixed category id and name. The name is
                    // replaced below only if a loaded category has that id.
                    album.setCategoryId(StringDecoder.decode(new byte[]{}, ""));
                    album.setCategoryName(StringDecoder.decode(new byte[]{}, ""));
                    Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                    int size;
                    PlayerRepository instance1 = PlayerRepository.instance;
                    // Size -1 stands for "no category data", covering both a null response and a
                    // null list. An empty list gives 0, so both cases skip the lookup.
                    ApiResponse categoryResponse = PlayerRepository.categories.getValue();
                    if (categoryResponse == null) {
                        size = -1;
                    } else {
                        ArrayList<CommCategory> categoryList = (ArrayList<CommCategory>) categoryResponse.getDatas();
                        if (categoryList == null) {
                            size = -1;
                        } else {
                            size = categoryList.size();
                        }
                    }
                    if (size > 0) {
                        // The value is read again instead of reusing the earlier one. checkNotNull
                        // throws NullPointerException if it became null between the two reads.
                        categoryResponse = (ApiResponse) PlayerRepository.categories.getValue();
                        Intrinsics.checkNotNull(categoryResponse);
                        ArrayList<CommCategory> categoryList = (ArrayList<CommCategory>) categoryResponse.getDatas();
                        Intrinsics.checkNotNull(categoryList);
                        Iterator iterator = categoryList.iterator();
                        while (iterator.hasNext()) {
                            CommCategory categories = (CommCategory) iterator.next();
                            Logger2.log(5, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), ((CommCategory) categories).getCategoryName()));
                            // The loop does not break, so the last matching category wins. For
                            // example, two entries with the same id named "A" then "B" leave the
                            // name "B".
                            if (Intrinsics.areEqual(album.getCategoryId(), ((CommCategory) categories).getCategoryId())) {
                                album.setCategoryName(((CommCategory) categories).getCategoryName());
                            }
                        }
                    }

                    String musicId = item.musicId;
                    // stringPlus turns a null musicId into the text "null" rather than leaving the
                    // id null.
                    album.setId(Intrinsics.stringPlus(musicId, ""));
                    album.setAlbumTitle(item.musicName);
                    album.setAlbumInfo(item.description);
                    album.setCoverUrlSmall(item.cover);
                    // Fields with no counterpart in MusicFindBean are set to empty strings instead
                    // of being left unset.
                    album.setIncludeTrackCount("");
                    album.setIfFinished("");
                    album.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
                    album.setIsPaid(StringDecoder.decode(new byte[]{}, ""));
                    album.setSpeakerIntro("");
                    album.setAnnouncer_nickname(item.creator);
                    album.setAlbumScore("");
                    album.setPlayCount("");
                    album.setSource(StringDecoder.decode(new byte[]{}, ""));
                    // Type 2 matches the value MusicFindToTrackMapper gives tracks built from the
                    // same beans. The radio mappers use 3.
                    album.setSpecialType(2);
                    album.setSearchKey("");
                    datas.add(album);
                }
            }
            output.setDatas(datas);
        }
        return output;
    }
}
