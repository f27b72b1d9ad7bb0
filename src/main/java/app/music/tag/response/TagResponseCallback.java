package app.music.tag.response;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import java.util.ArrayList;
import java.util.Objects;

import app.category.set.dialog.SingleButtonDialog;
import app.category.set.dialog.TwoButtonDialog;
import app.location.NaviDisplayMode;
import app.music.callback.PlayerRepository;
import app.ota.util.Logger2;
import app.user.session.UserSession;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import o0000.OooOOoo.OooOOOO.OooOOOO;
import o0000.OooOOoo.OooOOOO.o00O0O;
import o0000.OooOOoo.OooOOOO.o00Oo0;
import selbevia.obfuscator.StringDecoder;

public final class TagResponseCallback implements Observer {
    public final MusicHomeFragment owner;

    @Override
    public final void onChanged(Object obj) {
        MusicHomeFragment musicHomeFragment = this.owner;
        ApiResponse fees = (ApiResponse) obj;
        int min;
        if (OooOOOO.OooO00o(fees.getCode(), StringDecoder.decode(new byte[]{83}, ""))) {
            ArrayList tagList = (ArrayList) fees.getDatas();
            if (tagList != null) {
                min = tagList.size();
            } else {
                min = -1;
            }
            if (min > 0) {
                Object fees2 = fees.getDatas();
                OooOOOO.OooO0O0(fees2);
                int size = ((ArrayList) fees2).size();
                o00O0O intHolder = new o00O0O();
                int tagNum = 0;
                // Bind an adapter to each of the three sections, chosen by the first tag's category
                while (true) {
                    int indexa = tagNum + 1;
                    Object licensingCallback = fees.getDatas();
                    OooOOOO.OooO0O0(licensingCallback);
                    if (!OooOOOO.OooO00o(((CommTagBean) ((ArrayList) licensingCallback).get(0)).getCategoryName(), StringDecoder.decode(new byte[]{}, ""))) {
                        musicHomeFragment.recyclerViews.get(tagNum).setAdapter(musicHomeFragment.albumAdapters.get(tagNum));
                        musicHomeFragment.albumAdapters.get(tagNum).itemClickListener = new AlbumItemClickListener(musicHomeFragment, tagNum);
                        musicHomeFragment.albumAdapters.get(tagNum).resetItems();
                        musicHomeFragment.albumLists[tagNum].clear();
                        musicHomeFragment.albumAdapters.get(tagNum).notifyDataSetChanged();
                    } else {
                        musicHomeFragment.recyclerViews.get(tagNum).setAdapter(musicHomeFragment.trackAdapters.get(tagNum));
                        musicHomeFragment.trackAdapters.get(tagNum).itemClickListener = new TrackClickListener(musicHomeFragment, tagNum);
                        musicHomeFragment.albumAdapters.get(tagNum).resetItems();
                        musicHomeFragment.albumLists[tagNum].clear();
                        musicHomeFragment.albumAdapters.get(tagNum).notifyDataSetChanged();
                    }
                    if (indexa >= 3) {
                        // Load content for at most five tags
                        min = Math.min(5, size);
                        if (min > 0) {
                            int indexac = 0;
                            while (true) {
                                int nextIndex = indexac + 1;
                                String str = StringDecoder.decode(new byte[]{}, "");
                                Object repository = fees.getDatas();
                                OooOOOO.OooO0O0(repository);
                                Logger2.log(5, OooOOOO.OooO0o0(str, ((CommTagBean) ((ArrayList) repository).get(indexac)).getTagName()));
                                Object instance = fees.getDatas();
                                OooOOOO.OooO0O0(instance);
                                if (!OooOOOO.OooO00o(((CommTagBean) ((ArrayList) instance).get(indexac)).getCategoryName(), StringDecoder.decode(new byte[]{}, ""))) {
                                    o00Oo0 responseCallback = new o00Oo0<>();
                                    Object livedata = fees.getDatas();
                                    OooOOOO.OooO0O0(livedata);
                                    responseCallback.OooO0o0 = ((ArrayList) livedata).get(indexac);
                                    o00O0O pageSize = new o00O0O();
                                    pageSize.OooO0o0 = 3;
                                    if (size == 1) {
                                        pageSize.OooO0o0 = 12;
                                    }
                                    CategoryViewModel categoryViewModel = musicHomeFragment.getCategoryViewModel();
                                    Object instancea = fees.getDatas();
                                    OooOOOO.OooO0O0(instancea);
                                    CommTagBean tagListData = (CommTagBean) ((ArrayList) instancea).get(indexac);
                                    int albumCount = pageSize.OooO0o0;
                                    Objects.requireNonNull(categoryViewModel);
                                    PlayerRepository repository2 = PlayerRepository.instance;
                                    PlayerRepository.loadAlbumsByTag(tagListData, 1, albumCount)
                                            .OooO0o0(musicHomeFragment, new TagDataObserver(pageSize, intHolder, musicHomeFragment, responseCallback));
                                    if (intHolder.OooO0o0 >= 2) {
                                        return;
                                    }
                                } else {
                                    o00Oo0 responseCallback = new o00Oo0<>();
                                    Object livedata = fees.getDatas();
                                    OooOOOO.OooO0O0(livedata);
                                    responseCallback.OooO0o0 = ((ArrayList) livedata).get(indexac);
                                    CategoryViewModel categoryViewModel = musicHomeFragment.getCategoryViewModel();
                                    Object instancea = fees.getDatas();
                                    OooOOOO.OooO0O0(instancea);
                                    CommTagBean tagListData = (CommTagBean) ((ArrayList) instancea).get(indexac);
                                    Objects.requireNonNull(categoryViewModel);
                                    o00Oo0 responseCa6 = new o00Oo0<>();
                                    responseCa6.OooO0o0 = new MutableLiveData<>();
                                    if (OooOOOO.OooO00o(tagListData.getTagId(), StringDecoder.decode(new byte[]{}, ""))) {
                                        NaviDisplayMode instance1 = NaviDisplayMode.getInstance(UserSession.application);
                                        TagLocationListener locationListener = new TagLocationListener(tagListData, 1, responseCa6);
                                        Objects.requireNonNull(instance1);
                                        instance1.listener = locationListener;
                                        NaviDisplayMode.getInstance(UserSession.application).start();
                                    } else {
                                        PlayerRepository instancea2 = PlayerRepository.instance;
                                        responseCa6.OooO0o0 = (MutableLiveData) PlayerRepository.loadTracksBySearch(tagListData.getTagId(), "", 1);
                                    }
                                    LiveData liveData = (LiveData) responseCa6.OooO0o0;
                                    if (liveData != null) {
                                        liveData.OooO0o0(musicHomeFragment, new TrackListResponseHandler(musicHomeFragment, indexac, responseCallback));
                                    }
                                }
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
        if (OooOOOO.OooO00o(fees.getMsg(), StringDecoder.decode(new byte[]{}, ""))) {
            TwoButtonDialog twoButtonDialog = musicHomeFragment.albumDialog;
            if (twoButtonDialog != null) {
                twoButtonDialog.listener = new DialogCallback(musicHomeFragment);
            }
            if (twoButtonDialog != null) {
                twoButtonDialog.show();
            }
            TwoButtonDialog twoButtonDialog2 = musicHomeFragment.albumDialog;
            if (twoButtonDialog2 != null) {
                twoButtonDialog2.messageText.setText(fees.getMsg());
            }
            TwoButtonDialog twoButtonDialog3 = musicHomeFragment.albumDialog;
            if (twoButtonDialog3 != null) {
                twoButtonDialog3.titleText.setText(StringDecoder.decode(new byte[]{}, ""));
            }
        } else if (OooOOOO.OooO00o(fees.getMsg(), StringDecoder.decode(new byte[]{}, ""))) {
            TwoButtonDialog twoButtonDialog5 = musicHomeFragment.albumDialog;
            if (twoButtonDialog5 != null) {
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

    public TagResponseCallback(MusicHomeFragment musicHomeFragment) {
        this.owner = musicHomeFragment;
    }
}
