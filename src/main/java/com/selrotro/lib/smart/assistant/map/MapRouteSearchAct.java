/*
 * An activity for picking route points through an AMap POI search. onCreate gets a MapViewModel
 * and registers callbacks, each built with this activity, on the PoiDetailHolder and
 * RouteEventSender singletons. As the search listener, it keeps only results whose query equals
 * lastQuery, copies them into PoiItem2 objects and shows them in poiListView. A chosen address
 * flows through fillAndRoute into updateInput, which fills the input at pendingIndex, and then
 * into startRouteChoose. Once both selectedPois slots are set, startRouteChoose posts a Mapping on
 * RouteEventSender, opens MapRouteChooseAct and closes this screen.
 */
package com.selrotro.lib.smart.assistant.map;

import app.navi.format.NaviTextFormatter;
import com.selrotro.lib.smart.assistant.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

import payment.common.lang.strings.StringHelper;
import app.map.listener.RouteEventHandler;
import app.map.listener.RoutePointSelectedCallback;
import app.map.listener.LocationHelper;
import app.map.listener.PoiDetailHolder;
import app.map.listener.RouteEventSender;
import app.map.listener.MapViewModel;
import app.map.listener.PoiItem2;
import app.map.listener.UsualPoiAdapter;
import app.model.flags.Mapping;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class MapRouteSearchAct extends AppCompatActivity implements PoiSearch.OnPoiSearchListener {

    public static final int defaultIndex = 0;
    /**
     * Released in onDestroy, but only when a helper has been assigned.
     */
    public LocationHelper cancelable;
    public final String tag = StringDecoder.decode(new byte[]{}, "");
    public MapViewModel viewModel;
    public LatLng startLatLng;
    public LatLng endLatLng;
    public ImageView iconView;
    public UsualPoiAdapter historyAdapter;
    public UsualPoiAdapter poiAdapter;
    /**
     * Compared against each incoming result's query, so only the latest search updates the list.
     */
    public PoiSearch.Query lastQuery;
    public TextView hintView;
    public ListView listView;
    public ImageView closeButton;
    public PoiSearch poiSearch;
    public ListView poiListView;
    public List<PoiItem2> poiResults;
    public LinearLayout resultLayout;
    public PoiItem2 startItem;
    public PoiItem2 destItem;
    /**
     * A two-slot list whose size stays two because it is backed by the array. startRouteChoose
     * proceeds only when both slots are non-null.
     */
    public List<PoiItem2> selectedPois = kotlin.collections.CollectionsKt.listOf(new PoiItem2[]{null, null});
    /**
     * Both slots start null, so updateInput null-checks every slot it reads.
     */
    public List<AutoCompleteTextView> inputViews = kotlin.collections.CollectionsKt.listOf(new AutoCompleteTextView[]{null, null});
    /**
     * Chooses which inputViews slot fillAndRoute writes into. It starts at 0 and must be 0 or 1,
     * or updateInput's get throws IndexOutOfBoundsException.
     */
    public int pendingIndex;
    public PoiItem2 selectedItem;
    /**
     * selectPoi compares this against a fixed string before it acts.
     */
    public String keyword = StringDecoder.decode(new byte[]{}, "");
    public MapRouteSearchUsualPoiView usualPoiView;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_map_route_search);
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(MapViewModel.class);
        StringDecoder.decode(new byte[]{}, "");
        // Passing this activity lets these callbacks act on its fields once a route point or route
        // event arrives.
        PoiDetailHolder.INSTANCE.observe(this, new RoutePointSelectedCallback(this));
        RouteEventSender.INSTANCE.observe(this, new RouteEventHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up on every resume, with a null check in case the current layout has no close
        // button.
        ImageView view = (ImageView) findViewById(R.id.iv_close);
        closeButton = view;
        if (view != null) {
            // Adapts a one-argument Kotlin function: super(1) declares its arity. invoke ignores
            // the clicked view, closes the activity and returns Unit as Kotlin callers expect.
            final class CloseClickAction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object clicked) {
                    StringDecoder.decode(new byte[]{}, "");
                    MapRouteSearchAct.this.finish();
                    return Unit.INSTANCE;
                }

                public CloseClickAction() {
                    super(1);
                }
            }
            // the last argument marks the click interval as left at its default
            NaviTextFormatter.setDebouncedClickListener(view, 0L, new CloseClickAction(), 1);
        }
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode(new byte[]{}, "");
        super.onDestroy();

        LocationHelper cancelable = this.cancelable;
        if (cancelable != null) {
            // Lets the location helper release whatever it holds once the activity is gone.
            cancelable.destroyLocation();
        }

    }

    /**
     * Gets the input method service by name and hides the soft keyboard for the decor view's
     * window token, with flags 0.
     */
    public final void hideKeyboard(Activity activity) {
        View decorView = activity.getWindow().peekDecorView();
        Object systemService = activity.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        if (systemService != null) {
            ((InputMethodManager) systemService).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        } else {
            // A null service lookup stops here with an exception instead of continuing without a
            // keyboard manager.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    @Override
    public void onPause() {
        StringDecoder.decode(new byte[]{}, "");
        super.onPause();
        // Drops the keyboard whenever the activity leaves the foreground.
        hideKeyboard(this);
    }

    public final void updateInput(int index, String address) {
        // The address goes into the input at index. The cursor then moves to the end: for "abc",
        // the selection becomes 3.
        AutoCompleteTextView autoCompleteTextView = inputViews.get(index);
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setText(address);
        }

        AutoCompleteTextView inputView = inputViews.get(index);
        if (inputView != null) {
            inputView.setSelection(inputViews.get(index).getText().length());
        }

        // 8 is View.GONE. The suggestion list hides once an address is chosen.
        poiListView.setVisibility(8);
        if (historyAdapter != null) {
            UsualPoiAdapter historyAdapter = this.historyAdapter;
            if (historyAdapter != null && historyAdapter.getCount() > 0) {
                // 0 is View.VISIBLE. The result layout appears only when the history adapter
                // exists and holds at least one entry; otherwise its visibility stays unchanged.
                resultLayout.setVisibility(0);

            }

        }
    }

    public final void selectPoi(PoiItem2 poiInfo2) {
        // A null POI is ignored.
        if (poiInfo2 == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, "");
        // Only when keyword equals this fixed string is the POI's title filled into the pending
        // input and routing attempted.
        if (Intrinsics.areEqual(this.keyword, StringDecoder.decode(new byte[]{}, ""))) {
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), poiInfo2);
            fillAndRoute(poiInfo2.title);
        }
    }

    public final void trackEvent() {
        // Asks the view model for a page using a five-entry map. The map holds the fixed values 1
        // and 20, the session nickname and app name, and one constant string.
        viewModel.findByPaging(kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 1),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 20),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).getNickname()),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).appName),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))
        }));

    }

    public final void fillAndRoute(String address) {
        // The input has to be updated before the route check, so the screen shows the address even
        // when only one point is known yet.
        updateInput(pendingIndex, address);
        startRouteChoose();

    }

    public final void startRouteChoose() {
        // Either slot still null means a point is missing, so nothing is posted and the screen
        // stays open.
        if (selectedPois.get(0) == null || selectedPois.get(1) == null) {
            StringDecoder.decode(new byte[]{}, "");
            return;
        }

        String logData = StringDecoder.decode(new byte[]{}, "") + String.valueOf(selectedPois.get(0)) + StringDecoder.decode(new byte[]{}, "") + String.valueOf(selectedPois.get(1));

        // The event carries startItem, slot 0, a null and slot 1, in that order.
        RouteEventSender.INSTANCE.post(new Mapping(
                StringDecoder.decode(new byte[]{}, ""),
                this.startItem,
                this.selectedPois.get(0),
                null,
                this.selectedPois.get(1)
        ));

        MapRouteChooseAct.launcher.start(this);
        // This screen finishes right after launching the next one, so back navigation skips it.
        finish();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        StringBuilder sb = new StringBuilder();
        StringHelper.appendDecoded(new byte[]{}, "", sb, i);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        Object poiItemList;
        if (poiResult == null) {
            poiItemList = StringDecoder.decode(new byte[]{}, "");
        } else {
            ArrayList<PoiItem> pois = poiResult.getPois();
            poiItemList = pois == null ? StringDecoder.decode(new byte[]{}, "") : Integer.valueOf(pois.size());
        }
        sb.append(poiItemList);
        sb.append(StringDecoder.decode(new byte[]{}, ""));
        sb.append((Object) (poiResult == null || poiResult.getQuery() == null ? null : poiResult.getQuery().getQueryString()));
        sb.toString();
        // Only result code 1000 is treated as results. Any other code reaches the else branch and
        // changes nothing.
        if (i == 1000) {
            if (poiResult.getQuery() != null) {
                // A response for an older query is dropped, so a slow earlier search cannot
                // overwrite newer results.
                if (Intrinsics.areEqual(poiResult.getQuery(), lastQuery)) {
                    List<PoiItem> poiItems = poiResult.getPois();
                    StringDecoder.decode(new byte[]{}, "");
                    // Each accepted response replaces the previous result list instead of
                    // appending to it.
                    poiResults = new ArrayList();
                    Iterator iterator = poiItems.iterator();
                    while (iterator.hasNext()) {
                        PoiItem poiItem = (PoiItem) iterator.next();
                        PoiItem2 poiInfo = new PoiItem2();
                        poiInfo.adName = poiItem.getAdName();
                        poiInfo.cityName = poiItem.getCityName();
                        // The search API's LatLonPoint is converted to the maps LatLng type.
                        poiInfo.latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                        poiInfo.typeDes = poiItem.getTypeDes();
                        poiInfo.title = poiItem.getTitle();
                        poiInfo.snippet = poiItem.getSnippet();
                        poiInfo.poiId = poiItem.getPoiId();
                        if (poiResults != null) {
                            poiResults.add(poiInfo);
                        }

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
                    }
                    // An empty result leaves the adapter's previous items and the list's
                    // visibility unchanged.
                    if (!poiResults.isEmpty()) {
                        poiAdapter.setItems(poiResults);
                        poiAdapter.notifyDataSetChanged();
                        poiListView.setVisibility(0);
                    }

                }
            } else {
                StringDecoder.decode(new byte[]{}, "");
            }

        } else {
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), i);
        }
    }

    /**
     * Required by the listener interface. Single-item lookups are not used here, so it does
     * nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
