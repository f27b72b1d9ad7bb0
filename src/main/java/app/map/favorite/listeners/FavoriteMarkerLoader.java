/*
 * Observer that fills the activity's two favorite slots from a tagged list of beans. When the tag
 * matches, a bean with priority 1 becomes the route start, sets the count text and wires the count
 * icon to a remove click. A bean with priority 2 becomes the route end, sets the distance text and
 * wires the time icon to an edit click. The collected start and end points are then posted through
 * PoiDetailHolder. For any other tag, both texts are reset instead.
 */
package app.map.favorite.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;
import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.map.listener.RoutePoints;
import app.map.listener.PoiDetailHolder;
import app.map.listener.PoiItem2;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteMarkerLoader implements androidx.lifecycle.Observer {
	        public FavoriteMarkerLoader(MapFavoriteAct act) {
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
	        // A slot with no bean of its priority keeps whatever value the RoutePoints constructor
	        // gave it.
	        RoutePoints test = new RoutePoints();
	        Iterator<MapFavoriteBean> iterator;
	        if (dataList == null) {
	          throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
	        }

	        iterator = ((List<MapFavoriteBean>) dataList).iterator();

	        while(iterator.hasNext()) {
	          MapFavoriteBean item = iterator.next();
	          PoiItem2 poi;
	          // Beans with other priorities pass through the switch untouched. If two beans share
	          // a priority, the later one wins: priorities 1, 2, 1 leave the third bean as the
	          // start, with its id on the count icon.
	          switch(item.getPriority()) {
	          case 1:
	            TextView countText = act.countText;
	            if (countText != null) {
	              countText.setText(item.getPoiName());
	            }

	            poi = new PoiItem2();
	            poi.title = item.getPoiName();
	            poi.poiId = item.getPoiId();
	            poi.typeDes = item.getPoiType();
	            poi.snippet = item.getPoiAddress();
	            poi.latLng = new LatLng(item.getLat(), item.getLng());
	            test.start = poi;
	            final String id = item.getId();
	            ImageView countIcon = act.countIcon;
	            if (countIcon != null) {
	              countIcon.setOnClickListener(new FavoriteRemoveClick(act, id));
	            }
	            break;
	          case 2:
	            TextView distanceText = act.distanceText;
	            if (distanceText != null) {
	              distanceText.setText(item.getPoiName());
	            }

	            poi = new PoiItem2();
	            poi.title = item.getPoiName();
	            poi.poiId = item.getPoiId();
	            poi.typeDes = item.getPoiType();
	            poi.snippet = item.getPoiAddress();
	            poi.latLng = new LatLng(item.getLat(), item.getLng());
	            test.end = poi;
	            String endId = item.getId();
	            ImageView timeIcon = act.timeIcon;
	            if (timeIcon != null) {
	              timeIcon.setOnClickListener(new FavoriteEditClick(act, endId));
	            }
	          }
	        }

	        // Posted once per matching update, after the loop, even when the list was empty.
	        PoiDetailHolder.INSTANCE.postValue(test);
	      }
	      else {
	        // Only the texts are reset here; icon listeners from an earlier update stay attached.
	        TextView countText = act.countText;
	        if (countText != null) {
	          countText.setText(StringDecoder.decode(new byte[]{},""));
	        }

	        TextView distanceText = act.distanceText;
	        if (distanceText != null) {
	          distanceText.setText(StringDecoder.decode(new byte[]{},""));
	        }
	      }
	    }
	  }
