/*
 * Wraps the favorites activity so that adapter click listeners, which cast the handler back to
 * this class, can reach the activity.
 */
package app.map.favorite.listeners;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

public final class FavoriteActionHandler implements FavoriteActionTarget {
	    public FavoriteActionHandler(MapFavoriteAct act) {
	      this.act=act;
	    }

	    public final MapFavoriteAct act;
	  }
