/*
 * Handles a tap on a favorite row's right-hand icon. When the adapter has a handler, it stores the
 * bean's id as the activity's selected id and then opens the action dialog for that id. The
 * handler must be a FavoriteActionHandler, since it is cast to one.
 */
package app.map.favorite.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import selbevia.obfuscator.StringDecoder;

public final class FavoriteItemClickListener implements View.OnClickListener {
	       public FavoriteItemClickListener(FavoriteAdapter adapter, MapFavoriteBean bean) {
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
	        FavoriteActionHandler actionHandler=(FavoriteActionHandler)handler;
	        StringDecoder.decode(new byte[]{},"");
	        actionHandler.act.selectedId=item.getId();
	        actionHandler.act.showActionDialog(item.getId(),StringDecoder.decode(new byte[]{},""));
	      }
	    }
	  }
