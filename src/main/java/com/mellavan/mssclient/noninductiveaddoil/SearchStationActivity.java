/*
 * Shows a station search screen that gets the device location, loads a province list, and posts a
 * station search using the coordinates, an optional typed keyword, an optional top-category filter
 * and the selected province code. The location callback in initViews stores latitude, longitude
 * and address, then calls loadStations(false). On success, ProvinceCallback picks the province
 * matching the address and immediately calls postStationSearch. Tapping the locate area calls
 * loadStations(true), which shows a loading dialog and a province picker instead. The fields are
 * shared state: the callbacks write them, and postStationSearch reads them.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.bean.SearchStationTopInfo;

import java.io.IOException;
import java.util.List;

import ui.picker.view.dialog.ListPickerDialog;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.StationTopAdapter;
import app.ui.adapter.StationListAdapter;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.addoil.callbacks.StationSearchCallback;
import app.addoil.callbacks.SearchStationListToken;
import app.addoil.callbacks.ProvinceSelectListener;
import app.addoil.callbacks.ProvinceListTypeToken;
import app.addoil.callbacks.StationItemClickListener;
import app.addoil.callbacks.StationDetailClickListener;
import app.addoil.callbacks.SearchStationCallback;
import app.location.gps.ConfigHolder;
import app.location.gps.LocationHelper;
import app.location.gps.ToastUtils2;
import app.dialog.BaseActivity;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class SearchStationActivity extends BaseActivity {
    /**
     * Zero until the location callback fires; postStationSearch and the search key treat a zero
     * coordinate as having no location yet.
     */
    public double latitude;
    public double longitude;
    public LinearLayout locateButton;
    public TextView stationNameView;
    public EditText searchInput;
    public RecyclerView topCategoryList;
    public RecyclerView sidebarList;
    /**
     * Replaced on every successful province response and used as the picker's item list.
     */
    public List<ProvinceInfo> provinceList;
    public StationListAdapter adapter;
    public TextView closeButton;
    public ImageView clearButton;
    /**
     * Set by the location callback with two substrings removed, then replaced by the full name of
     * the first province whose name contains it.
     */
    public String address;
    public List<NearbyStationInfo> nearbyStations;

    /**
     * Parsed in initData as a JSON list of top-category entries; a null or empty result leaves the
     * top grid without an adapter.
     */
    public String cacheKey = StringDecoder.decode(new byte[]{}, "");
    /**
     * Read by postStationSearch to choose a category filter from its action code; null adds no
     * filter.
     */
    public SearchStationTopInfo topInfo;
    public static final int emptyCode;

    static {
        emptyCode = 0;
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_station;
    }

    @Override
    public void initViews() {
        // The location result stores the coordinates and starts a province load without a picker,
        // so the first search runs automatically once a location arrives.
        LocationHelper.getInstance().startLocation(this, new LocationHelper.LocationCallback() {
            @Override
            public void onLocationReceived(double latitude, double longitude, String address) {
                SearchStationActivity.this.latitude=latitude;
                SearchStationActivity.this.longitude=longitude;
                // The address is reduced here because the province match later uses
                // contains(address), so a shorter address matches more province names.
                SearchStationActivity.this.address=address.replace(StringDecoder.decode(new byte[]{},""),"").replace(StringDecoder.decode(new byte[]{},""),"");
                 loadStations(false);
            }
        });
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{},""));
        locateButton = (LinearLayout) this.findViewById(R.id.locate_station_area);
        stationNameView=(TextView) this.findViewById(R.id.station_name_text);
        searchInput = (EditText) this.findViewById(R.id.station_search_edit_text);
        clearButton = (ImageView) this.findViewById(R.id.clear_text_button);
        closeButton = (TextView) this.findViewById(R.id.station_search_close_text);
        topCategoryList = (RecyclerView) this.findViewById(R.id.station_top_list);
        sidebarList = (RecyclerView) this.findViewById(R.id.station_sidebar_list);
        // The activity itself is the click listener for all three views; onClickEvent branches on
        // the view id.
        locateButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        sidebarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StationListAdapter();
        sidebarList.setAdapter(adapter);
        adapter.onItemClickListener = new StationItemClickListener(this);
        adapter.menuListener = new StationDetailClickListener(this);
        List<SearchStationTopInfo> topList = AppUtils.fromJsonList(cacheKey, new SearchStationListToken(this).getType());
        if (topList != null && topList.size() > 0) {
            // The span count equals the number of entries, so every category sits in one row; four
            // entries give four columns.
            topCategoryList.setLayoutManager(new GridLayoutManager(this, topList.size()));
            StationTopAdapter topAdapter = new StationTopAdapter(this, topList);
            topCategoryList.setAdapter(topAdapter);
            topAdapter.listener = new SearchStationCallback(this,topList,topAdapter);
        }
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes whitespace-only input count as empty, which hides the clear
                // button.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }

            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key is handled and always consumed; it searches when a location
                // is known, otherwise it shows a long toast. Other actions return false so default
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (longitude != 0 && longitude != 0) {
                        postStationSearch(SearchStationActivity.this);
                    } else {
                        ToastUtils2.showLong(SearchStationActivity.this,StringDecoder.decode(new byte[]{},""));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * isClick is true only from the locate button; it controls the loading dialog here and, in
     * ProvinceCallback, whether a picker is shown or the search runs directly.
     */
    public final void loadStations(boolean isClick) {
        if (isClick) {
            showLoadingDialog();
        }
        ParamMap paramMap = new ParamMap();
        ParamMap param = new ParamMap();
        String requestUrl = StringConstants.PROVINCE_LIST_URL;
        // Posts an empty signed JSON body to the province list URL; the result goes to a
        // ProvinceCallback that remembers isClick.
        CommonUtils.getDecodeHttpCallback(new byte[]{},"",param,paramMap).postSignedJson(requestUrl, param, new ProvinceCallback(isClick));
    }

    /**
     * An inner, non-static class, so it can read and write the activity's province, address and
     * view fields.
     */
    public final class ProvinceCallback extends ApiClient.Callback {
        public final boolean isClick;

        public ProvinceCallback(boolean isClick) {
            this.isClick = isClick;
        }

            @Override
            public void onFailure(HttpCall httpCall, IOException e) {
                // Dismissing first keeps the loading dialog from a locate tap from staying on
                // screen after an error.
                dismissDialogs();
                Toast.makeText(null, e.toString(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess(String data) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{},"");
                // A response that cannot be parsed gives null and falls through to the generic
                // toast in the else branch.
                RequestResultInfo requestResultInfo = CommonUtils.getDecodeJson(new byte[]{},"",ConfigHolder.instance,data, RequestResultInfo.class);
                if (requestResultInfo != null) {
                    // Only the expected success code leads to parsing the data; any other code
                    // shows the server's message.
                    if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{},""))) {
                        String base64Code = requestResultInfo.getData();
                        provinceList = AppUtils.fromJsonList(base64Code, new ProvinceListTypeToken(this).getType());
                        // A null or empty province list does nothing further: no picker opens and
                        // no search is posted.
                        if(provinceList!=null && provinceList.size()>0){
                            // Automatic path: the first province whose name contains the address
                            // becomes selected and is shown in dark grey. The search is posted
                            // even with no match, keeping the previous selectedProvince (null at
                            // first), so the province code is then left out.
                            if(!isClick){
                                for(int i=0;i<provinceList.size();i++){
                                    if(provinceList.get(i).getOrgName().contains(address)){
                                        selectedProvince=provinceList.get(i);
                                        address=selectedProvince.getOrgName();
                                        stationNameView.setText(selectedProvince.getOrgName());
                                        stationNameView.setTextColor(0xff333333);
                                        break;
                                    }
                                }
                                postStationSearch(SearchStationActivity.this);
                                return;
                            }
                            // Manual path: the picker preselects the matching province, or the
                            // first entry when the address is empty.
                            ListPickerDialog picker=new ListPickerDialog<>(SearchStationActivity.this, provinceList);
                            // With a non-empty address and no match, no index is preselected and
                            // selectedProvince keeps its old value.
                            if(!TextUtils.isEmpty(address)){
                                for(int i=0;i<provinceList.size();i++){
                                    if(provinceList.get(i).getOrgName().contains(address)){
                                        picker.setSelectedIndex(i);
                                        selectedProvince=provinceList.get(i);
                                        address=selectedProvince.getOrgName();
                                        break;
                                    }
                                }
                            }else {
                                picker.setSelectedIndex(0);
                                selectedProvince=provinceList.get(0);
                                address=selectedProvince.getOrgName();
                            }
                            picker.dialog.setCanceledOnTouchOutside(true);
                            picker.setDividerRatio(1.0f);
                            picker.setDividerColor(0xffe4e4e4);
                            picker.topLineColor = 0xffe4e4e4;
                            picker.setTitleText(StringDecoder.decode(new byte[]{},""));
                            picker.textSize = 16;
                            picker.textColor = 0xff333333;
                            picker.textAlign = 3;
                            picker.dividerEnabled = true;
                            picker.topPadding = 50;
                            // The picker height is half the window height.
                            picker.setSize(0, AppUtils.getWindowHeight(SearchStationActivity.this) / 2);
                            picker.lineSpaceMultiplier = 3f;
                            picker.visibleCount = 16;
                            // The chosen province is handled by ProvinceSelectListener, which
                            // receives the activity.
                            picker.onItemPickListener = new ProvinceSelectListener(SearchStationActivity.this);
                            picker.show();
                            picker.getTitleView().setTextColor(0xff333333);
                            // The submit button is coloured opaque red, and the title above uses
                            // the same dark grey as the list text.
                            picker.getSubmitButton().setTextColor(0xffe60012);
                        }
                    } else {
                        Toast.makeText(null, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    CommonUtils.showToast(new byte[]{},"",null,0);
                }

            }
        }


    @Override
    public void onClickEvent(View view) {
        // The locate area reloads provinces with the picker; clear empties the input, which makes
        // the text watcher hide the clear button; close finishes the activity.
        if (view.getId() == R.id.locate_station_area) {
            loadStations(true);
        } else if (view.getId() == R.id.clear_text_button) {
            searchInput.setText("");
        } else if (view.getId() == R.id.station_search_close_text) {
            finish();
        }

    }
    /**
     * Written by ProvinceCallback; when non-null, postStationSearch adds its org code to the
     * search parameters.
     */
    public ProvinceInfo selectedProvince;


    /**
     * Does nothing if either coordinate is zero. Otherwise it builds the parameter map and posts
     * it with a timestamp to the station search URL, and StationSearchCallback handles the reply.
     */
    public static void postStationSearch(SearchStationActivity activity) {
        if (activity.longitude!=0 && activity.latitude!=0) {
            String key= activity.searchInput.getText().toString().trim();
            activity.showLoadingDialog();
            ParamMap map = new ParamMap();
            // Coordinates are sent as decimal strings, so 113.25 becomes "113.25".
            map.put(StringDecoder.decode(new byte[]{},""),"" + activity.longitude);
            map.put(StringDecoder.decode(new byte[]{},""),"" + activity.latitude);
            SearchStationTopInfo topInfo = activity.topInfo;
            if(topInfo!=null){
                int action=topInfo.getAction();
                // Only actions 1, 2600, 2500 and 2700 add a fixed filter pair; any other action
                // adds no filter.
                if(action==1){
                    map.put(StringDecoder.decode(new byte[]{},""),StringDecoder.decode(new byte[]{},""));
                }else if(action==2600){
                    map.put(StringDecoder.decode(new byte[]{},""),StringDecoder.decode(new byte[]{},""));
                }else if(action==2500){
                    map.put(StringDecoder.decode(new byte[]{},""),StringDecoder.decode(new byte[]{},""));

                }else if(action==2700){
                    map.put(StringDecoder.decode(new byte[]{},""),StringDecoder.decode(new byte[]{},""));
                }
            }
            // The trimmed keyword is sent only when it is non-empty, so blank input searches by
            // location alone.
            if(!TextUtils.isEmpty(key)){
                map.put(StringDecoder.decode(new byte[]{},""),key);
            }
            if(activity.selectedProvince!=null){
                map.put(StringDecoder.decode(new byte[]{},""),activity.selectedProvince.getOrgCode());
            }
            map.put(StringDecoder.decode(new byte[]{},""),StringDecoder.decode(new byte[]{},""));
            ApiClient.getInstance().postWithTimestamp(StringConstants.STATION_SEARCH_URL, map, new StationSearchCallback(activity));
        }

    }

    // Clears the station list and shows an empty view filling the screen below the header area.
    public static void showEmptyView(SearchStationActivity activity) {
        // The list is cleared in place and passed back to the adapter, so existing rows disappear
        // before the empty view is set.
        List<NearbyStationInfo> list = activity.nearbyStations;
        if (list != null) {
            list.clear();
            activity.adapter.setNewData(activity.nearbyStations);
        }
        View view = activity.getLayoutInflater().inflate(2131493183, null);
        // The height is the screen height minus 216dp converted to pixels with rounding; at
        // density 3.0 that is 648.5, truncated to 648, so a 2400 px screen gives 1752.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.getScreenHeight(activity) - (int) (Resources.getSystem().getDisplayMetrics().density * 216.0F + 0.5F)));
        StationListAdapter listAdapter = activity.adapter;
        // These adapter flags are set before setEmptyView so the empty view appears with the
        // header shown and the footer hidden.
        listAdapter.headAndEmptyEnable = true;
        listAdapter.footAndEmptyEnable = false;
        listAdapter.setEmptyView(view);
    }

}
