/*
 * A map fragment for finding and showing points of interest: a keyword search around a chosen
 * point, a lookup by POI id, result markers, a half-screen result list popup and a single-POI
 * detail popup. searchPoiByKeyword stores its query in poiQuery and starts an async search whose
 * answer arrives in onPoiSearched. onPoiSearched drops any answer whose query differs from
 * poiQuery, turns each PoiItem into a PoiItem2, adds a marker tagged with the POI id, fits the
 * camera and fills the list popup. searchPoiById uses its own listener to zoom to one item, build
 * or reuse the detail popup, report the id and observe view-model flows. hideDetailPanel,
 * clearSelection, dismissListPopup, setPanelVisibility(0) and clearPoiMarkers run in that order to
 * reset the shared popups, markers and panel state. onCreateView must run first, since it binds
 * every view and creates the view model; map and mapView are not assigned there, so each use
 * checks them for null.
 */
package app.map.listener;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.share.ShareSearch;
import com.selrotro.lib.smart.assistant.map.MapMainUsualPoiView;

import app.common.util.CommonUtils;
import app.model.flags.Flags3Alt;
import app.navi.format.NaviTextFormatter;
import app.user.session.UserSession;
import support.kt.util.LazyFactory;
import base.DataPair;
import kotlin.Unit;
import base.support.functions.ActionCallback2;
import kotlin.jvm.internal.Lambda;
import runtime.jvm.internal.StringUtils2;
import core.ext.scope.ViewTinter;
import ListBuilder.params.ParamsBuilder;
import ListBuilder.store.FavoriteStore;
import base.lifecycle.BaseViewModel;
import base.lifecycle.ViewModelFactory;
import unnamed.MapActionHandler;
import unnamed.PoiShareClickHandler;
import unnamed.TextViewActionHandler;
import selbevia.obfuscator.StringDecoder;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Search answers for keyword queries come here through OnPoiSearchListener. Id lookups go to a
 * separate listener built in searchPoiById, so this class's onPoiItemSearched stays empty.
 */
public final class PoiMapFragment extends Fragment implements PoiSearch.OnPoiSearchListener {
	public static final String placeholder = StringDecoder.decode(new byte[]{}, "");
	public TextureMapView mapView;
	public AMap map;
	public View rootView;
	/**
	 * When true, resumeMapView turns on the my-location layer and starts location updates. It
	 * starts true, and no code here changes it.
	 */
	public boolean autoLocate = true;
	public MyLocationStyle locationStyle;
	/**
	 * Created in onCreateView, started in resumeMapView and released in onDestroy.
	 */
	public LocationHelper locationHelper;
	/**
	 * The user's last known position. It feeds the distance text and the list adapter, and it is
	 * added to the camera bounds when there is no target. The result list only opens while this is
	 * non-null.
	 */
	public LatLng myLatLng;
	/**
	 * Stays false until the first onResume finishes its setup. resumeMapView does nothing while it
	 * is false, so the first resume skips the map and location restart.
	 */
	public boolean resumed;
	
	public MapMainUsualPoiView usualPoiView;
	
	public TextView nameView, distanceView, addressView, phoneView, navigateView, closeView;
	public TextView typeView, ratingView, openingView, costView;
	public ImageView favoriteIconView;
	public TextView shareView, detailView, emptyView;
	public ImageView backView, tagIconView;
	public TextView tagView, photoCountView, phoneTextView, websiteView;
	public HorizontalScrollView tabScroll;
	/**
	 * Holds the bundle passed to onCreateView.
	 */
	public Bundle savedState;
	
	/**
	 * Single-POI detail popup. searchPoiById creates it only when this is null and reuses it after
	 * that. clearSelection dismisses it and sets it back to null.
	 */
	public PopupWindow poiPopup;
	/**
	 * Result-list popup, created in onPoiSearched when null. dismissListPopup sets it back to null
	 * after dismissing it.
	 */
	public PopupWindow listPopup;
	/**
	 * The POI whose latLng is the default center for keyword searches. searchPoiByKeyword returns
	 * early when it or its latLng is null.
	 */
	public PoiItem2 currentPoi;
	
	/**
	 * Category that picks the marker icon in onPoiSearched. hideDetailPanel resets it to null.
	 */
	public String poiType;
	/**
	 * Marker for the single selected POI. It never gets a String object, so clearPoiMarkers leaves
	 * it alone and only clearSelection or a new lookup removes it.
	 */
	public Marker poiMarker;
	public Marker centerMarker;
	public Marker clickMarker;
	
	public Context context;
	public PoiSearch.Query poiQuery;
	public PoiSearch poiSearch;
	/**
	 * When set by searchPoiById, it replaces currentPoi as the keyword-search center, and myLatLng
	 * is left out of the result bounds. hideDetailPanel clears it.
	 */
	public LatLng targetLatLng;
	public MapViewModel viewModel;
	public ShareSearch shareSearch;
	public AMap.OnPOIClickListener poiClickListener;
	
	/**
	 * Returns {x, y} so that a popup shown at the top-start of the window ends with its bottom
	 * edge on the anchor's bottom edge. x is 0 and y = anchor screen top + anchor height -
	 * measured content height; for an anchor at y 100, 1800 tall, with 600 of content, y = 1300.
	 * measure(0, 0) passes unspecified specs, so the content reports its natural height before it
	 * is ever laid out.
	 */
	public final int[] computePopupOffset(View anchor, View content) {
		int[] offset = new int[2];
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		int anchorHeight = anchor.getHeight();
		content.measure(0, 0);
		int contentHeight = content.getMeasuredHeight();
		offset[0] = 0;
		// bottom edge of the anchor minus the popup's own height
		offset[1] = anchorHeight + location[1] - contentHeight;
		return offset;
	}
	
	/**
	 * Removes every on-screen marker whose attached object is a String that differs from one fixed
	 * decoded value. Result markers carry their poiId as a String and are removed. Markers with no
	 * String object, such as poiMarker, are kept. Only markers returned by getMapScreenMarkers are
	 * checked.
	 */
	public final void clearPoiMarkers() {
		AMap currentMap = map;
		if (currentMap != null) {
			List<Marker> markers = currentMap.getMapScreenMarkers();
			if (markers != null) {
				for (Marker marker : markers) {
					if (marker.getObject() instanceof String) {
						Object object = marker.getObject();
						if (!StringUtils2.isSame((String) object, StringDecoder.decode(new byte[]{}, ""))) {
							marker.remove();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Sends four key/value pairs (the POI id, a fixed value, the user's nickname and the app name)
	 * built by ParamsBuilder. PoiDetailContinuation runs them through LazyFactory.launch on
	 * ViewTinter.tint(model). requireNonNull throws when the view model has not been created yet,
	 * as before onCreateView.
	 */
	public final void reportPoi(String poiId) {
		MapViewModel model = viewModel;
		if (model == null) {
			StringDecoder.decode(new byte[]{}, "");
			model = null;
		}
		DataPair[] params = new DataPair[4];
		params[0] = new DataPair<>(StringDecoder.decode(new byte[]{}, ""), poiId);
		params[1] = new DataPair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
		params[2] = new DataPair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(context).getNickname());
		params[3] = new DataPair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(context).appName);
		FavoriteStore request = ParamsBuilder.build(params);
		Objects.requireNonNull(model);
		StringDecoder.decode(new byte[]{}, "");
		LazyFactory.launch(ViewTinter.tint(model), null, 0, new PoiDetailContinuation(model, request, null), 3, null);
	}
	
	/**
	 * The keyword is written to emptyView first, so the title changes even when the search is then
	 * skipped for an empty or excluded keyword or a missing center.
	 */
	public final void searchPoiByKeyword(String keyword) {
		TextView titleView = emptyView;
		if (titleView != null) {
			titleView.setText(keyword);
		}
		
		if (!TextUtils.isEmpty(keyword) && !StringUtils2.isSame(keyword, StringDecoder.decode(new byte[]{}, ""))) {
			PoiItem2 poi = currentPoi;
			if ((poi == null ? null : poi.latLng) == null) {
				StringDecoder.decode(new byte[]{}, "");
				return;
			}
			
			// Storing the query in the field lets onPoiSearched match answers against the latest
			// search and ignore late answers to earlier keywords.
			poiQuery = new PoiSearch.Query(keyword, "", "");
			StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), keyword);
			// Only the first page of 20 results is asked for; no code here requests later pages.
			poiQuery.setPageSize(20);
			poiQuery.setPageNum(0);
			
			LatLng poiLatLng = currentPoi == null ? null : currentPoi.latLng;
			double latitude = poiLatLng.latitude;
			poiLatLng = currentPoi == null ? null : currentPoi.latLng;
			double longitude = poiLatLng.longitude;
			LatLonPoint center = new LatLonPoint(latitude, longitude);
			// A target set by an id lookup overrides the currentPoi position. For example, after
			// searchPoiById the keyword search runs around that POI until hideDetailPanel clears
			// targetLatLng.
			if (targetLatLng != null) {
				center = new LatLonPoint(targetLatLng.latitude, targetLatLng.longitude);
			}
			
			PoiSearch search = new PoiSearch(context, poiQuery);
			poiSearch = search;
			search.setOnPoiSearchListener(this);
			// Limits results to a 5000 m circle around the center; the true argument asks for
			// results sorted by distance.
			poiSearch.setBound(new PoiSearch.SearchBound(center, 5000, true));
			poiSearch.searchPOIAsyn();
			return;
		}
		StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), keyword);
	}
	
	/**
	 * Called from onResume. Before the first resume has set resumed, it is a no-op; on later
	 * resumes it resumes the map view and, with autoLocate, restarts location.
	 */
	public final void resumeMapView() {
		if (resumed) {
			TextureMapView view = mapView;
			if (view != null) {
				view.onResume();
			}
			
			if (autoLocate) {
				AMap currentMap = map;
				if (currentMap != null) {
					currentMap.setMyLocationEnabled(true);
				}
				
				locationHelper.startLocation();
			}
		}
	}
	
	/**
	 * A popup that exists but is not showing keeps its reference. A dismissed one is set to null,
	 * so the next search inflates and binds a fresh list popup.
	 */
	public final void dismissListPopup() {
		PopupWindow window = listPopup;
		boolean showing = window != null && window.isShowing();
		if (showing) {
			listPopup.dismiss();
			listPopup = null;
		}
	}
	
	/**
	 * Picks map type 1 or 3. With flag1, the local hour decides: hours 6 through 18 inclusive give
	 * 1, so 18:59 gives 1 and 19:00 or 05:59 gives 3. Without flag1, the type is 3 only when flag2
	 * is false and flag3 is true; otherwise it is 1. The hour comes from LocalDateTime on API 26+
	 * and from Calendar on older devices, and both read local time.
	 */
	public final void applyMapType() {
		Flags3Alt settings = MapPrefs.getInstance(context).loadDisplaySettings();
		int mapType = 3;
		if (settings.flag1) {
			int hour;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				hour = LocalDateTime.now().getHour();
			} else {
				hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
			}
			if (hour <= 18 && hour >= 6) {
				mapType = 1;
			}
		} else if (settings.flag2 || !settings.flag3) {
			mapType = 1;
		}
		AMap currentMap = map;
		if (currentMap != null) {
			currentMap.setMapType(mapType);
		}
	}
	
	/**
	 * Drops the selected-POI marker and the detail popup. Because the popup field is set to null,
	 * the next searchPoiById inflates a new one and shows it again.
	 */
	public final void clearSelection() {
		if (poiMarker != null) {
			poiMarker.remove();
			poiMarker = null;
		}
		boolean showing = poiPopup != null && poiPopup.isShowing();
		if (showing) {
			poiPopup.dismiss();
			poiPopup = null;
		}
	}
	
	/**
	 * Reverses showPanelClickables. It shows the close control again, hides the tab strip, share
	 * and favorite views, and unbinds their clicks.
	 */
	public final void hideDetailPanel() {
		TextView close = closeView;
		if (close != null) {
			close.setVisibility(View.VISIBLE);
		}
		
		HorizontalScrollView scroll = tabScroll;
		if (scroll != null) {
			// 17 is FOCUS_LEFT, so the tab strip goes back to its first tab before it is hidden
			// and reopens at the start.
			scroll.fullScroll(17);
		}
		
		scroll = tabScroll;
		if (scroll != null) {
			scroll.setVisibility(View.GONE);
		}
		
		TextView text = emptyView;
		if (text != null) {
			text.setVisibility(View.GONE);
		}
		
		text = shareView;
		if (text != null) {
			text.setVisibility(View.GONE);
		}
		
		text = shareView;
		if (text != null) {
			text.setOnClickListener(null);
		}
		
		ImageView icon = favoriteIconView;
		if (icon != null) {
			icon.setVisibility(View.GONE);
		}
		
		icon = favoriteIconView;
		if (icon != null) {
			icon.setOnClickListener(null);
		}
		
		TextView tab = phoneTextView;
		if (tab != null) {
			tab.setOnClickListener(null);
		}
		
		tab = websiteView;
		if (tab != null) {
			tab.setOnClickListener(null);
		}
		
		tab = typeView;
		if (tab != null) {
			tab.setOnClickListener(null);
		}
		
		tab = ratingView;
		if (tab != null) {
			tab.setOnClickListener(null);
		}
		
		tab = openingView;
		if (tab != null) {
			tab.setOnClickListener(null);
		}
		
		tab = costView;
		if (tab != null) {
			tab.setOnClickListener(null);
		}
		
		// Clearing both makes the next keyword search center on currentPoi and put myLatLng back
		// into the camera bounds.
		this.poiType = null;
		targetLatLng = null;
	}
	
	public final void searchPoiById(String poiId) {
		// A search with no query, used only for the id lookup. Its own listener keeps this answer
		// out of the fragment's onPoiSearched.
		PoiSearch search = new PoiSearch(this.context, null);
		search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
			@Override
			public void onPoiItemSearched(PoiItem poiItem, int code) {
				// Only result code 1000 with a non-null item goes on; any other answer is dropped
				// without feedback.
				if (code != 1000 || poiItem == null) {
					return;
				}
				StringDecoder.decode(new byte[]{}, "");
				StringDecoder.decode(new byte[]{}, "");
				StringDecoder.decode(new byte[]{}, "");
				poiItem.getTitle();
				StringDecoder.decode(new byte[]{}, "");
				poiItem.getSnippet();
				StringDecoder.decode(new byte[]{}, "");
				poiItem.getTypeDes();
				LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
				AMap currentMap = PoiMapFragment.this.map;
				if (currentMap != null) {
					// Zooms to level 15 on the found POI. The camera move is skipped when the map
					// is not set yet.
					currentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
				}
				
				PoiMapFragment holder = PoiMapFragment.this;
				PoiItem2 poiObj = new PoiItem2(poiItem);
				// Later keyword searches center on this POI until hideDetailPanel clears the
				// target.
				holder.targetLatLng = poiObj.latLng;
				// The popup is built and shown once. Later lookups reuse it and only rebind its
				// contents, until clearSelection sets it to null.
				if (holder.poiPopup == null) {
					View popupView = LayoutInflater.from(holder.rootView.getContext()).inflate(2131493351, null);
					StringDecoder.decode(new byte[]{}, "");
					// Full width, content height, not focusable.
					PopupWindow popup = new PopupWindow(popupView, -1, -2, false);
					holder.poiPopup = popup;
					popup.setAnimationStyle(2131821313);
					holder.poiPopup.setBackgroundDrawable(new ColorDrawable(0));
					holder.poiPopup.setOutsideTouchable(false);
					holder.poiPopup.setTouchable(true);
					int[] offset = holder.computePopupOffset(holder.rootView, popupView);
					// Gravity 8388659 is top-start, so the offset from computePopupOffset counts
					// from the window's top-left and puts the popup at the bottom of rootView.
					holder.poiPopup.showAtLocation(popupView, 8388659, offset[0], offset[1]);
				}
				
				// The title, distance and address lines are rewritten on each lookup, including
				// when the popup is reused.
				View contentView = holder.poiPopup.getContentView();
				((TextView) contentView.findViewById(2131297571)).setText(poiObj.title);
				((TextView) contentView.findViewById(2131297564)).setText(StringDecoder.decode(new byte[]{}, "")
						+ poiObj.getDistanceText(holder.myLatLng) + StringDecoder.decode(new byte[]{}, "")
						+ poiObj.getFullAddress());
				TextView shareButton = (TextView) contentView.findViewById(2131297570);
				TextView favoriteButton = (TextView) contentView.findViewById(2131297562);
				TextView navigateButton = (TextView) contentView.findViewById(2131297568);
				TextView routeChooseButton = (TextView) contentView.findViewById(2131297566);
				// Navigate and share use the same handler class; mode 0 gets the wrapped PoiItem2
				// and mode 1 gets the raw PoiItem.
				NaviTextFormatter.setDebouncedClickListener(navigateButton, 0L, new PoiShareClickHandler(0, holder, poiObj), 1);
				NaviTextFormatter.setDebouncedClickListener(shareButton, 0L, new PoiShareClickHandler(1, holder, poiItem), 1);
				String selectedPoiId = poiObj.poiId;
				StringDecoder.decode(new byte[]{}, "");
				// The id is reported for each successful lookup. reportPoi throws if the view
				// model is missing.
				holder.reportPoi(selectedPoiId);
				MapViewModel model = holder.viewModel;
				if (model == null) {
					StringDecoder.decode(new byte[]{}, "");
					model = null;
				}
				// Each successful lookup registers a further observer on mapFlow and on routeFlow,
				// tied to the view lifecycle and bound to this POI and favorite button.
				model.mapFlow.observe(holder.getViewLifecycleOwner(), new CategoryHostFragment(holder, poiObj));
				MapViewModel routeModel = holder.viewModel;
				if (routeModel == null) {
					StringDecoder.decode(new byte[]{}, "");
					routeModel = null;
				}
				routeModel.routeFlow.observe(holder.getViewLifecycleOwner(), new UsualPoiLabelUpdater(holder, favoriteButton, poiObj));
				routeChooseButton.setOnClickListener(new RouteChooseClickListener(holder, poiObj));
				// Switches the UI from the main panel to the detail state: tabs on, list popup
				// off, main panel GONE (8), and old result markers removed.
				PoiMapFragment.this.showPanelClickables();
				PoiMapFragment.this.dismissListPopup();
				PoiMapFragment.this.setPanelVisibility(8);
				PoiMapFragment.this.clearPoiMarkers();
				
				PoiMapFragment owner = PoiMapFragment.this;
				// The previous selection marker is removed before a new one is added, so at most
				// one poiMarker exists. When the map is null the field becomes null.
				Marker oldMarker = owner.poiMarker;
				if (oldMarker != null) {
					oldMarker.remove();
				}
				AMap markerMap = owner.map;
				owner.poiMarker = markerMap != null
						? markerMap.addMarker(new MarkerOptions().position(latLng)
						.icon(BitmapDescriptorFactory.defaultMarker(0.0F))) : null;
				// emptyView doubles as the title line and shows the found POI's title.
				TextView titleView = PoiMapFragment.this.emptyView;
				if (titleView != null) {
					titleView.setText(poiItem.getTitle());
				}
			}
			
			// Keyword answers are not expected from this id-only search and are ignored.
			@Override
			public void onPoiSearched(PoiResult result, int code) {
				StringDecoder.decode(new byte[]{}, "");
			}
		});
		// Asynchronous; everything above runs later in the listener callback.
		search.searchPOIIdAsyn(poiId);
	}
	
	/**
	 * Applies one visibility to every main-panel view. It is called with 8 (GONE) when a popup
	 * takes over and with 0 (VISIBLE) on reset. Views without fields are looked up in rootView
	 * each time, and a null rootView or missing view is skipped.
	 */
	public final void setPanelVisibility(int visibility) {
		View root = this.rootView;
		View child;
		if (root == null) {
			child = null;
		} else {
			child = root.findViewById(2131297547);
		}
		
		if (child != null) {
			child.setVisibility(visibility);
		}
		
		LinearLayout usualLayout = this.usualPoiView;
		if (usualLayout != null) {
			usualLayout.setVisibility(visibility);
		}
		
		root = this.rootView;
		if (root == null) {
			child = null;
		} else {
			child = root.findViewById(2131297545);
		}
		
		if (child != null) {
			child.setVisibility(visibility);
		}
		
		TextView text = this.nameView;
		if (text != null) {
			text.setVisibility(visibility);
		}
		
		text = this.distanceView;
		if (text != null) {
			text.setVisibility(visibility);
		}
		
		text = this.addressView;
		if (text != null) {
			text.setVisibility(visibility);
		}
		
		text = this.phoneView;
		if (text != null) {
			text.setVisibility(visibility);
		}
		
		text = this.navigateView;
		if (text != null) {
			text.setVisibility(visibility);
		}
		
		ImageView image = this.backView;
		if (image != null) {
			image.setVisibility(visibility);
		}
		
		text = this.tagView;
		if (text != null) {
			text.setVisibility(visibility);
		}
		
		image = this.tagIconView;
		if (image != null) {
			image.setVisibility(visibility);
		}
		
		text = this.photoCountView;
		if (text != null) {
			text.setVisibility(visibility);
		}
		
		root = this.rootView;
		if (root == null) {
			child = null;
		} else {
			child = root.findViewById(2131297482);
		}
		
		if (child != null) {
			child.setVisibility(visibility);
		}
		
		root = this.rootView;
		if (root == null) {
			child = null;
		} else {
			child = root.findViewById(2131297534);
		}
		
		if (child != null) {
			child.setVisibility(visibility);
		}
		
		root = this.rootView;
		if (root == null) {
			child = null;
		} else {
			child = root.findViewById(2131297484);
		}
		
		if (child != null) {
			child.setVisibility(visibility);
		}
		
		text = this.detailView;
		if (text != null) {
			text.setVisibility(visibility);
		}
		
		root = this.rootView;
		if (root == null) {
			child = null;
		} else {
			child = root.findViewById(2131297514);
		}
		
		if (child != null) {
			child.setVisibility(visibility);
		}
	}
	
	/**
	 * Mirror of hideDetailPanel. It hides the close control, shows the tab strip, share and
	 * favorite views, and binds their clicks.
	 */
	public final void showPanelClickables() {
		TextView close = closeView;
		if (close != null) {
			close.setVisibility(View.GONE);
		}
		
		HorizontalScrollView scroll = tabScroll;
		if (scroll != null) {
			scroll.setVisibility(View.VISIBLE);
		}
		
		TextView text = emptyView;
		if (text != null) {
			text.setVisibility(View.VISIBLE);
		}
		
		text = shareView;
		if (text != null) {
			text.setVisibility(View.VISIBLE);
		}
		
		text = shareView;
		if (text != null) {
			// Share uses TextViewActionHandler mode 0; the six tabs below use modes 1 through 6 on
			// the same handler class.
			NaviTextFormatter.setDebouncedClickListener(text, 0L, new TextViewActionHandler(0, this), 1);
		}
		
		ImageView icon = favoriteIconView;
		if (icon != null) {
			icon.setVisibility(View.VISIBLE);
		}
		
		icon = favoriteIconView;
		if (icon != null) {
			final class ImageClickHandler extends Lambda implements ActionCallback2 {
				/**
				 * Runs the same five-step reset as onHiddenChanged(true), returning the fragment
				 * to the main panel with no popups or result markers. It returns Unit.INSTANCE to
				 * meet the Kotlin function contract.
				 */
				@Override
				public Object invoke(Object clicked) {
					StringDecoder.decode(new byte[]{}, "");
					PoiMapFragment.this.hideDetailPanel();
					PoiMapFragment.this.clearSelection();
					PoiMapFragment.this.dismissListPopup();
					PoiMapFragment.this.setPanelVisibility(0);
					PoiMapFragment.this.clearPoiMarkers();
					return Unit.INSTANCE;
				}
				
				/**
				 * Declares a one-argument function, matching the clicked view passed to invoke.
				 */
				public ImageClickHandler() {
					super(1);
				}
			}
			
			NaviTextFormatter.setDebouncedClickListener(icon, 0L, new ImageClickHandler(), 1);
		}
		
		text = phoneTextView;
		if (text != null) {
			NaviTextFormatter.setDebouncedClickListener(text, 0L, new TextViewActionHandler(1, this), 1);
		}
		
		text = websiteView;
		if (text != null) {
			NaviTextFormatter.setDebouncedClickListener(text, 0L, new TextViewActionHandler(2, this), 1);
		}
		
		text = typeView;
		if (text != null) {
			NaviTextFormatter.setDebouncedClickListener(text, 0L, new TextViewActionHandler(3, this), 1);
		}
		
		text = ratingView;
		if (text != null) {
			NaviTextFormatter.setDebouncedClickListener(text, 0L, new TextViewActionHandler(4, this), 1);
		}
		
		text = openingView;
		if (text != null) {
			NaviTextFormatter.setDebouncedClickListener(text, 0L, new TextViewActionHandler(5, this), 1);
		}
		
		text = costView;
		if (text != null) {
			NaviTextFormatter.setDebouncedClickListener(text, 0L, new TextViewActionHandler(6, this), 1);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		StringDecoder.decode(new byte[]{}, "");
		StringDecoder.decode(new byte[]{}, "");
		// Inflated without attaching; the fragment framework adds the returned view to the
		// container.
		View view = inflater.inflate(2131493339, container, false);
		rootView = view;
		Context viewContext = view.getContext();
		this.context = viewContext;
		savedState = savedInstanceState;
		// The same listener object is stored on the helper and set on its location client, so
		// location fixes reach the fragment through ScrollLayoutListener.
		LocationHelper helper = new LocationHelper(viewContext);
		locationHelper = helper;
		ScrollLayoutListener locationListener = new ScrollLayoutListener(this);
		helper.locationListener = locationListener;
		AMapLocationClient client = helper.locationClient;
		client.setLocationListener(locationListener);
		
		// Each view lookup below tolerates a missing view: the field stays null, and every later
		// use checks it.
		MapMainUsualPoiView poiView = rootView == null ? null : (MapMainUsualPoiView) rootView.findViewById(2131297546);
		usualPoiView = poiView;
		if (poiView != null) {
			poiView.setUsualCallback(new PoiSelectListener3(this));
		}
		
		if (rootView != null) {
			View locateView = rootView.findViewById(2131297534);
			if (locateView != null) {
				NaviTextFormatter.setDebouncedClickListener(locateView, 0L, new LocationEnableAction(this), 1);
			}
		}
		
		closeView = rootView == null ? null : (TextView) rootView.findViewById(2131297585);
		if (closeView != null) {
			NaviTextFormatter.setDebouncedClickListener(closeView, 0L, new MapActionHandler(0, this), 1);
		}
		
		nameView = rootView == null ? null : (TextView) rootView.findViewById(2131297541);
		distanceView = rootView == null ? null : (TextView) rootView.findViewById(2131297542);
		addressView = rootView == null ? null : (TextView) rootView.findViewById(2131297538);
		phoneView = rootView == null ? null : (TextView) rootView.findViewById(2131297539);
		
		navigateView = rootView == null ? null : (TextView) rootView.findViewById(2131297574);
		if (navigateView != null) {
			NaviTextFormatter.setDebouncedClickListener(navigateView, 0L, new MapActionHandler(1, this), 1);
		}
		
		backView = rootView == null ? null : (ImageView) rootView.findViewById(2131297485);
		if (backView != null) {
			NaviTextFormatter.setDebouncedClickListener(backView, 0L, new ClickTriggerFunction(this), 1);
		}
		
		tagView = rootView == null ? null : (TextView) rootView.findViewById(2131297473);
		tagIconView = rootView == null ? null : (ImageView) rootView.findViewById(2131297483);
		if (tagView != null) {
			NaviTextFormatter.setDebouncedClickListener(tagView, 0L, new MapActionHandler(2, this), 1);
		}
		
		photoCountView = rootView == null ? null : (TextView) rootView.findViewById(2131297461);
		if (photoCountView != null) {
			NaviTextFormatter.setDebouncedClickListener(photoCountView, 0L, new MapActionHandler(3, this), 1);
		}
		
		detailView = rootView == null ? null : (TextView) rootView.findViewById(2131297606);
		if (detailView != null) {
			NaviTextFormatter.setDebouncedClickListener(detailView, 0L, new MapActionHandler(4, this), 1);
		}
		
		tabScroll = rootView == null ? null : (HorizontalScrollView) rootView.findViewById(2131297554);
		phoneTextView = rootView == null ? null : (TextView) rootView.findViewById(2131297555);
		websiteView = rootView == null ? null : (TextView) rootView.findViewById(2131297556);
		typeView = rootView == null ? null : (TextView) rootView.findViewById(2131297557);
		ratingView = rootView == null ? null : (TextView) rootView.findViewById(2131297558);
		openingView = rootView == null ? null : (TextView) rootView.findViewById(2131297559);
		costView = rootView == null ? null : (TextView) rootView.findViewById(2131297560);
		emptyView = rootView == null ? null : (TextView) rootView.findViewById(2131297569);
		favoriteIconView = rootView == null ? null : (ImageView) rootView.findViewById(2131297587);
		shareView = rootView == null ? null : (TextView) rootView.findViewById(2131297586);
		
		// The view model must exist before the observers below and before reportPoi or
		// searchPoiById run.
		BaseViewModel model = new ViewModelFactory(this).get(MapViewModel.class);
		StringDecoder.decode(new byte[]{}, "");
		viewModel = (MapViewModel) model;
		// Both shared sources are observed with the view lifecycle owner, so their callbacks stop
		// when the view is destroyed.
		PoiDetailHolder.INSTANCE.observe(this.getViewLifecycleOwner(), new ContextTask(this));
		RouteEventSender.INSTANCE.observe(this.getViewLifecycleOwner(), new MapEventCallback(this));
		MapViewModel currentModel = viewModel;
		MapViewModel observedModel = null;
		if (currentModel == null) {
			StringDecoder.decode(new byte[]{}, "");
		} else {
			observedModel = currentModel;
		}
		observedModel.navResortFlow.observe(this.getViewLifecycleOwner(), new FavoriteLoadCallback2(this));
		
		// Only the location and POI share callbacks act; the four route callbacks are empty.
		shareSearch = new ShareSearch(this.context);
		shareSearch.setOnShareSearchListener(new ShareSearch.OnShareSearchListener() {
			// A non-empty URL is put into an Intent as an extra and opened through a chooser; an
			// empty URL only gets logged.
			@Override
			public void onLocationShareUrlSearched(String shareUrl, int code) {
				StringDecoder.decode(new byte[]{}, "");
				StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), shareUrl);
				StringDecoder.decode(new byte[]{}, "");
				StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), code);
				if (!TextUtils.isEmpty(shareUrl)) {
					Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
					intent.setType(StringDecoder.decode(new byte[]{}, ""));
					intent.putExtra(StringDecoder.decode(new byte[]{}, ""), shareUrl);
					PoiMapFragment.this.startActivity(Intent.createChooser(intent, StringDecoder.decode(new byte[]{}, "")));
				}
			}
			
			@Override
			public void onPoiShareUrlSearched(String shareUrl, int code) {
				StringDecoder.decode(new byte[]{}, "");
				StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), shareUrl);
				StringDecoder.decode(new byte[]{}, "");
				StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), code);
				
				// 确保分享链接有效
				if (!TextUtils.isEmpty(shareUrl)) {
					// Same chooser flow as the location share above, run for a POI share URL.
					Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
					intent.setType(StringDecoder.decode(new byte[]{}, ""));
					intent.putExtra(StringDecoder.decode(new byte[]{}, ""), shareUrl);
					PoiMapFragment.this.startActivity(Intent.createChooser(intent, StringDecoder.decode(new byte[]{}, "")));
				}
			}
			
			@Override
			public void onBusRouteShareUrlSearched(String url, int code) {
			}
			
			@Override
			public void onDrivingRouteShareUrlSearched(String url, int code) {
			}
			
			@Override
			public void onNaviShareUrlSearched(String url, int code) {
			}
			
			@Override
			public void onWalkRouteShareUrlSearched(String url, int code) {
			}
		});
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		// The location helper is released before the map view is destroyed, and the POI click
		// listener is detached from the map in between.
		super.onDestroy();
		poiClickListener = null;
		LocationHelper helper = locationHelper;
		if (helper != null) {
			helper.destroyLocation();
		}
		
		if (map != null) {
			map.setOnPOIClickListener(null);
		}
		
		TextureMapView view = mapView;
		if (view != null) {
			view.onDestroy();
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Hiding runs the full reset sequence. Showing the fragment again does nothing here, so it
		// reopens on the main panel.
		if (hidden) {
			this.hideDetailPanel();
			this.clearSelection();
			this.dismissListPopup();
			this.setPanelVisibility(0);
			this.clearPoiMarkers();
		}
	}
	
	@Override
	public void onPoiSearched(PoiResult poiResult, int resultCode) {
		// The log text, built from the result code, the item count and the query string, is made
		// but not used further.
		StringBuilder builder = new StringBuilder();
		CommonUtils.appendDecoded(new byte[]{}, "", builder, resultCode);
		StringBuilder countBuilder = builder.append(StringDecoder.decode(new byte[]{}, ""));
		Object count;
		if (poiResult == null) {
			count = StringDecoder.decode(new byte[]{}, "");
		} else {
			ArrayList<PoiItem> resultPois = poiResult.getPois();
			count = resultPois == null ? StringDecoder.decode(new byte[]{}, "") : Integer.valueOf(resultPois.size());
		}
		StringBuilder queryBuilder = countBuilder.append(count).append(StringDecoder.decode(new byte[]{}, ""));
		queryBuilder.append(poiResult == null || poiResult.getQuery() == null ? "" : poiResult.getQuery().getQueryString()).toString();
		// Results go on only for code 1000, a non-null query, and a query matching the latest
		// poiQuery. An answer to a superseded keyword is dropped.
		if (resultCode == 1000) {
			if (poiResult.getQuery() != null) {
				if (StringUtils2.isSame(poiResult.getQuery(), poiQuery)) {
					List<PoiItem> pois = poiResult.getPois();
					StringDecoder.decode(new byte[]{}, "");
					// The previous result markers are removed first, so markers from one search
					// never mix with the next. The selection marker survives this step.
					clearPoiMarkers();
					
					ArrayList<PoiItem2> poiList = new ArrayList<>();
					LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
					
					// Each item becomes a PoiItem2 for the list, a marker, and a point in the
					// camera bounds.
					Iterator<PoiItem> iterator = pois.iterator();
					while (iterator.hasNext()) {
						PoiItem poiItem = iterator.next();
						
						PoiItem2 poiObj = new PoiItem2();
						//地址级别
						poiObj.adName = poiItem.getAdName();
						poiObj.cityName = poiItem.getCityName();
						//经纬度
						double latitude = poiItem.getLatLonPoint().getLatitude();
						double longitude = poiItem.getLatLonPoint().getLongitude();
						poiObj.latLng = new LatLng(latitude, longitude);
						poiObj.typeDes = poiItem.getTypeDes();
						poiObj.title = poiItem.getTitle();
						poiObj.snippet = poiItem.getSnippet();
						poiObj.poiId = poiItem.getPoiId();
						poiList.add(poiObj);
						
						StringDecoder.decode(new byte[]{}, "");
						poiItem.getTitle();
						StringDecoder.decode(new byte[]{}, "");
						poiItem.getTypeDes();
						StringDecoder.decode(new byte[]{}, "");
						poiItem.getAdName();
						StringDecoder.decode(new byte[]{}, "");
						poiItem.getCityName();
						StringDecoder.decode(new byte[]{}, "");
						poiItem.getSnippet();
						if (poiItem.getPhotos().size() > 0) {
							StringDecoder.decode(new byte[]{}, "");
							poiItem.getPhotos().get(0).getTitle();
							StringDecoder.decode(new byte[]{}, "");
							poiItem.getPhotos().get(0).getUrl();
						}
						
						// marker icon depends on the currently selected category
						String type = poiType;
						// Default icon. It stays when poiType is null or matches none of the
						// cases.
						int iconRes = 2131231455;
						if (type != null) {
							// The hash chooses a case, and equals then confirms the exact string.
							// A hash match with different text breaks out and keeps the default.
							// In the 106595552 case the default stays even when the string
							// matches.
							switch (type.hashCode()) {
								case -997786264:
									if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
										break;
									}
									iconRes = 2131231423;
									break;
								case -987999168:
									if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
										break;
									}
									iconRes = 2131231469;
									break;
								case -908225069:
									if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
										break;
									}
									iconRes = 2131231416;
									break;
								case 106300938:
									if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
										break;
									}
									iconRes = 2131231414;
									break;
								case 106585494:
									if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
										break;
									}
									iconRes = 2131231453;
									break;
								case 106595552:
									type.equals(StringDecoder.decode(new byte[]{}, ""));
									break;
								case 106681506:
									if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
										break;
									}
									iconRes = 2131231481;
									break;
								default:
									break;
							}
						}
						
						MarkerOptions markerOptions = new MarkerOptions();
						markerOptions.position(poiObj.latLng);
						markerOptions.title(poiObj.title).snippet(poiObj.getFullAddress());
						// The bitmap is decoded from resources once per result item.
						markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), iconRes)));
						boundsBuilder.include(poiObj.latLng);
						
						Marker marker = null;
						AMap currentMap = this.map;
						if (currentMap != null) {
							marker = currentMap.addMarker(markerOptions);
						}
						if (marker != null) {
							// Tagging the marker with its poiId as a String is what lets
							// clearPoiMarkers remove it later.
							marker.setObject(poiObj.poiId);
						}
						// The same kind of listener is set on the map on each iteration. When the
						// map is null, the loop skips to the next item.
						MarkerClickListener clickListener = new MarkerClickListener(this);
						AMap listenerMap = this.map;
						if (listenerMap == null) {
							continue;
						}
						listenerMap.setOnMarkerClickListener(clickListener);
					}
					
					// Without an id-lookup target, the user's position joins the bounds, so the
					// camera shows both the results and the user.
					if (targetLatLng == null) {
						boundsBuilder.include(myLatLng);
					}
					AMap currentMap = map;
					if (currentMap != null) {
						// Fits every included point with 100 px padding.
						currentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100));
					}
					// The list popup opens only when there are results and a known user position,
					// since the adapter needs myLatLng for distances.
					if (!poiList.isEmpty() && myLatLng != null) {
						// Any open single-POI popup and its marker go away before the list
						// appears.
						clearSelection();
						
						if (listPopup == null) {
							View popupView = LayoutInflater.from(rootView.getContext()).inflate(2131493340, null);
							StringDecoder.decode(new byte[]{}, "");
							// Half the screen height in pixels; a 2400 px tall screen gives a 1200
							// px popup.
							int popupHeight = this.getResources().getDisplayMetrics().heightPixels / 2;
							PopupWindow window = new PopupWindow(popupView, -1, popupHeight, false);
							listPopup = window;
							window.setAnimationStyle(2131821313);
							listPopup.setBackgroundDrawable(new ColorDrawable(0));
							listPopup.setOutsideTouchable(false);
							listPopup.setTouchable(true);
							// As with the detail popup, the list's bottom edge is aligned to the
							// bottom of rootView.
							int[] offset = computePopupOffset(rootView, popupView);
							listPopup.showAtLocation(popupView, 8388659, offset[0], offset[1]);
						}
						
						// A new layout manager and adapter are set for each result set, even when
						// the popup is reused.
						View listView = listPopup.getContentView().findViewById(2131297567);
						StringDecoder.decode(new byte[]{}, "");
						RecyclerView recyclerView = (RecyclerView) listView;
						recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
						AddressListAdapter addressListAdapter = new AddressListAdapter(poiList, myLatLng);
						recyclerView.setAdapter(addressListAdapter);
						// The item listener gets the same list the adapter shows, so a click
						// resolves positions against matching data.
						addressListAdapter.itemClickListener = new RouteItemListener(this, poiList);
						// Shows the tab strip and hides the main panel while the list is open.
						showPanelClickables();
						setPanelVisibility(8);
					}
					return;
				}
			} else {
				StringDecoder.decode(new byte[]{}, "");
			}
		} else {
			StringUtils2.log(StringDecoder.decode(new byte[]{}, ""), resultCode);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs before the first-time check. On the first resume resumed is still false, so the map
		// view is not resumed here.
		resumeMapView();
		
		// One-time setup: the flag is set first so later resumes take only the resumeMapView path.
		if (!resumed) {
			resumed = true;
			
			View searchPanel = rootView.findViewById(2131297543);
			searchPanel.setVisibility(View.VISIBLE);
			
			// The three setup tasks are posted to the UI thread's queue in this order and run
			// after onResume returns.
			rootView.post(new MapViewInitTask(this));
			rootView.post(new MapSetupTask(this));
			rootView.post(new AppGlobals(this));
		}
	}
	
	/**
	 * Left empty; id lookups are handled by the listener created in searchPoiById.
	 */
	@Override
	public void onPoiItemSearched(PoiItem poiItem, int code) {
	}
}
