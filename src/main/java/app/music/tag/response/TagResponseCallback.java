/*
 * Reacts to a tag-list response for MusicHomeFragment, either filling its home sections or showing
 * an error dialog. When the response code matches a fixed constant and the list has at least one
 * tag, the first three sections get an album adapter or a track adapter, picked by the first tag's
 * category. Then up to five tags each start an album, track or location-based request, and the
 * results are observed under the fragment's lifecycle by TagDataObserver or
 * TrackListResponseHandler. Any other response, including a null or empty list, reaches the dialog
 * branch, where the message decides which of the fragment's dialogs appears.
 */
package app.music.tag.response;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import java.util.ArrayList;
import java.util.Objects;

import app.category.set.dialog.SingleButtonDialog;
import app.category.set.dialog.TwoButtonDialog;
import app.location.AmapLocationManager;
import app.music.callback.PlayerRepository;
import app.ota.util.Logger2;
import app.user.session.UserSession;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

/**
 * Observer registered on a LiveData of ApiResponse, so onChanged runs once for each response
 * delivered while the owner is active.
 */
public final class TagResponseCallback implements Observer {
    /**
     * Fragment whose recycler views, adapter lists, album lists, view model and dialogs are
     * changed here; it is also the lifecycle owner for every nested observation.
     */
    public final MusicHomeFragment owner;

    @Override
    public final void onChanged(Object obj) {
        MusicHomeFragment musicHomeFragment = this.owner;
        ApiResponse fees = (ApiResponse) obj;
        int min;
        // Only a code equal to this constant enters the list path; any other code drops straight
        // to the dialog selection at the end.
        if (Intrinsics.areEqual(fees.getCode(), StringDecoder.decode(new byte[]{83}, ""))) {
            ArrayList tagList = (ArrayList) fees.getDatas();
            if (tagList != null) {
                min = tagList.size();
            } else {
                // A null list gets -1, so the min > 0 test fails and the response is handled as an
                // error, the same as an empty list.
                min = -1;
            }
            if (min > 0) {
                Object fees2 = fees.getDatas();
                Intrinsics.checkNotNull(fees2);
                int size = ((ArrayList) fees2).size();
                // Shared counter passed into each TagDataObserver; the album branch stops the
                // whole method once it reads 2 or more.
                Ref.IntRef intHolder = new Ref.IntRef();
                int tagNum = 0;
                // Bind an adapter to each of the three sections, chosen by the first tag's category
                while (true) {
                    int indexa = tagNum + 1;
                    Object licensingCallback = fees.getDatas();
                    Intrinsics.checkNotNull(licensingCallback);
                    // Every pass tests tag 0, not tag tagNum, so all three sections get the same
                    // kind of adapter.
                    if (!Intrinsics.areEqual(((CommTagBean) ((ArrayList) licensingCallback).get(0)).getCategoryName(), StringDecoder.decode(new byte[]{}, ""))) {
                        // Sections 0 to 2 are indexed directly, so recyclerViews, albumAdapters,
                        // trackAdapters and albumLists must each hold at least three entries.
                        musicHomeFragment.recyclerViews.get(tagNum).setAdapter(musicHomeFragment.albumAdapters.get(tagNum));
                        musicHomeFragment.albumAdapters.get(tagNum).itemClickListener = new AlbumItemClickListener(musicHomeFragment, tagNum);
                        musicHomeFragment.albumAdapters.get(tagNum).removeAllHeaderView();
                        // The section's list is cleared and the adapter is notified before any new
                        // request starts, so stale items are gone before results come in.
                        musicHomeFragment.albumLists[tagNum].clear();
                        musicHomeFragment.albumAdapters.get(tagNum).notifyDataSetChanged();
                    } else {
                        musicHomeFragment.recyclerViews.get(tagNum).setAdapter(musicHomeFragment.trackAdapters.get(tagNum));
                        musicHomeFragment.trackAdapters.get(tagNum).itemClickListener = new TrackClickListener(musicHomeFragment, tagNum);
                        musicHomeFragment.albumAdapters.get(tagNum).removeAllHeaderView();
                        musicHomeFragment.albumLists[tagNum].clear();
                        musicHomeFragment.albumAdapters.get(tagNum).notifyDataSetChanged();
                    }
                    // indexa reaches 3 after sections 0, 1 and 2 are set up, which moves control
                    // on to loading data; tagNum never goes past 2.
                    if (indexa >= 3) {
                        // Load content for at most five tags
                        min = Math.min(5, size);
                        if (min > 0) {
                            int indexac = 0;
                            while (true) {
                                int nextIndex = indexac + 1;
                                String str = StringDecoder.decode(new byte[]{}, "");
                                Object repository = fees.getDatas();
                                Intrinsics.checkNotNull(repository);
                                Logger2.log(5, Intrinsics.stringPlus(str, ((CommTagBean) ((ArrayList) repository).get(indexac)).getTagName()));
                                Object instance = fees.getDatas();
                                Intrinsics.checkNotNull(instance);
                                // A category that differs from this constant loads albums for the
                                // tag; a matching category loads tracks.
                                if (!Intrinsics.areEqual(((CommTagBean) ((ArrayList) instance).get(indexac)).getCategoryName(), StringDecoder.decode(new byte[]{}, ""))) {
                                    Ref.ObjectRef responseCallback = new Ref.ObjectRef<>();
                                    Object livedata = fees.getDatas();
                                    Intrinsics.checkNotNull(livedata);
                                    // The tag is kept in an ObjectRef so TagDataObserver can read
                                    // the same tag object when the albums arrive.
                                    responseCallback.element = ((ArrayList) livedata).get(indexac);
                                    Ref.IntRef pageSize = new Ref.IntRef();
                                    pageSize.element = 3;
                                    // A lone tag fills the screen with more albums. With one tag,
                                    // 12 albums are requested for page 1; with four tags, each
                                    // asks for 3.
                                    if (size == 1) {
                                        pageSize.element = 12;
                                    }
                                    CategoryViewModel categoryViewModel = musicHomeFragment.getCategoryViewModel();
                                    Object instancea = fees.getDatas();
                                    Intrinsics.checkNotNull(instancea);
                                    CommTagBean tagListData = (CommTagBean) ((ArrayList) instancea).get(indexac);
                                    int albumCount = pageSize.element;
                                    Objects.requireNonNull(categoryViewModel);
                                    PlayerRepository repository2 = PlayerRepository.instance;
                                    // The result is observed under the fragment's lifecycle, so
                                    // the observer stops getting updates once the fragment's
                                    // lifecycle is destroyed.
                                    PlayerRepository.loadAlbumsByTag(tagListData, 1, albumCount)
                                            .observe(musicHomeFragment, new TagDataObserver(pageSize, intHolder, musicHomeFragment, responseCallback));
                                    // Stops the loop for the remaining tags once the counter
                                    // shared with TagDataObserver has reached 2 at this point.
                                    if (intHolder.element >= 2) {
                                        return;
                                    }
                                } else {
                                    Ref.ObjectRef responseCallback = new Ref.ObjectRef<>();
                                    Object livedata = fees.getDatas();
                                    Intrinsics.checkNotNull(livedata);
                                    responseCallback.element = ((ArrayList) livedata).get(indexac);
                                    CategoryViewModel categoryViewModel = musicHomeFragment.getCategoryViewModel();
                                    Object instancea = fees.getDatas();
                                    Intrinsics.checkNotNull(instancea);
                                    CommTagBean tagListData = (CommTagBean) ((ArrayList) instancea).get(indexac);
                                    Objects.requireNonNull(categoryViewModel);
                                    // This ref starts as a new ResponseCallback and is replaced
                                    // only when a search is started. It is handed to
                                    // TagLocationListener, and whatever it holds is observed
                                    // below.
                                    Ref.ObjectRef responseCa6 = new Ref.ObjectRef<>();
                                    responseCa6.element = new ResponseCallback<>();
                                    // A tag id equal to this constant asks for tracks based on
                                    // location instead of a direct search by tag id.
                                    if (Intrinsics.areEqual(tagListData.getTagId(), StringDecoder.decode(new byte[]{}, ""))) {
                                        AmapLocationManager instance1 = AmapLocationManager.getInstance(UserSession.application);
                                        TagLocationListener locationListener = new TagLocationListener(tagListData, 1, responseCa6);
                                        Objects.requireNonNull(instance1);
                                        // The listener goes on the shared AmapLocationManager
                                        // instance before restartLocation, so the new location fix
                                        // reaches this tag's request.
                                        instance1.callback = locationListener;
                                        AmapLocationManager.getInstance(UserSession.application).restartLocation();
                                    } else {
                                        PlayerRepository instancea2 = PlayerRepository.instance;
                                        // Page 1 of the search for this tag id, with an empty
                                        // second argument; the result replaces the placeholder in
                                        // the ref.
                                        responseCa6.element = (MutableLiveData) PlayerRepository.loadTracksBySearch(tagListData.getTagId(), "", 1);
                                    }
                                    LiveData liveData = (LiveData) responseCa6.element;
                                    if (liveData != null) {
                                        // indexac tells TrackListResponseHandler which section or
                                        // tag slot the tracks belong to.
                                        liveData.observe(musicHomeFragment, new TrackListResponseHandler(musicHomeFragment, indexac, responseCallback));
                                    }
                                }
                                // Ends after min tags. With seven tags, min is 5, so tags 0 to 4
                                // are requested and the rest are ignored.
                                if (nextIndex >= min) {
                                    return;
                                }
                                indexac = nextIndex;
                            }
                        }
                        return;
                    }
                    tagNum = indexa;
                }
            }
        }
        // The two message constants pick between two callbacks on the same albumDialog; any other
        // message uses the single-button trackDialog.
        if (Intrinsics.areEqual(fees.getMsg(), StringDecoder.decode(new byte[]{}, ""))) {
            TwoButtonDialog twoButtonDialog = musicHomeFragment.albumDialog;
            if (twoButtonDialog != null) {
                // The listener is attached before show. The dialog field is read again for each
                // later step, so every step has its own null check.
                twoButtonDialog.listener = new DialogCallback(musicHomeFragment);
            }
            if (twoButtonDialog != null) {
                twoButtonDialog.show();
            }
            TwoButtonDialog twoButtonDialog2 = musicHomeFragment.albumDialog;
            if (twoButtonDialog2 != null) {
                // The server's message is placed in the dialog after it is shown.
                twoButtonDialog2.messageText.setText(fees.getMsg());
            }
            TwoButtonDialog twoButtonDialog3 = musicHomeFragment.albumDialog;
            if (twoButtonDialog3 != null) {
                twoButtonDialog3.titleText.setText(StringDecoder.decode(new byte[]{}, ""));
            }
        } else if (Intrinsics.areEqual(fees.getMsg(), StringDecoder.decode(new byte[]{}, ""))) {
            TwoButtonDialog twoButtonDialog5 = musicHomeFragment.albumDialog;
            if (twoButtonDialog5 != null) {
                // Same albumDialog as above, but with PlayDialogCallback as its listener.
                twoButtonDialog5.listener = new PlayDialogCallback(musicHomeFragment);
            }
            if (twoButtonDialog5 != null) {
                twoButtonDialog5.show();
            }
            TwoButtonDialog twoButtonDialog6 = musicHomeFragment.albumDialog;
            if (twoButtonDialog6 != null) {
                twoButtonDialog6.messageText.setText(fees.getMsg());
            }
            TwoButtonDialog twoButtonDialog7 = musicHomeFragment.albumDialog;
            if (twoButtonDialog7 != null) {
                twoButtonDialog7.titleText.setText(StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            SingleButtonDialog singleButtonDialog = musicHomeFragment.trackDialog;
            if (singleButtonDialog != null) {
                // Fallback for any other error: a one-button dialog whose listener is
                // DialogDismissListener, showing the server message.
                singleButtonDialog.listener = new DialogDismissListener(musicHomeFragment);
            }
            if (singleButtonDialog != null) {
                singleButtonDialog.show();
            }
            SingleButtonDialog singleButtonDialog2 = musicHomeFragment.trackDialog;
            if (singleButtonDialog2 != null) {
                singleButtonDialog2.messageText.setText(fees.getMsg());
            }
        }
    }

    /**
     * Holds the fragment that later onChanged calls update and that acts as lifecycle owner for
     * the nested observers.
     */
    public TagResponseCallback(MusicHomeFragment musicHomeFragment) {
        this.owner = musicHomeFragment;
    }
}
