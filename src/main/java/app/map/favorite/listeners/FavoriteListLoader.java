package app.map.favorite.listeners;

import android.widget.ListView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import java.util.List;

import o0000.OooO;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteListLoader implements androidx.lifecycle.Observer {
	     public FavoriteListLoader(MapFavoriteAct act) {
	      this.act=act;
	    }

	    public final MapFavoriteAct act;

	    @Override
	    public final void onChanged(Object o) {
	      MapFavoriteAct act=this.act;
	      OooO pair = (OooO) o;
	      Object dataTag = pair.OooO0o0;
	      Object dataList = pair.OooO0o;
	      String tag = MapFavoriteAct.TAG;
	      StringDecoder.decode(new byte[]{},"");
	      if (o0000.OooOOoo.OooOOOO.OooOOOO.OooO00o(dataTag,StringDecoder.decode(new byte[]{},""))) {
	        if (dataList == null) {
	          throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
	        }
	        act.adapter = new FavoriteAdapter(act,R.layout.amap_favorite_item, (List) dataList);
	        ListView listView = act.favoriteList;
	        o0000.OooOOoo.OooOOOO.OooOOOO.OooO0O0(listView);
	        listView.setAdapter(act.adapter);
	        FavoriteAdapter adapter = act.adapter;
	        if (adapter != null) {
	          adapter.handler = new FavoriteActionHandler(act);
	        }
	      }
	    }
	  }
