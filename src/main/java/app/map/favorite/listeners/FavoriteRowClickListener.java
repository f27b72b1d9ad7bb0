/*
 * Handles a tap on a whole favorite row by turning the bean into a PoiItem2 with its name, id,
 * type, address and coordinates. If the activity is in editing mode, the point is posted as a
 * Mapping event through RouteEventSender and the activity finishes. Otherwise the activity
 * refreshes its favorites with that point. Nothing happens while the adapter's handler is null.
 */
package app.map.favorite.listeners;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import app.map.listener.RouteEventSender;
import app.model.flags.Mapping;
import app.map.listener.PoiItem2;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteRowClickListener implements View.OnClickListener {
	     public FavoriteRowClickListener(FavoriteAdapter adapter, MapFavoriteBean bean) {
	      this.adapter=adapter;
	      this.bean=bean;
	    }

	    public final FavoriteAdapter adapter;

	    public final MapFavoriteBean bean;

	    @Override
	    public final void onClick(View view) {
	      FavoriteAdapter adapter=this.adapter;
	      MapFavoriteBean item=this.bean;
	      FavoriteActionTarget handler=adapter.handler;
	      if (handler != null) {
	        FavoriteActionHandler actionHandler = (FavoriteActionHandler) handler;
	        StringDecoder.decode(new byte[]{},"");
	        PoiItem2 poi = new PoiItem2();
	        poi.title = item.getPoiName();
	        poi.poiId = item.getPoiId();
	        poi.typeDes = item.getPoiType();
	        poi.snippet = item.getPoiAddress();
	        poi.latLng = new LatLng(item.getLat(), item.getLng());
	        MapFavoriteAct act = actionHandler.act;
	        if (act.isEditing) {
	          // Mapping receives only the tag and the point, with its three middle arguments null.
	          RouteEventSender.INSTANCE.post(
	            new Mapping(
	               StringDecoder.decode(new byte[]{},""), null, null, null, poi));
	          // Finishing after the post closes the screen once the chosen point has been sent.
	          actionHandler.act.finish();
	        }
	        else {
	          act.refreshFavorites(poi);
	        }
	      }
	    }
	  }
