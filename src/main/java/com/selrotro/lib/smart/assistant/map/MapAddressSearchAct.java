/*
 * Runs an Android screen where the user types a place name and sees matching points of interest
 * from the AMap PoiSearch service. Text edits switch the screen between the usual-place view, the
 * empty layout and the result list, and non-empty text calls searchPoi. searchPoi builds a query
 * around centerPoint and runs it asynchronously, with this activity as the listener. onPoiSearched
 * converts the returned PoiItem objects into PoiItem2 entries, but only when the reply belongs to
 * the latest query. onCreate sets viewModel, which initViews and onAddressPicked use directly.
 * Picked addresses are either posted on EventBus or sent through viewModel.queryTracks, depending
 * on actionType.
 */
package com.selrotro.lib.smart.assistant.map;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;

import app.common.util.CommonUtils;
import app.map.listener.EmptyResultListener;
import app.map.listener.EventBus;
import app.map.listener.FavoriteListHandler;
import app.map.listener.FavoriteSelectListener;
import app.map.listener.FavoriteSelectReporter;
import app.map.listener.LocationHelper;
import app.map.listener.MapViewModel;
import app.map.listener.PoiItem2;
import app.map.listener.SearchResetHandler;
import app.map.listener.SearchResultListener;
import app.map.listener.SearchStateHandler;
import app.map.listener.UsualPoiAdapter;
import app.model.flags.Mapping;
import app.navi.format.NaviTextFormatter;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class MapAddressSearchAct extends AppCompatActivity implements TextWatcher, PoiSearch.OnPoiSearchListener {

  /**
   * Assigned 0 in the static initializer below.
   */
  public static final int DEFAULT_FLAGS;

  public AutoCompleteTextView searchInput;

  public ImageView backIcon;

  public TextView confirmText;

  public MapSearchUsualPoiView usualPoiView;

  public LinearLayout emptyLayout;

  public ListView suggestionList;

  public ListView resultList;

  public TextView titleText;

  public UsualPoiAdapter historyAdapter;

  public UsualPoiAdapter resultAdapter;

  public PoiSearch poiSearch;

  public PoiSearch.Query poiQuery;

  /**
   * Chooses which branch searchPoi takes, and searchPoi resets it to false on that branch. The
   * confirm-button handler clears it before searching, so a button-driven search always takes the
   * unbounded branch.
   */
  public boolean inputChanged;

  /**
   * Replaced with a new list on every accepted search reply, then handed to resultAdapter.
   */
  public List<PoiItem2> poiList;

  public MapViewModel viewModel;

  public PoiItem2 pickedAddress;

  /**
   * Supplies the search centre when centerPoint is still null; without it searchPoi returns
   * without querying. onAddressPicked also uses it as both endpoints of a posted Mapping.
   */
  public PoiItem2 selectedAddress;

  public final String logTag = StringDecoder.decode(new byte[]{}, "");
  /**
   * Compared against fixed strings in onAddressPicked and afterTextChanged to choose what picking
   * an address does and whether the usual-place view appears.
   */
  public String actionType;

  public LatLng startPoint;

  public LocationHelper locationHelper;

  /**
   * Filled lazily from selectedAddress on the first search and kept afterwards, so later changes
   * to selectedAddress do not move the search centre.
   */
  public LatLng centerPoint;

  static {
    DEFAULT_FLAGS = 0;
  }

  public MapAddressSearchAct() {
    super();
    this.actionType = StringDecoder.decode(new byte[]{}, "");
  }

  /**
   * Hides the soft keyboard using the decor view's window token. If the input method service
   * lookup returns null it throws NullPointerException instead of skipping the step. onPause calls
   * it so the keyboard does not stay up after leaving the screen.
   */
  public final void hideKeyboard(Activity act) {
    View winV;
    Object im;
    winV = act.getWindow().peekDecorView();
    im = act.getSystemService(StringDecoder.decode(new byte[]{}, ""));
    if (im == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
    }
    ((InputMethodManager) im).hideSoftInputFromWindow(winV.getWindowToken(), 0);
  }

  /**
   * A null pick is ignored. The switch first matches on hashCode and then confirms with equals, so
   * a string that only shares the hash returns early. The third case posts a Mapping event and
   * closes the screen. The first two cases break out and fall through to the queryTracks calls
   * below.
   */
  public final void onAddressPicked(PoiItem2 pickedAddress) {
    if (pickedAddress == null) return;
    String message = StringDecoder.decode(new byte[]{}, "") + actionType
        + StringDecoder.decode(new byte[]{}, "")
        + selectedAddress + StringDecoder.decode(new byte[]{}, "") + pickedAddress;
    String type = actionType;
    switch (type.hashCode()) {
      case -2067579204:
        if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
          return;
        }
        break;
      case -1268232864:
        if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
          return;
        }
        break;
      case 1483041483:
        if (!type.equals(StringDecoder.decode(new byte[]{}, ""))) {
          return;
        }
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), pickedAddress);
        String eventType = StringDecoder.decode(new byte[]{}, "");
        PoiItem2 from;
        // from and to are the same object, so the event carries selectedAddress on both sides and
        // the picked address in the last slot.
        PoiItem2 to = from = selectedAddress;
        EventBus.INSTANCE.postValue(new Mapping(eventType, from, to, null, pickedAddress));
        finish();
        return;
      default:
        return;
    }
    // The two queryTracks maps carry the same picked-address fields, and they differ only in the
    // integer value (1 versus 2). Calling pickedAddress.latLng assumes the pick has coordinates,
    // since a null latLng would throw here.
    if (Intrinsics.areEqual(actionType, StringDecoder.decode(new byte[]{}, ""))) {
      viewModel.queryTracks(kotlin.collections.MapsKt.mapOf(new Pair[]{
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.poiId),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.title),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.typeDes),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.snippet),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.latLng.longitude),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.latLng.latitude),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(1)),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).getNickname()),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).appName)}));
    } else if (Intrinsics.areEqual(actionType, StringDecoder.decode(new byte[]{}, ""))) {
      viewModel.queryTracks(kotlin.collections.MapsKt.mapOf(new Pair[]{
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.poiId),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.title),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.typeDes),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.snippet),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.latLng.longitude),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), pickedAddress.latLng.latitude),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(2)),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).getNickname()),
          new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).appName)}));
    }
  }

  /**
   * Both branches return early on empty input, on one fixed string, or when neither centerPoint
   * nor selectedAddress can supply a centre. Otherwise they replace poiQuery and poiSearch with
   * fresh objects, so only the newest request matches in onPoiSearched.
   */
  public final void searchPoi() {
    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Boolean.valueOf(inputChanged));

    if (inputChanged) {
      inputChanged = false;
      AutoCompleteTextView input = searchInput;
      Intrinsics.checkNotNull(input);
      String query = input.getText().toString();
      if (TextUtils.isEmpty(query) || Intrinsics.areEqual(query, StringDecoder.decode(new byte[]{}, ""))) {
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), query);
        return;
      }
      if (centerPoint == null) {
        PoiItem2 ref = selectedAddress;
        if (ref == null) {
          StringDecoder.decode(new byte[]{}, "");
          return;
        }
        Intrinsics.checkNotNull(ref);
        centerPoint = ref.latLng;
      }
      // This branch searches inside a 5000 m circle around centerPoint with distance sorting on,
      // asking for the first page of 10 results. The type and city filters are empty strings.
      poiQuery = new PoiSearch.Query(query, "", "");
      Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), query);
      PoiSearch.Query pq = poiQuery;
      Intrinsics.checkNotNull(pq);
      PoiSearch.Query pq2 = pq;
      pq2.setPageSize(10);
      PoiSearch.Query pq3 = poiQuery;
      Intrinsics.checkNotNull(pq3);
      PoiSearch.Query pq4 = pq3;
      pq4.setPageNum(0);
      LatLonPoint latLonPt = new LatLonPoint(centerPoint.latitude, centerPoint.longitude);
      // A new PoiSearch is made for every query, and this activity is registered before
      // searchPOIAsyn. Registering afterwards could miss the callback.
      poiSearch = new PoiSearch(this, poiQuery);
      PoiSearch search;
      PoiSearch search2;
      search = poiSearch;
      Intrinsics.checkNotNull(search);
      search2 = search;
      search2.setOnPoiSearchListener(this);
      search = poiSearch;
      Intrinsics.checkNotNull(search);
      search2 = search;
      search2.setBound(new PoiSearch.SearchBound(latLonPt, 5000, true));
      search = poiSearch;
      Intrinsics.checkNotNull(search);
      search2 = search;
      // Returns immediately, and results arrive later in onPoiSearched.
      search2.searchPOIAsyn();
    } else {
      AutoCompleteTextView input2 = searchInput;
      Intrinsics.checkNotNull(input2);
      String query2 = input2.getText().toString();
      if (TextUtils.isEmpty(query2) || Intrinsics.areEqual(query2, StringDecoder.decode(new byte[]{}, ""))) {
        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), query2);
        return;
      }
      if (centerPoint == null) {
        PoiItem2 ref2 = selectedAddress;
        if (ref2 == null) {
          StringDecoder.decode(new byte[]{}, "");
          return;
        }
        Intrinsics.checkNotNull(ref2);
        centerPoint = ref2.latLng;
      }
      // This branch sets no circular bound. It passes centerPoint as the query location, turns off
      // city limiting and distance sorting, and keeps the first page of 10 results.
      poiQuery = new PoiSearch.Query(query2, "");
      StringBuilder sb = new StringBuilder();
      CommonUtils.appendDecodedPair(new byte[]{}, "", sb, query2);
      sb.append(StringDecoder.decode(new byte[]{}, "")).append(selectedAddress).append(StringDecoder.decode(new byte[]{}, "")).append(centerPoint).toString();
      PoiSearch.Query pq = poiQuery;
      if (pq != null) {
        pq.setPageSize(10);
      }
      pq = poiQuery;
      if (pq != null) {
        pq.setPageNum(0);
      }
      pq = poiQuery;
      if (pq != null) {
        pq.setCityLimit(false);
      }
      pq = poiQuery;
      if (pq != null) {
        pq.setLocation(new LatLonPoint(centerPoint.latitude, centerPoint.longitude));
      }
      pq = poiQuery;
      if (pq != null) {
        pq.setDistanceSort(false);
      }
      pq = poiQuery;
      (poiSearch = new PoiSearch(this, pq)).setOnPoiSearchListener(this);
      PoiSearch search = poiSearch;
      if (search != null) {
        search.searchPOIAsyn();
      }
    }
  }

  /**
   * Asks the view model for page 1 with a page size of 20, tagged with the session nickname and
   * app name. The reply is delivered through viewModel.findByPagingFlow, which initViews observes.
   */
  public final void trackPageStats() {
    MapViewModel mvm = viewModel;
    mvm
        .findByPaging(kotlin.collections.MapsKt.mapOf(new Pair[]{
            new Pair<>(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(1)),
            new Pair<>(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(20)),
            new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).getNickname()),
            new Pair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).appName),
            new Pair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))}));
  }

  /**
   * Must run after onCreate has assigned viewModel, because the observe calls below dereference it
   * without a null check. The view lookups may return null, and most uses below guard against
   * that.
   */
  public final void initViews() {
    usualPoiView = (MapSearchUsualPoiView) findViewById(2131297533);
    emptyLayout = (LinearLayout) findViewById(2131297531);
    suggestionList = (ListView) findViewById(2131297537);
    titleText = (TextView) findViewById(2131297617);
    resultList = (ListView) findViewById(2131297536);
    // Starts with an empty list, and onPoiSearched later replaces its items.
    resultAdapter = new UsualPoiAdapter(this, 2131493341, new ArrayList<>(),
        true);
    if (resultList != null) {
      resultList.setAdapter(resultAdapter);
    }
    if (resultList != null) {
      resultList.setOnItemClickListener(new FavoriteSelectReporter(this));
    }

    confirmText = (TextView) findViewById(2131297615);
    TextView tv = confirmText;
    if (tv != null) {
      // Tapping confirm with non-empty text clears inputChanged before calling searchPoi. Empty
      // text does nothing.
      final class SearchClickAction extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
          TextView view = (TextView) o;
          StringDecoder.decode(new byte[]{}, "");
          String tag = logTag;
          String label = StringDecoder.decode(new byte[]{}, "");
          AutoCompleteTextView input = searchInput;
          Intrinsics.stringPlus(label, input == null ? null : input.getText());
          AutoCompleteTextView input2 = searchInput;
          if (!TextUtils.isEmpty(input2 != null ? input2.getText() : null)) {
            inputChanged = false;
            searchPoi();
          }
          return Unit.INSTANCE;
        }

        public SearchClickAction() {
          super(1);
        }
      }
      NaviTextFormatter.setDebouncedClickListener(tv, 0L, new SearchClickAction(), 1);
    }

    trackPageStats();

    // Each observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
    viewModel.pointFlow.observe(this, new SearchResetHandler(this));
    viewModel.trackFlow.observe(this, new EmptyResultListener(this));
    viewModel.findByPagingFlow.observe(this, new FavoriteListHandler(this));

    if (usualPoiView != null) {
      // Types 1, 2 and 3 each post a Mapping that carries only an event name and no addresses,
      // then close the screen. Any other type is ignored and the screen stays open.
      usualPoiView.setUsualAddressCallback(new MapSearchUsualPoiView.UsualAddressCallback() {
        @Override
        public void onSelect(int type) {
          switch (type) {
            case 1:
              EventBus.INSTANCE.postValue(new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, null));
              finish();
              break;
            case 2:
              EventBus.INSTANCE.postValue(new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, null));
              finish();
              break;
            case 3:
              EventBus.INSTANCE.postValue(new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, null));
              finish();
              break;
            default:
              break;
          }
        }
      });
    }
  }

  /**
   * Sets the input text and then moves the cursor to its end. For example, setting "park" places
   * the selection at index 4.
   */
  public final void setSearchText(String text) {
    if (searchInput != null) {
      searchInput.setText(text);
    }
    if (searchInput != null) {
      Editable text2;
      if (searchInput != null) {
        text2 = searchInput.getText();
      } else {
        text2 = null;
      }
      Intrinsics.checkNotNull(text2);
      searchInput.setSelection(text2.length());
    }
  }

  /**
   * When the input is empty it shows the usual-place view unless actionType matches either of two
   * fixed strings. It shows the empty layout only when historyAdapter exists and holds at least
   * one item, and it always hides the result list. Non-empty input hides both panels and starts a
   * search.
   */
  @Override
  public void afterTextChanged(Editable s) {
    StringDecoder.decode(new byte[]{}, "");
    Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), s);
    AutoCompleteTextView input = searchInput;
    Intrinsics.checkNotNull(input);
    if (TextUtils.isEmpty(input.getText())) {
      if (!(Intrinsics.areEqual(actionType, StringDecoder.decode(new byte[]{}, ""))
          || Intrinsics.areEqual(actionType, StringDecoder.decode(new byte[]{}, ""))) && usualPoiView != null) {
        usualPoiView.setVisibility(0);
      }

      if (historyAdapter != null) {
        Integer count;
        if (historyAdapter != null) {
          count = historyAdapter.getCount();
        } else {
          count = null;
        }
        Intrinsics.checkNotNull(count);
        if (count.intValue() > 0) {
          LinearLayout linearLayout = emptyLayout;
          Intrinsics.checkNotNull(linearLayout);
          linearLayout.setVisibility(0);
        }
      }

      ListView listView = resultList;
      Intrinsics.checkNotNull(listView);
      listView.setVisibility(8);
    } else {
      if (usualPoiView != null) {
        usualPoiView.setVisibility(8);
      }

      LinearLayout linearLayout2 = emptyLayout;
      Intrinsics.checkNotNull(linearLayout2);
      linearLayout2.setVisibility(8);
      searchPoi();
    }
  }

  /**
   * The view model comes from ViewModelProvider scoped to this activity, so it survives
   * configuration changes. The observers registered here follow the activity's lifecycle.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
    setContentView(2131493324);
    ViewModel model = new ViewModelProvider(this).get(MapViewModel.class);
    StringDecoder.decode(new byte[]{}, "");
    viewModel = (MapViewModel) model;
    backIcon = (ImageView) findViewById(2131297526);
    if (backIcon != null) {
      final class BackClickAction extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
          ImageView imageView = (ImageView) o;
          StringDecoder.decode(new byte[]{}, "");
          finish();
          return Unit.INSTANCE;
        }

        public BackClickAction() {
          super(1);
        }
      }
      NaviTextFormatter.setDebouncedClickListener(backIcon, 0L, new BackClickAction(), 1);
    }

    EventBus.INSTANCE.observe(this, new SearchStateHandler(this));
    viewModel.markerFlow.observe(this, new SearchResultListener(this));
    viewModel.navResortFlow.observe(this, new FavoriteSelectListener(this));
  }

  /**
   * Releases the location helper only if one was created. It stays null unless assigned elsewhere.
   */
  @Override
  public void onDestroy() {
    StringDecoder.decode(new byte[]{}, "");
    super.onDestroy();
    if (locationHelper != null) {
      locationHelper.destroyLocation();
    }
  }

  @Override
  public void onPause() {
    StringDecoder.decode(new byte[]{}, "");
    super.onPause();
    hideKeyboard(this);
  }

  /**
   * The code 1000 is AMap's success code, and any other code only builds a message. A null
   * poiResult would throw at the checkNotNull below, since the null check above only chooses a
   * string.
   */
  @Override
  public void onPoiSearched(PoiResult poiResult, int resultCode) {
    Object total;

    StringBuilder sb = new StringBuilder();
    CommonUtils.appendDecodedInt(new byte[]{}, "", sb, resultCode);
    sb.append(StringDecoder.decode(new byte[]{}, ""));
    if (poiResult == null) {
      total = StringDecoder.decode(new byte[]{}, "");
    } else {
      List<PoiItem> poiList2 = poiResult.getPois();
      if (poiList2 == null) {
        total = StringDecoder.decode(new byte[]{}, "");
      } else {
        total = Integer.valueOf(poiList2.size());
      }
    }
    sb.append(total).append(StringDecoder.decode(new byte[]{}, ""));
    Intrinsics.checkNotNull(poiResult);
    sb.append((Object) poiResult.getQuery().getQueryString()).toString();
    if (resultCode == 1000) {
      if (poiResult.getQuery() != null) {
        // Drops replies to superseded queries. For example, typing "ca" and then "caf" makes two
        // queries. If the "ca" reply arrives last, its query no longer equals poiQuery and is
        // ignored.
        if (Intrinsics.areEqual(poiResult.getQuery(), poiQuery)) {
          List<PoiItem> pois = poiResult.getPois();
          PoiItem2 poi2;

          StringDecoder.decode(new byte[]{}, "");
          poiList = new ArrayList<PoiItem2>();
          for (PoiItem poi : pois) {
            poi2 = new PoiItem2();
            poi2.adName = (String) poi.getAdName();
            poi2.cityName = poi.getCityName();
            // Copies coordinates from the service's LatLonPoint into a map LatLng so the rest of
            // the app can use them.
            poi2.latLng = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
            poi2.typeDes = (String) poi.getTypeDes();
            poi2.title = poi.getTitle();
            poi2.snippet = poi.getSnippet();
            poi2.poiId = poi.getPoiId();
            if (poiList != null) {
              poiList.add(poi2);
            }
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
            if (poi.getPhotos().size() > 0) {
              StringDecoder.decode(new byte[]{}, "");
              poi.getPhotos().get(0).getTitle();
              StringDecoder.decode(new byte[]{}, "");
              poi.getPhotos().get(0).getUrl();
            }
          } // end of for loop

          Collection<PoiItem2> collection = poiList;
          Intrinsics.checkNotNull(collection);
          // An empty reply leaves the adapter and list as they were, so earlier results remain
          // visible.
          if (!collection.isEmpty()) {
            Intrinsics.checkNotNull(resultAdapter);
            Intrinsics.checkNotNull(poiList);
            resultAdapter.setItems(poiList);
            ArrayAdapter adapter = resultAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            Intrinsics.checkNotNull(searchInput);
            // The list is shown only if the input is still non-empty, so clearing the text while a
            // search is running does not bring results back.
            if (!TextUtils.isEmpty(searchInput.getText())) {
              Intrinsics.checkNotNull(resultList);
              resultList.setVisibility(0);
            }
          }
        }
      } else {
        StringDecoder.decode(new byte[]{}, "");
      }
    } else {
      Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(resultCode));
    }
  }

  /**
   * Required by TextWatcher. Only afterTextChanged does any work.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * Single-item lookups are never started here, so this callback has nothing to handle.
   */
  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
