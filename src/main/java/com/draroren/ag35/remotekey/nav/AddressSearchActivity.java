/*
 * Runs keyword searches for places with the AMap POI search API and turns the chosen result into
 * an action that depends on how the page was opened. Each text change in the input box runs
 * doSearch, which starts either a keyword query or a 5000 m radius query around searchLocation;
 * replies come back in onPoiSearched and are shown only if they belong to the latest query. A tap
 * on a result or a history entry goes to onPoiSelected, which uses getSearchMode to return the POI
 * to the caller, open the route page, or save a usual address. onCreate and onNewIntent both run
 * initAll, which reads the initial POI, source tag and route flag from the intent. onResume
 * refreshes searchLocation from the device location.
 */
package com.draroren.ag35.remotekey.nav;

import app.navi.lib.core.map.R;
import app.navi.lib.core.map.UsualPoiStore;
import app.navi.lib.core.map.search.HistoryStore;
import app.navi.lib.core.map.search.PoiAdapter;
import app.map.listener.LocationHelper;
import app.navi.lib.core.map.poi.PoiExtra;
import app.navi.lib.core.map.poi.PoiInfo;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.draroren.ag35.remotekey.nav.favorite.MapFavoriteActivity;
import com.draroren.ag35.remotekey.nav.map.NavUsualPoiView;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * Serves as its own POI search listener and text watcher, so both the search callbacks and the
 * input's text events come back to this object.
 */
public class AddressSearchActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener, TextWatcher {

    public static final String TAG = AddressSearchActivity.class.getSimpleName();
    public AutoCompleteTextView searchInput;
    public ImageView backButton;
    public ListView resultList;
    public String city;
    /**
     * Adapter for the search result list; it starts empty and is refilled by showSearchResults.
     */
    public PoiAdapter searchAdapter;
    public PoiSearch poiSearch;
    /**
     * The most recent query sent. It is replaced on every search, so onPoiSearched can drop
     * replies that belong to older queries.
     */
    public PoiSearch.Query query;
    public List<PoiInfo> poiList;
    public TextView searchButton;
    public NavUsualPoiView usualPoiView;
    public LinearLayout historyLayout;
    public ListView historyList;
    public TextView clearHistoryButton;
    /**
     * Adapter for search history. It is created in setupClickListeners, so it is still null while
     * setupInputListeners runs during the first initAll.
     */
    public PoiAdapter historyAdapter;
    public View emptyView;

    // 定位
    public LatLng currentLocation;
    /**
     * Helper created by startLocating; onDestroy stops it. locateCurrent uses its own local
     * helper, not this field.
     */
    public LocationHelper locationHelper;
    public boolean unusedFlag = false; // 未使用

    /**
     * POI passed in by the caller. It is the fallback search centre and decides the search mode.
     */
    public PoiInfo initialPoi; // 初始地址
    /**
     * Source tag read from the intent bundle. Together with initialPoi it decides what a selection
     * does. It stays null if the bundle is missing.
     */
    public String fromTag;// 来源标签，决定选择地址后的处理
    /**
     * The intent currently in use. onNewIntent replaces it before initialisation runs again.
     */
    public Intent intent;
    public boolean fromRoute = false; // 是否从路线选择页进入
    public PoiInfo selectedPoi;// 选中的地址
    public Context context;
    /**
     * When true, the next doSearch runs a radius search. searchNearby sets it back to false, so it
     * applies to one search only.
     */
    public boolean nearbySearch = false;
    /**
     * Centre for both search types. locateCurrent sets it; if no location fix has arrived yet, the
     * searches fall back to initialPoi.latLng.
     */
    public LatLng searchLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_search);
        // context must be set before initAll, because later steps pass it to HistoryStore and
        // LocationHelper.
        context = this;
        // The intent is stored first, because every reader in initAll checks this field rather
        // than calling getIntent.
        this.intent = getIntent();

        initAll();

    }

    /**
     * 初始化所有的信息。
     */
    private void initAll() {
        // Views are bound first, because setInputText in setupInputListeners fires
        // afterTextChanged, and that method changes the visibility of these views at once.
        bindViews();
        // initialPoi must be read before setupInputListeners, because the search that setInputText
        // can start uses initialPoi as its fallback centre.
        readSelectedPoi();
        setupInputListeners();
        // fromTag is only needed when a result is selected, so reading it after the input
        // listeners are set up is enough.
        readIntentBundle();
        readRouteFlag();
        // Rebuilds the history adapter from HistoryStore each time initAll runs, including runs
        // from onNewIntent.
        setupClickListeners();
        startLocating();
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode(new byte[]{}, "");
        super.onDestroy();
        // The helper can still be running if no successful fix ever arrived, since startLocating
        // releases it only after a success.
        if (locationHelper != null) {
            locationHelper.stop(); // 停止定位
        }

    }



    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String lTag = StringDecoder.decode(new byte[]{}, "") + s;

        // With an empty box, the usual-POI view is shown and the history is shown only if it has
        // entries. The result list is hidden, but it is not made visible here when text is
        // present; showSearchResults does that once results arrive.
        if (TextUtils.isEmpty(searchInput.getText())) {
            usualPoiView.setVisibility(View.VISIBLE);
            if (historyAdapter != null && historyAdapter.getCount() > 0) { // 有数据的时候才显示历史记录
                historyLayout.setVisibility(View.VISIBLE);
            }
            resultList.setVisibility(View.GONE);
        } else {
            usualPoiView.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
            doSearch();
        }
    }

    public final void searchPoi() {

        String keyWord = searchInput.getText().toString();
        // A search runs only when the keyword is not empty and differs from one decoded value.
        if (!TextUtils.isEmpty(keyWord) && !keyWord.equals(StringDecoder.decode(new byte[]{}, ""))) {
            // Picks the centre: the last device fix first, then the initial POI. If neither
            // exists, no query is sent and the keystroke has no effect.
            if (searchLocation == null) {
                if (this.initialPoi == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    return;
                } else {
                    searchLocation = this.initialPoi.latLng;
                }
            }
            // 关键字，城市
            query = new PoiSearch.Query(keyWord, "");

            String THIS_TAG = StringDecoder.decode(new byte[]{}, "") + keyWord + StringDecoder.decode(new byte[]{}, "") + initialPoi
                    + StringDecoder.decode(new byte[]{}, "")
                    + searchLocation;

            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);// 设置查第一页
            query.setCityLimit(false);// 不限定到某城市
            LatLng latLng = searchLocation;
            LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);

            query.setLocation(latLonPoint); // 设置搜索中心点
            query.setDistanceSort(false);// 不按距离排序

            // A new PoiSearch is made for every query. Since query is replaced too, only the reply
            // to this call will pass the equality check in onPoiSearched.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);// 设置搜索回调
            poiSearch.searchPOIAsyn();// 异步搜索

        } else {

            String nullTag = StringDecoder.decode(new byte[]{}, "") + keyWord;
        }
    }

    /**
     * PoiSearch.OnPoiSearchListener 监听器相关的回调
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        String lTag = StringDecoder.decode(new byte[]{}, "") + rCode + StringDecoder.decode(new byte[]{}, "")
                + (result != null ? (Object) result.getPois().size() : (Object) StringDecoder.decode(new byte[]{}, ""))
                + StringDecoder.decode(new byte[]{}, "")
                + (result != null && result.getQuery() != null ? result.getQuery().getQueryString() : null);

        // Only result code 1000 reaches the list; every other code is dropped without any change
        // to the display.
        if (rCode == 1000) {
            if (result.getQuery() != null) {
                // Drops stale replies. If "ab" is typed and then "abc", a late reply for "ab" no
                // longer equals the current query and is ignored.
                if (result.getQuery().equals(query)) {// 只处理当前这次搜索的结果
                    showSearchResults(result.getPois());// 显示poi列表
                }
            } else {
                String noKeyTag = StringDecoder.decode(new byte[]{}, "");

            }
        } else {
            String cTag = StringDecoder.decode(new byte[]{}, "") + rCode;

        }
    }

    /**
     * 把搜索结果转换后显示到结果列表
     *
     * @param result
     */
    public final void showSearchResults(List<PoiItem> result) {
        // A new list is built on every call, so the adapter never holds items from an earlier
        // reply mixed with the new ones.
        poiList = new ArrayList<>();
        for (PoiItem info : result) {
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.adName = info.getAdName();
            poiInfo.cityName = info.getCityName();
            // Each PoiItem's point is copied into a map LatLng so that PoiInfo uses the same
            // coordinate type as the rest of the page.
            poiInfo.latLng = new LatLng(info.getLatLonPoint().getLatitude(), info.getLatLonPoint().getLongitude());
            poiInfo.typeDes = info.getTypeDes();
            poiInfo.title = info.getTitle();
            poiInfo.snippet = info.getSnippet();
            poiInfo.poiId = info.getPoiId();
            poiList.add(poiInfo);
            String lTag = StringDecoder.decode(new byte[]{}, "") + info.getTitle()
                    + StringDecoder.decode(new byte[]{}, "") + info.getTypeDes()
                    + StringDecoder.decode(new byte[]{}, "") + info.getAdName()
                    + StringDecoder.decode(new byte[]{}, "") + info.getCityName()
                    + StringDecoder.decode(new byte[]{}, "") + info.getSnippet();
        }
        // An empty reply leaves the adapter and the list visibility as they were, so earlier
        // results stay on screen.
        if (poiList.size() > 0) {
            searchAdapter.setData(poiList);
            searchAdapter.notifyDataSetChanged();
            // The input may have been cleared while the request was in flight; in that case the
            // list is filled but stays hidden.
            if (!TextUtils.isEmpty(searchInput.getText())) {
                resultList.setVisibility(View.VISIBLE);
            }

        }


    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    public final void readIntentBundle() {
        if (intent == null) {
            return;
        }
        // Both a missing intent and a missing bundle leave fromTag unchanged. After onNewIntent,
        // that means the previous tag is kept.
        Bundle bundle = intent.getBundleExtra(StringDecoder.decode(new byte[]{}, ""));
        if (bundle == null) {
            return;
        }
        fromTag = bundle.getString(StringDecoder.decode(new byte[]{}, ""));
    }

    public final void startLocating() {
        locationHelper = new LocationHelper(this);
        AMapLocationListener aMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null) {
                    return;
                }
                // A successful fix stores the city and current location and hands the location to
                // the result adapter. A failed fix changes nothing, and the helper keeps running.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    city = aMapLocation.getCity(); // 获取定位城市
                    currentLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    searchAdapter.setLocation(currentLocation);
                    String lTag = StringDecoder.decode(new byte[]{}, "") + aMapLocation.getCity() +
                            StringDecoder.decode(new byte[]{}, "") + aMapLocation.getLocationType() +
                            StringDecoder.decode(new byte[]{}, "") + aMapLocation.getProvider() +
                            StringDecoder.decode(new byte[]{}, "") + aMapLocation.getAddress();
                    // Released after the first success, so this listener records only one fix for
                    // each startLocating call.
                    locationHelper.release(); // 定位成功，停止定位
                } else {
                    //定位失败
                    String cTag = StringDecoder.decode(new byte[]{}, "")
                            + aMapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, "")
                            + aMapLocation.getErrorInfo();
                }
            }
        };
        locationHelper.setListener(aMapLocationListener);
        locationHelper.start(); // 开启定位
    }

    /**
     * 以搜索中心点进行周边搜索
     */
    public final void searchNearby() {
        // The flag is cleared before anything else, so the next text change runs a keyword search
        // even if this one returns early.
        nearbySearch = false;
        String keyWord = searchInput.getText().toString();
        if (!TextUtils.isEmpty(keyWord) && !keyWord.equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (searchLocation == null) {
                if (this.initialPoi == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    return;
                } else {
                    searchLocation = this.initialPoi.latLng;
                }
            }
            // 关键字，类型，城市
            query = new PoiSearch.Query(keyWord, "", "");

            String THIS_TAG = StringDecoder.decode(new byte[]{}, "") + keyWord;

            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);// 设置查第一页
            LatLng latLng = searchLocation;
            LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);// 设置搜索回调

            // Limits results to a 5000 m radius around searchLocation. This bound is what makes it
            // differ from searchPoi.
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 5000, true));// 以搜索中心点周边5000米为范围

            poiSearch.searchPOIAsyn();// 异步搜索

        } else {

            String nullTag = StringDecoder.decode(new byte[]{}, "") + keyWord;
        }
    }

    /**
     * 读出初始地址的PoiInfo信息
     */
    public final void readSelectedPoi() {
        if (intent == null) {
            return;
        }
        // If the extra is missing, initialPoi keeps its value from an earlier run (null on first
        // creation).
        PoiExtra poiExtra = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));

        if (poiExtra != null) {
            initialPoi = poiExtra.getPoi();
        }
        String lTag = StringDecoder.decode(new byte[]{}, "") + initialPoi;
    }

    public final void bindViews() {
        usualPoiView = (NavUsualPoiView) findViewById(R.id.usual_poi_view);
        historyLayout = (LinearLayout) findViewById(R.id.history_layout);
        historyList = (ListView) findViewById(R.id.history_list);
        clearHistoryButton = (TextView) findViewById(R.id.clear_history);
        emptyView = findViewById(R.id.empty_view);
        resultList = (ListView) findViewById(R.id.result_list);

        // Starts with an empty list; showSearchResults fills it later.
        searchAdapter = new PoiAdapter(this, R.layout.item_poi, new ArrayList<PoiInfo>());

        resultList.setAdapter(searchAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The POI is added to history first, because onPoiSelected may finish the page.
                selectedPoi = ((PoiInfo) parent.getItemAtPosition(position));
                addPoiToHistory(selectedPoi);
                onPoiSelected(selectedPoi);
            }
        });
    }

    /**
     * 从地址搜索页选择POI后的处理
     * 根据场景返回结果给上一级、跳转到路线选择页或保存为常用地址。
     *
     * @param poi
     */
    public final void onPoiSelected(PoiInfo poi) {
        if (poi == null) {

            return;
        }
        int mode = getSearchMode();
        String lTag = StringDecoder.decode(new byte[]{}, "") + mode
                + StringDecoder.decode(new byte[]{}, "") + initialPoi
                + StringDecoder.decode(new byte[]{}, "") + poi
                + StringDecoder.decode(new byte[]{}, "") + fromTag;
        // Modes come from getSearchMode: 100 returns the POI to the caller, 110 opens route choice
        // from initialPoi to poi, 120 saves a usual address, and 130 or any other value does
        // nothing.
        switch (mode) {
            case 100:
                returnResult(poi);  // 结果返回上一级
                break;
            case 110:       // 跳转到路线选择页
                // finish only schedules the close, so the route page is still started on the next
                // line.
                closePage();
                RouteChooseActivity.startRouteChooseActivity(context, initialPoi, poi, fromRoute);
                break;
            case 120:
                // The page stays open after saving; only the store is written.
                saveHistory(poi);
                break;
            case 130:
            default:
                break;
        }

    }

    /**
     * 根据初始地址和来源标签，判断当前的入口场景
     *
     * @return 搜索页的场景值
     */
    public final int getSearchMode() {
        // Decision table: no initialPoi and no fromTag gives 100; no initialPoi with a fromTag
        // gives 130; initialPoi with an empty fromTag, or with one decoded value, gives 110; any
        // other fromTag gives 120.
        if (initialPoi == null) {
            if (TextUtils.isEmpty(fromTag)) {
                return 100;
            } else {
                return 130;
            }
        }

        if (TextUtils.isEmpty(fromTag) || fromTag.equals(StringDecoder.decode(new byte[]{}, ""))) {
            return 110;
        }
        return 120;
    }

    /**
     * 按来源标签把地址保存为常用地址。
     *
     * @param info
     */
    public final void saveHistory(PoiInfo info) {

        // Only mode 120 calls this, and that mode requires a non-empty fromTag, so fromTag is not
        // null here. Each of two tag values writes to its own store key; any other tag saves
        // nothing.
        if (fromTag.equals(StringDecoder.decode(new byte[]{}, ""))) {
            UsualPoiStore.getInstance(context).put(StringDecoder.decode(new byte[]{}, ""), info);
        } else if (fromTag.equals(StringDecoder.decode(new byte[]{}, ""))) {
            UsualPoiStore.getInstance(context).put(StringDecoder.decode(new byte[]{}, ""), info);
        }
    }

    /**
     * 设置输入栏中的内容，并且把编辑位置设置到末尾。
     *
     * @param keyword
     */
    public final void setInputText(String keyword) {
        // setText fires afterTextChanged, so filling the box also starts a search. The cursor is
        // then moved to the end of the text.
        searchInput.setText(keyword);
        searchInput.setSelection(searchInput.getText().length());
    }

    /**
     * 1.将选择的地址返回给调用方。
     * 2.关闭搜索页面。
     *
     * @param selectedPoi 返回给调用方的信息
     */
    public final void returnResult(PoiInfo selectedPoi) {
        // The number comes from an intent extra and defaults to 0. A value of 0, or a null POI,
        // closes the page without setting a result.
        int requestCode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        if (requestCode == 0 || selectedPoi == null) {
            closePage();
            return;
        }
        Intent intent = new Intent();
        PoiExtra poiExtra = new PoiExtra(selectedPoi);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), poiExtra);


        // The number read from the intent is passed as the result code, so the caller receives it
        // in resultCode.
        setResult(requestCode, intent);
        closePage();
    }

    /**
     * 关闭当前页面。
     */
    public final void closePage() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String lTag = StringDecoder.decode(new byte[]{}, "") + requestCode
                + StringDecoder.decode(new byte[]{}, "") + resultCode
                + StringDecoder.decode(new byte[]{}, "") + data;

        super.onActivityResult(requestCode, resultCode, data);
        // The request code is never checked; only resultCode and the POI in the data decide what
        // happens.
        if (data == null) {
            return;
        }
        PoiExtra poiExtra = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (poiExtra == null) {
            String uTag = StringDecoder.decode(new byte[]{}, "") + requestCode
                    + StringDecoder.decode(new byte[]{}, "") + resultCode
                    + StringDecoder.decode(new byte[]{}, "");
            return;
        }
        String cTag = StringDecoder.decode(new byte[]{}, "") + poiExtra.getPoi().snippet;
        // 102 sets a usual POI with a second distance, 103 sets a usual POI, and 104 treats the
        // returned POI as if it had been picked here, through onPoiSelected.
        switch (resultCode) {
            case 102:
                usualPoiView.setUsualPoiWithSecondDistance(poiExtra.getPoi());
                break;
            case 103:

                usualPoiView.setUsualPoi(poiExtra.getPoi());
                break;
            case 104:
                onPoiSelected(poiExtra.getPoi());
                break;
            default:
                // 不处理。
                String dTag = StringDecoder.decode(new byte[]{}, "") + requestCode
                        + StringDecoder.decode(new byte[]{}, "") + resultCode;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // closePage is called after the default back handling.
        closePage();
    }

    @Override
    public void onNewIntent(Intent intent) {
        String lTag = StringDecoder.decode(new byte[]{}, "") + intent;
        super.onNewIntent(intent);
        // The new intent replaces the old one before initAll runs. Values that the new intent does
        // not supply keep their old contents.
        this.intent = intent;
        // 用新的intent重新走完整的初始化流程
        initAll();
    }


    @Override
    public void onPause() {
        StringDecoder.decode(new byte[]{}, "");

        super.onPause();
        // Hides the soft keyboard whenever the page leaves the foreground.
        hideKeyboard(this);
    }

    @Override
    public void onResume() {
        StringDecoder.decode(new byte[]{}, "");
        super.onResume();
        // A new one-shot location request is made on every resume, so the search centre follows
        // the device.
        locateCurrent();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getWindow().peekDecorView();
        // The system service is looked up by a decoded name and cast to InputMethodManager.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, "")); //得到 InputMethodManager 的实例
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final void locateCurrent() {
        LocationHelper locationHelper = new LocationHelper(context);
        AMapLocationListener listener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }
                // Moves the search centre to the device position and also passes it to the
                // usual-POI view.
                searchLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                usualPoiView.setDestination(searchLocation);
                // This stops the local helper captured by the listener, so the first successful
                // fix ends this request.
                locationHelper.stop();
            }
        };
        locationHelper.setListener(listener);
        locationHelper.start();
    }

    public final void doSearch() {
        String lTag = StringDecoder.decode(new byte[]{}, "") + nearbySearch;
        // nearbySearch picks the query type; searchNearby clears it again.
        if (nearbySearch) {
            searchNearby();
        } else {
            searchPoi();
        }
    }

    public final void readRouteFlag() {
        if (intent == null) {
            return;
        }
        // Both branches assign the field, so it always matches the extra, which defaults to false
        // when absent.
        boolean fromRoute = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, ""), false);
        if (fromRoute) {
            this.fromRoute = true;
        } else {
            this.fromRoute = false;
        }
        String lTag = StringDecoder.decode(new byte[]{}, "") + this.fromRoute;
    }

    public final void setupClickListeners() {
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressSearchActivity.this.onBackPressed();
            }
        });
        searchButton = (TextView) findViewById(R.id.search_button);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lTag = StringDecoder.decode(new byte[]{}, "") + searchInput.getText();
                // A button press always runs a keyword search, even right after a category slot
                // has set the radius flag.
                if (!TextUtils.isEmpty(searchInput.getText())) {
                    nearbySearch = false;
                    doSearch();
                }
            }
        });
        // History is loaded once here and again each time addPoiToHistory runs.
        final List<PoiInfo> poiList = HistoryStore.getInstance(context).getAll();
        /** 创建历史搜索适配器 */
        historyAdapter = new PoiAdapter(this, R.layout.item_poi, poiList);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on history selects the entry without adding it to history again.
                selectedPoi = ((PoiInfo) parent.getItemAtPosition(position));
                onPoiSelected(selectedPoi);
            }
        });

        // Only hides an empty history; the layout is shown again by afterTextChanged once the box
        // is empty and entries exist.
        if (historyAdapter.getCount() == 0) {
            historyLayout.setVisibility(View.GONE);
        }
        clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store and the adapter are both cleared, so the list stays empty until
                // addPoiToHistory reloads it.
                HistoryStore.getInstance(AddressSearchActivity.this.context).clear();
                historyAdapter.clear();
                historyAdapter.notifyDataSetChanged();
            }
        });
        usualPoiView.setUsualAddressCallback(new NavUsualPoiView.UsualAddressCallback() {
            @Override
            public void onLocationReset() {

            }

            @Override
            public void onAddressCleared() {
            }

            @Override
            public void onMoreClicked() {
                Intent intent = new Intent(AddressSearchActivity.this.context, MapFavoriteActivity.class);
                // Request code 101 is not checked on return; onActivityResult acts on the result
                // code that the favourites page sets.
                startActivityForResult(intent, 101);// 打开位置收藏页面
            }


            @Override
            public void onSlotSelected(int slot) {

                // 点击常用分类后，把对应关键词填入搜索栏并进行周边搜索
                switch (slot) {

                    case 1: {
                        nearbySearch=true;
                        AddressSearchActivity.this.setInputText(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    }
                    case 2: {
                        nearbySearch=true;
                        AddressSearchActivity.this.setInputText(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    }
                    case 3: {
                        nearbySearch=true;
                        AddressSearchActivity.this.setInputText(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    }
                    case 4: {
                        nearbySearch=true;
                        AddressSearchActivity.this.setInputText(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    }
                    case 5: {
                        nearbySearch=true;
                        AddressSearchActivity.this.setInputText(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    }
                    case 6: {
                        nearbySearch=true;
                        AddressSearchActivity.this.setInputText(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    }
                    case 7: {
                        nearbySearch=true;
                        AddressSearchActivity.this.setInputText(StringDecoder.decode(new byte[]{}, ""));
                        break;
                    }
                }



            }
        });

    }

    public final void setupInputListeners() {
        searchInput = (AutoCompleteTextView) findViewById(R.id.search_input);
        // Removing the watcher first keeps it from being registered twice when onNewIntent runs
        // initAll again.
        searchInput.removeTextChangedListener(this);
        searchInput.addTextChangedListener(this);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String lTag = StringDecoder.decode(new byte[]{}, "") + searchInput.getText()
                        + StringDecoder.decode(new byte[]{}, "") + v
                        + StringDecoder.decode(new byte[]{}, "") + actionId
                        + StringDecoder.decode(new byte[]{}, "") + event;
                // Only the keyboard search action with text present is consumed; it goes through
                // the search button, so the same rules apply.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        && !TextUtils.isEmpty(searchInput.getText())) {
                    hideKeyboard(AddressSearchActivity.this);
                    searchButton.performClick();
                    return true;
                } else {

                    return false;
                }
            }
        });

        if (intent == null) {
            return;
        }

        PoiExtra poiExtra = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));

        String cTag = StringDecoder.decode(new byte[]{}, "")
                + (poiExtra == null ? StringDecoder.decode(new byte[]{}, "") : poiExtra.getPoi().toString());
        if (poiExtra != null) {
            selectedPoi = poiExtra.getPoi();
            // A POI whose typeDes equals one decoded value makes the next search a radius search.
            if (selectedPoi != null && selectedPoi.typeDes != null && selectedPoi.typeDes.equals(StringDecoder.decode(new byte[]{}, ""))) {
                nearbySearch = true;
            }
            // A POI whose poiId equals one decoded value fills the box with a decoded keyword; any
            // other fills it with the POI title. Either way, setInputText starts a search.
            if (selectedPoi.poiId != null && selectedPoi.poiId.equals(StringDecoder.decode(new byte[]{}, ""))) {
                setInputText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                setInputText(selectedPoi.title);
            }
        }
        // Asks for focus just before the first draw and removes itself, so it runs once. Returning
        // false cancels that drawing pass.
        searchInput.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                searchInput.getViewTreeObserver().removeOnPreDrawListener(this);
                searchInput.requestFocus();
                return false;
            }
        });
    }

    public final void addPoiToHistory(PoiInfo poiInfo){
        if(poiInfo==null){
            return;
        }
        // After adding, the full list is reloaded from the store, so the adapter shows whatever
        // order and entries the store keeps.
        HistoryStore.getInstance(this.context).add(poiInfo);
        historyAdapter.setData(HistoryStore.getInstance(this.context).getAll());
        historyAdapter.notifyDataSetChanged();
    }

}
