/*
 * Converts a fetched RadioList into CommTrackBean entries on run and passes the whole list to the
 * ResponseCallback in one ApiResponse; the constructor only stores its three inputs.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.ArrayList;
import java.util.Map;

import net.callback.ResponseCallback;
import selbevia.obfuscator.StringDecoder;

public final class RadioTrackLoader implements Runnable {

   public final RadioList radioList;
   public final ResponseCallback callback;
   public final Map paramMap;

   @Override
   public final void run() {
      var radioList = this.radioList;
      var callback = this.callback;
      var paramMap = this.paramMap;
      // these two decoded values are not used
      StringDecoder.decode(new byte[]{}, "");
      StringDecoder.decode(new byte[]{}, "");
      var list = new ArrayList<CommTrackBean>();
      var data = radioList.getRadios();
      // An empty radio list still produces one callback with an empty list.
      for (Radio it : data) {
         var t = new CommTrackBean();
         // Concatenation turns the numeric data id into its decimal string.
         t.setId("" + it.getDataId());
         t.setSource(StringDecoder.decode(new byte[]{}, ""));
         // The large cover URL fills both the album and track small-cover fields.
         t.setAlbumCoverUrlSmall(it.getCoverUrlLarge());
         t.setAlbumId(StringDecoder.decode(new byte[]{}, ""));
         t.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
         t.setAnnouncerName("");
         t.setAvatarUrl("");
         t.setTrackTitle(it.getRadioName());
         t.setTrackCoverUrlSmall(it.getCoverUrlLarge());
         t.setCanDownload(StringDecoder.decode(new byte[]{}, ""));
         t.setCatagory(StringDecoder.decode(new byte[]{}, ""));
         // The playable URL is the radio's rate-64 AAC stream URL.
         t.setTackWebUrl(it.getRate64AacUrl());
         // Every radio entry gets duration -1 and special type 1, rather than a computed length.
         t.setDuration(-1);
         t.setIsPlay(0);
         t.setSpecialType(1);
         // Appending an empty string makes a missing map value become the text "null" instead of a
         // null search key.
         t.setSearchKey((String) paramMap.get(StringDecoder.decode(new byte[]{}, "")) + "");
         t.setCommentCount(0);
         t.setPlayCount(it.getRadioPlayCount());
         list.add(t);
      }
      callback.onResponse(new ApiResponse<>(list, StringDecoder.decode(new byte[]{}, ""),
              StringDecoder.decode(new byte[]{}, ""), 0, 8, null));
   }

   public RadioTrackLoader(RadioList radioList, ResponseCallback callback, Map paramMap) {
      this.radioList = radioList;
      this.callback = callback;
      this.paramMap = paramMap;
   }
}
