/*
 * Supplies the album and track lists for a tag as LiveData that the fragments observe. Albums come
 * straight from PlayerRepository by tag, page and page size. Tracks normally come from a
 * repository search on the tag id. For one tag id, the request is instead routed through the
 * shared location client and a TagLocationCallback.
 */
package app.music.tag.ui;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommAlbumBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;

import java.util.ArrayList;
import java.util.Objects;

import app.music.callback.PlayerRepository;
import app.location.AmapLocationManager;
import app.user.session.UserSession;
import base.lifecycle.BaseViewModel;
import net.callback.ResponseCallback;
import runtime.jvm.internal.StringUtils2;
import kotlin.jvm.internal.Ref;

import selbevia.obfuscator.StringDecoder;

public final class TagViewModel extends BaseViewModel {
  public final LiveData<ApiResponse<ArrayList<CommAlbumBean>>> loadAlbums(CommTagBean tag, int page, int pageSize) {
    return PlayerRepository.instance.loadAlbumsByTag(tag, page, pageSize);
  }

  public final LiveData loadTracks(CommTagBean tag, int page) {
    // The Ref holder gives this method and TagLocationCallback one shared, changeable slot. It
    // starts with a fresh ResponseCallback, so the location branch still has something to return.
    Ref.ObjectRef holder = new Ref.ObjectRef();
    holder.element = new ResponseCallback<>();
    // One tag id is served through the client, which fills the holder from its callback.
    if (StringUtils2.isEqual(tag.getTagId(), StringDecoder.decode(new byte[]{}, ""))) {
      AmapLocationManager client = AmapLocationManager.getInstance(UserSession.getContext());
      TagLocationCallback callback = new TagLocationCallback(tag, page, holder);
      Objects.requireNonNull(client);
      // Setting the callback on the shared client replaces whatever callback it held before. It
      // has to be set before restartLocation is called so that the restart's outcome reaches it.
      client.callback = callback;
      AmapLocationManager.getInstance(UserSession.getContext())
              .restartLocation();
    } else {
      // The search uses the tag id as the query and passes an empty string as the second argument.
      holder.element = (ResponseCallback) PlayerRepository.instance.loadTracksBySearch(tag.getTagId(),
              "", page);
    }
    // On the location branch, this returns whatever the holder contains right now. That is the
    // initial ResponseCallback unless the callback has already replaced it.
    return (LiveData) holder.element;
  }
}
