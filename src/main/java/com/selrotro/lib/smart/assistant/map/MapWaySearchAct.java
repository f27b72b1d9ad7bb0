/*
 * Lets the user fill a set of place input rows and search for places with the AMap POI search
 * service. Search results reach onPoiSearched, which keeps a response only if its query equals
 * lastQuery, converts each result to PoiItem2 and shows the results in resultListView. Choosing an
 * item writes its title into the input row at currentIndex through setInputText. Every text update
 * goes through setInputText, which hides the result list and shows the suggestion layout when
 * suggestAdapter holds items. The per-row lists are index-aligned, so slot i of each list belongs
 * to the same row.
 */
package com.selrotro.lib.smart.assistant.map;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.MapsKt;

import app.common.util.CommonUtils;
import app.map.listener.WaySearchStateHandler;
import app.map.listener.WaySearchResultHandler;
import app.map.listener.LocationHelper;
import app.map.listener.PoiDetailHolder;
import app.map.listener.RouteEventSender;
import app.map.listener.MapViewModel;
import app.map.listener.PoiItem2;
import app.map.listener.UsualPoiAdapter;
import app.navi.format.NaviTextFormatter;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class MapWaySearchAct extends AppCompatActivity implements PoiSearch.OnPoiSearchListener {

    public static final int initialState;
    public LatLng centerLatLng;
    public LatLng lastLatLng;
    /**
     * Index of the input row that a chosen item's title is written into by onItemSelected.
     */
    public int currentIndex;
    /**
     * The most recent query; onPoiSearched compares each response's query with it and drops the
     * response if they differ.
     */
    public PoiSearch.Query lastQuery;
    public PoiItem2 pendingPoi;
    public PoiItem2 selectedPoi;
    public PoiItem2 pendingSelection;
    public PoiSearch poiSearch;
    public ListView resultListView;
    public ListView historyListView;
    public UsualPoiAdapter resultAdapter;
    /**
     * Replaced with a fresh list on every accepted search response, so results never pile up
     * across searches.
     */
    public List<PoiItem2> poiItems;
    public final String emptyText;
    /**
     * Set to 6 in the constructor; refreshInputs walks indexes 0 through maxItems + 1, which is
     * exactly the 8 slots in each per-row list.
     */
    public final int maxItems;
    public int visibleCount;
    public TextView headerTextView;
    public TextView footerTextView;
    /**
     * Input row views by index, kept in step with iconViews, hintViews and recentItems; a null
     * slot means that row has no view and is skipped.
     */
    public List<AutoCompleteTextView> inputViews;
    public List<View> iconViews;
    public List<View> hintViews;
    /**
     * The point shown in each input row; a null slot makes refreshInputs clear that row.
     */
    public List<PoiItem2> recentItems;
    public String keyword;
    public MapRouteSearchUsualPoiView usualPoiView;
    public LinearLayout suggestLayout;
    public UsualPoiAdapter suggestAdapter;
    public ImageView backButton;
    public ImageView actionImageView;
    public ScrollView scrollView;
    public MapViewModel viewModel;
    public LocationHelper locationHelper;

    static {
        initialState = 0;
    }

    /**
     * Fills each per-row list with 8 null slots up front so index-based get and set work without
     * any add; reading index 8 or higher would throw IndexOutOfBoundsException.
     */
    public MapWaySearchAct() {
        this.emptyText = StringDecoder.decode(new byte[]{}, "");
        this.maxItems = 6;
        this.visibleCount = 3;
        this.inputViews = CollectionsKt.mutableListOf(new AutoCompleteTextView[]{null, null, null, null, null, null, null, null});
        this.iconViews = CollectionsKt.mutableListOf(new View[]{null, null, null, null, null, null, null, null});
        this.hintViews = CollectionsKt.mutableListOf(new View[]{null, null, null, null, null, null, null, null});
        this.recentItems = CollectionsKt.mutableListOf(new PoiItem2[]{null, null, null, null, null, null, null, null});
        this.keyword = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Asks the system input method manager to hide the soft keyboard using the window token of the
     * activity's decor view.
     */
    public final void hideKeyboard(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        Object systemService = activity.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        // Throws NullPointerException instead of going on when the system service lookup returns
        // null.
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A null item is ignored; otherwise the title is written into the current row only when
     * keyword equals the decoded constant.
     */
    public final void onItemSelected(PoiItem2 poiInfo) {
        if (poiInfo == null) return;
        StringDecoder.decode(new byte[]{}, "");
        if (Intrinsics.areEqual(this.keyword, StringDecoder.decode(new byte[]{}, ""))) {
            String key = StringDecoder.decode(new byte[]{}, "");
            Intrinsics.stringPlus(key, poiInfo);
            String title = poiInfo.title;
            setInputText(this.currentIndex, title);
        }
    }

    public final void buildFilters() {
        MapViewModel mapViewModel = this.viewModel;
        if (mapViewModel == null) {
            StringDecoder.decode(new byte[]{}, "");
            mapViewModel = null;
        }
        // Passes the values 1 and 20, the current user's nickname, the app name and one decoded
        // string to the view model's paging lookup, keyed by decoded strings.
        mapViewModel.findByPaging(MapsKt.mapOf(new Pair[]{
            new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), 1),
            new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), 20),
            new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).getNickname()),
            new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).appName),
            new Pair<String, Object>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))
        }));
    }

    /**
     * Overwrites slot i2 with the element at i; both indexes must lie inside the list or the call
     * throws IndexOutOfBoundsException.
     */
    public final void copyElement(List<PoiItem2> list, int i, int i2) {
        list.set(i2, list.get(i));
    }

    public final void shiftElements(List<PoiItem2> list, int start, int end) {
        // 將 [end, start) 範圍內的元素依序前移一位
        for (int i = end; i < start; i++) {
            // Each step copies slot i + 1 into slot i. For [a, b, c, d] with start 3 and end 1 it
            // gives [a, c, d, d]: slot end is lost and slot start keeps its old value.
            copyElement(list, i + 1, i);
        }
    }

    /**
     * 以程式化的方式更新搜尋輸入框文字和候選清單
     */
    public final void setInputText(int index, String text) {
        // A missing view in this slot skips both the text update and the cursor move.
        if (this.inputViews.get(index) != null) {
            this.inputViews.get(index).setText(text);
        }
        if (this.inputViews.get(index) != null) {
            AutoCompleteTextView autoCompleteTextView = this.inputViews.get(index);
            Editable text2 = autoCompleteTextView == null ? null : autoCompleteTextView.getText();
            Intrinsics.checkNotNull(text2); // 判斷物件非空
            // Moving the cursor to the text length leaves the caret after the last character, so
            // further typing appends.
            this.inputViews.get(index).setSelection(text2.length()); // 設定了游標位置
        }
        ListView listView = this.resultListView;
        assert listView != null;
        // Any programmatic text change hides the result list, so results from an earlier query do
        // not stay on screen.
        listView.setVisibility(View.GONE); // 隱藏候選項
        // The suggestion layout is shown only when the adapter exists and has at least one item;
        // it is never hidden here.
        if (suggestAdapter != null) {
            UsualPoiAdapter suggestAdapter2 = suggestAdapter;
            Integer valueOf = suggestAdapter2 != null ? suggestAdapter2.getCount() : null;
            Intrinsics.checkNotNull(valueOf);
            if (valueOf > 0) {
                LinearLayout linearLayout = suggestLayout;
                assert linearLayout != null;
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies one visibility value to the input, icon and hint views at the same index, skipping
     * null slots, so a row appears or disappears as a unit.
     */
    public final void setRowVisibility(int index, int visibility) {
        AutoCompleteTextView autoCompleteTextView = this.inputViews.get(index);
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setVisibility(visibility);
        }
        View view = this.iconViews.get(index);
        if (view != null) {
            view.setVisibility(visibility);
        }
        View view2 = this.hintViews.get(index);
        if (view2 != null) {
            view2.setVisibility(visibility);
        }
    }

    /**
     * Rewrites all 8 input rows from recentItems.
     */
    public final void refreshInputs() {
        for (int i = 0; i <= this.maxItems + 1; ++i) {
            if (this.recentItems.get(i) != null) {
                PoiItem2 poiInfo2 = this.recentItems.get(i);
                String title = poiInfo2 == null ? null : poiInfo2.title;
                PoiItem2 poiInfo22 = this.selectedPoi;
                String title2 = poiInfo22 == null ? null : poiInfo22.title;
                // A row whose title equals the selected point's title gets the decoded constant
                // instead of the title, and if both titles are null they count as equal too.
                if (Intrinsics.areEqual(title, title2)) {
                    String text = StringDecoder.decode(new byte[]{}, "");
                    setInputText(i, text);
                } else {
                    PoiItem2 poiInfo3 = this.recentItems.get(i);
                    String title3 = poiInfo3 == null ? null : poiInfo3.title;
                    setInputText(i, title3);
                }
            } else {
                // An empty slot clears its input row to the empty string.
                setInputText(i, "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white)); // 設定狀態列顏色為白色
        // Layout and view lookups use numeric resource ids.
        setContentView(2131493334);
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        ViewModel vm = viewModelProvider.get(MapViewModel.class);
        StringDecoder.decode(new byte[]{}, "");
        this.viewModel = (MapViewModel) vm;
        PoiDetailHolder poiDetailHolder = PoiDetailHolder.INSTANCE;
        // Both observers are bound to this activity as lifecycle owner, so their handlers receive
        // this activity and are called only while it is active.
        poiDetailHolder.observe(this, new WaySearchResultHandler(this));
        RouteEventSender routeEventSender = RouteEventSender.INSTANCE;
        routeEventSender.observe(this, new WaySearchStateHandler(this));
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode(new byte[]{}, "");
        super.onDestroy();
        // The location helper may never have been created, hence the null check before releasing
        // it.
        LocationHelper locationHelper = this.locationHelper;
        if (locationHelper != null) {
            locationHelper.destroyLocation();
        }
    }

    @Override
    public void onPause() {
        StringDecoder.decode(new byte[]{}, "");
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground so it does not stay open
        // over the next screen.
        hideKeyboard(this);
    }

    @Override // com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * Builds a text line from the result code, the result count and the query string; the result
     * must not be null, because checkNotNull throws before any result handling.
     */
    @Override // com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
    public void onPoiSearched(PoiResult result, int rCode) {
        StringBuilder sb = new StringBuilder();
        CommonUtils.appendDecodedInt(new byte[]{}, "", sb, rCode);
        sb.append(StringDecoder.decode(new byte[]{}, ""))
                .append(result == null ? StringDecoder.decode(new byte[]{}, "") :
                        result.getPois() == null ? StringDecoder.decode(new byte[]{}, "") :
                        result.getPois().size())
                .append(StringDecoder.decode(new byte[]{}, ""));
        Intrinsics.checkNotNull(result);
        sb.append(result.getQuery().getQueryString())
                .toString();
        // Only result code 1000 is processed; any other code just builds a message string and
        // changes nothing on screen.
        if (rCode == 1000) {
            if (result.getQuery() != null) {
                // A response for an older query is dropped, so a slow reply cannot overwrite newer
                // results.
                if (Intrinsics.areEqual(result.getQuery(), this.lastQuery)) {
                    List<PoiItem> pois = result.getPois();
                    StringDecoder.decode(new byte[]{}, "");
                    this.poiItems = new ArrayList<PoiItem2>();
                    for (PoiItem poi : pois) {
                        PoiItem2 aoiPoint = new PoiItem2();
                        aoiPoint.adName = poi.getAdName();
                        aoiPoint.cityName = poi.getCityName();
                        // Copies each result's latitude and longitude into a map LatLng, the
                        // coordinate type PoiItem2 uses.
                        aoiPoint.latLng = new LatLng(
                                poi.getLatLonPoint().getLatitude(),
                                poi.getLatLonPoint().getLongitude()
                        );
                        aoiPoint.typeDes = poi.getTypeDes();
                        aoiPoint.title = poi.getTitle();
                        aoiPoint.snippet = poi.getSnippet();
                        aoiPoint.poiId = poi.getPoiId();
                        poiItems.add(aoiPoint);
                        StringDecoder.decode(new byte[]{}, "");
                        poi.getTitle();
                        StringDecoder.decode(new byte[]{}, "");
                        poi.getTypeDes();
                        StringDecoder.decode(new byte[]{}, "");
                        poi.getAdName();
                        StringDecoder.decode(new byte[]{}, "");
                        poi.getCityName();
                        StringDecoder.decode(new byte[]{}, "");
                        poi.getSnippet();
                    }

                    // An empty result leaves the adapter and list as they were; the list is shown
                    // again only when there is at least one result.
                    if (!this.poiItems.isEmpty()) {
                        UsualPoiAdapter usualPoiAdapter = this.resultAdapter;
                        Intrinsics.checkNotNull(usualPoiAdapter);
                        Intrinsics.checkNotNull(poiItems);
                        usualPoiAdapter.setItems(poiItems);
                        UsualPoiAdapter usualPoiAdapter2 = this.resultAdapter;
                        Intrinsics.checkNotNull(usualPoiAdapter2);
                        usualPoiAdapter2.notifyDataSetChanged();
                        ListView listView = this.resultListView;
                        Intrinsics.checkNotNull(listView);
                        listView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                StringDecoder.decode(new byte[]{}, "");
            }
        } else {
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), rCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Click callback for the back button, passed as a one-argument Kotlin function; it ignores
        // the clicked view and finishes the activity.
        final class BackClickAction extends Lambda implements Function1 {
            BackClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) { // 重寫 invoke 方法
                ImageView imageView = (ImageView) o;
                StringDecoder.decode(new byte[]{}, "");
                MapWaySearchAct.this.finish();
                return Unit.INSTANCE;
            }
        }

        // Looked up and given a fresh listener on each resume; the listener is attached only when
        // the view exists.
        backButton = (ImageView) findViewById(2131297526);
        if (backButton != null) {
            NaviTextFormatter.setDebouncedClickListener(backButton,
                    0L,
                    new BackClickAction(),
                    1);
        }
    }
}
