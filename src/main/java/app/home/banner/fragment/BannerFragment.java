/*
 * Shows a paged banner on the home screen. onViewCreated observes bannerItems through the view
 * lifecycle owner and then calls loadBanners, which sends the HTTP response to
 * handleBannerResponse. When the status field matches, parseBannerList reorders the entries into
 * BannerItem objects. Each value the observer receives makes setupBanner build a new BannerAdapter
 * and store it in bannerAdapter; onHiddenChanged and onSaveInstanceState skip their adapter call
 * until then. Clicks go to BannerClickHandler, which chooses one of three actions from the
 * banner's action string.
 */
package app.home.banner.fragment;

import com.helper.app.smart.assistant.session.SessionManager;
import com.helper.lib.smart.assistant.common.dispatch.Dispatcher;
import com.network.http.client.core.api.ApiClient;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.app.smart.assistant.home.banner.BannerAdapter;
import com.selrotro.lib.smart.assistant.discounts.DiscountsVIPAct;
import com.selrotro.lib.smart.assistant.user.launch.dot.DotLayout;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import selbevia.obfuscator.StringDecoder;

public final class BannerFragment extends Fragment {

    /**
     * Drives setupBanner through the observer set in onViewCreated, which only runs while the view
     * lifecycle is active.
     */
    public final MutableLiveData<List<BannerItem>> bannerItems = new MutableLiveData<>();
    /**
     * Null until setupBanner first runs; each later list replaces it with a new adapter.
     */
    public BannerAdapter bannerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Container,它将是该片段UI的父级。
        View view = inflater.inflate(2131493030, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured so the observer can pass the same bundle to restoreState each time a list
        // arrives, long after this method returns.
        final Bundle bundle = savedInstanceState;
        bannerItems.observe(getViewLifecycleOwner(), items -> setupBanner(view, this, bundle, items));
        loadBanners();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (bannerAdapter != null) {
            // The hidden flag goes straight to setPaused, so it is true while hidden and false
            // once shown again.
            bannerAdapter.setPaused(hidden);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (bannerAdapter != null) {
            // Adapter state is written before the superclass saves, so setupBanner can read it
            // back from the bundle after recreation.
            bannerAdapter.saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    public void loadBanners() {
        Observable<Response<ResponseBody>> observable = ApiClient.create(null).getBanners()
                .OoooOO0(Schedulers.OooO0O0())
                .Oooo0o0();
        // Binding to ON_DESTROY of the view lifecycle disposes the subscription with the view, so
        // a late response is dropped rather than handled after the view is gone.
        observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                BannerFragment.this.getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY))).subscribe(response -> handleBannerResponse(this, response));
    }

    public List<BannerItem> parseBannerList(JSONArray bannerArray) throws JSONException {
        List<BannerItem> bannerList = new ArrayList<>();
        // An empty array throws JSONException on the next line, because it asks for index -1.
        int length = bannerArray.length();
        // The last entry goes first, followed by the entries in order up to the second to last.
        bannerList.add(parseBannerItem(bannerArray.getJSONObject(length - 1)));
        // For length 3 the result holds indices 2, 0, 1; this loop supplies indices 0 through
        // length-2.
        for (int i = 1; i < length; i++) {
            bannerList.add(parseBannerItem(bannerArray.getJSONObject(i - 1)));
        }
        bannerItems.OooOO0(bannerList);
        return bannerList;
    }

    public static void setupBanner(View view, BannerFragment f, Bundle savedInstanceState, List<BannerItem> items) {
        ViewPager2 bannerViewPager = view.findViewById(2131297767);
        LifecycleOwner owner = f.getViewLifecycleOwner();
        DotLayout dotLayout = view.findViewById(2131296758);
        BannerAdapter adapter = new BannerAdapter(owner, bannerViewPager, dotLayout, items, new BannerClickHandler(f));
        adapter.restoreState(savedInstanceState);
        f.bannerAdapter = adapter;
        bannerViewPager.setAdapter(adapter);
        // After the reordering in parseBannerList, position 1 holds the array's first entry
        // whenever there are at least two. The false flag skips the smooth scroll.
        bannerViewPager.setCurrentItem(1, false);
    }

    /**
     * A null body, a status different from the expected value or a missing array each return
     * silently and leave bannerItems unchanged. IOException from reading the body and
     * JSONException from malformed text both reach the caller.
     */
    public static void handleBannerResponse(BannerFragment f, Response<ResponseBody> response) throws IOException, JSONException {
        ResponseBody body = response.body();
        if (body != null) {
            String responseString = body.string();
            JSONObject rootObject = new JSONObject(responseString);
            String status = rootObject.optString(StringDecoder.decode(new byte[]{}, ""));
            String successStatus = StringDecoder.decode(new byte[]{}, "");
            if (Intrinsics.areEqual(status, successStatus)) {
                JSONArray bannerArray = rootObject.optJSONArray(StringDecoder.decode(new byte[]{}, ""));
                if (bannerArray != null) {
                    f.parseBannerList(bannerArray);
                }
            }
        }
    }

    /**
     * getString throws JSONException when either key is missing, so one bad entry stops the whole
     * list from parsing.
     */
    public static BannerItem parseBannerItem(JSONObject object) throws JSONException {
        return new BannerItem(
                object.getString(StringDecoder.decode(new byte[]{}, "")),
                object.getString(StringDecoder.decode(new byte[]{}, ""))
        );
    }

    /**
     * The arity 1 passed to Lambda matches Function1. invoke casts its argument to BannerItem and
     * returns Unit.
     */
    private static final class BannerClickHandler extends Lambda implements Function1 {
        private BannerClickHandler(BannerFragment f) {
            super(1);
            this.f = f;
        }

        @Override
        public Object invoke(Object o) {
            onItemClick((BannerItem) o);
            return Unit.INSTANCE;
        }

        /**
         * The checks run in order and the first match wins, so an action matching none of them
         * does nothing.
         */
        private void onItemClick(BannerItem banner) {
            Intent intent;
            String action = banner.getAction();
            if (action.equals(StringDecoder.decode(new byte[]{}, ""))) {
                SessionManager.logout();
            } else if (action.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                Context context = f.requireContext();
                intent = new Intent(context, DiscountsVIPAct.class);
                f.startActivity(intent);
            } else if (action.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // 14 and null are the mask and marker of Kotlin's default arguments.
                Dispatcher.dispatch(f.requireActivity(), banner.getAction(), null, null, null, 14, null);
            }
        }

        private final BannerFragment f;
    }
}
