/*
 * List adapter that shows one row per favorite bean, with its name and address, and attaches two
 * click listeners to each row: one on the right-hand icon and one on the whole row. Both listeners
 * read the adapter's handler field only when clicked, so the handler can be set after
 * construction; the list loader sets it right after attaching the adapter. The items list is the
 * same list passed to the superclass, and count and item lookup read it directly.
 */
package app.map.favorite.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.map.bean.MapFavoriteBean;

import java.util.List;

import app.map.listener.PoiItem2;

public class FavoriteAdapter extends ArrayAdapter<MapFavoriteBean> {
	  /**
	   * Set from outside; while it is null, row and icon clicks do nothing.
	   */
	  public FavoriteActionTarget handler;

	  public List<MapFavoriteBean> items;

	  /**
	   * 适配器
	   *
	   * @param context 上下文
	   * @param textViewResourceId resource
	   * @param objects items
	   */
	  public FavoriteAdapter(Context context, int textViewResourceId, List<MapFavoriteBean> objects) {
	    super(context, textViewResourceId, objects);
	    items = objects;
	  }

	  @Override
	  public MapFavoriteBean getItem(int position) {
	    // An out-of-range position yields null instead of throwing, so getView still builds a row,
	    // with text left at the PoiItem2 defaults.
	    if (position >= 0 && position < items.size()) {
	      return items.get(position);
	    }

	    return null;
	  }

	  @Override
	  public long getItemId(int position) {
	    return position;
	  }

	  @Override
	  public int getCount() {
	    return items.size();
	  }

	  /**
	   * @param position 位置
	   * @param convertView 视图
	   * @param parent 父视图
	   */
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater vi =
	      (LayoutInflater) LayoutInflater.from(getContext());
	    // A fresh row is inflated on every call, because convertView is never reused.
	    View v = vi.inflate(R.layout.amap_favorite_item, parent, false);

	    MapFavoriteBean item = getItem(position);
	    PoiItem2 poi = new PoiItem2();
	    if (item != null) {
	      poi.title = item.getPoiName();
	      poi.snippet = item.getPoiAddress();
	    }
	    ImageView upBtnImageView = (ImageView) v.findViewById(R.id.amap_fav_item_right);
	    upBtnImageView.setOnClickListener(new FavoriteItemClickListener(this, item));

	    v.setOnClickListener(new FavoriteRowClickListener(this, item));

	    TextView nameTextView = (TextView) v.findViewById(R.id.amap_fav_item_title);
	    nameTextView.setText(poi.title);

	    TextView snippetTextView = (TextView) v.findViewById(R.id.amap_fav_item_desc);
	    snippetTextView.setText(poi.snippet);

	    return v;
	  }
	}
