/*
 * Click handler for a single PoiItem2 captured at construction, with the same branching as a row
 * tap: in editing mode it posts the point as a Mapping event and finishes the activity, otherwise
 * it asks the activity to refresh its favorites with that point.
 */
package app.map.favorite.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import app.map.listener.RouteEventSender;
import app.model.flags.Mapping;
import app.map.listener.PoiItem2;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteSubmitListener implements View.OnClickListener {
	    public FavoriteSubmitListener(MapFavoriteAct act, PoiItem2 favorite) {
	      this.act=act;
	      this.favorite=favorite;
	    }

	    public final MapFavoriteAct act;

	    public final PoiItem2 favorite;

	    @Override
	    public final void onClick(View view) {
	      MapFavoriteAct act=this.act;
	      PoiItem2 poi=this.favorite;
	      String tag = MapFavoriteAct.STATIC_TEXT;
	      StringDecoder.decode(new byte[]{}, "");
	      if (act.isEditing) {
	        RouteEventSender.INSTANCE.post(new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, poi));
	        act.finish();
	      }
	      else {
	        act.refreshFavorites(poi);
	      }
	    }
	  }
