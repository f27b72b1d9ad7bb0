/*
 * Observer for a tagged favorites list. When the pair's first element matches the expected tag, it
 * builds a FavoriteAdapter over the list, attaches it to the activity's list view and only then
 * sets the adapter's handler to a FavoriteActionHandler for the activity. Pairs with any other tag
 * are ignored.
 */
package app.map.favorite.listeners;

import android.widget.ListView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteListLoader implements androidx.lifecycle.Observer {
	     public FavoriteListLoader(MapFavoriteAct act) {
	      this.act=act;
	    }

	    public final MapFavoriteAct act;

	    @Override
	    public final void onChanged(Object o) {
	      MapFavoriteAct act=this.act;
	      Pair pair = (Pair) o;
	      Object dataTag = pair.getFirst();
	      Object dataList = pair.getSecond();
	      String tag = MapFavoriteAct.STATIC_TEXT;
	      StringDecoder.decode(new byte[]{},"");
	      if (Intrinsics.areEqual(dataTag,StringDecoder.decode(new byte[]{},""))) {
	        if (dataList == null) {
	          // A matching tag with a null list is treated as an error rather than shown as an
	          // empty list.
	          throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
	        }
	        act.adapter = new FavoriteAdapter(act,R.layout.amap_favorite_item, (List) dataList);
	        ListView listView = act.favoriteList;
	        // The activity's list view must already be bound, otherwise this check throws.
	        Intrinsics.checkNotNull(listView);
	        listView.setAdapter(act.adapter);
	        FavoriteAdapter adapter = act.adapter;
	        if (adapter != null) {
	          adapter.handler = new FavoriteActionHandler(act);
	        }
	      }
	    }
	  }
