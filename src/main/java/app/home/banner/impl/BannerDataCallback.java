/*
 * Consumes a Retrofit response in an RxJava chain and turns its JSON body into a list of
 * BannerItem objects for the fragment. It parses the body, checks a status field against an
 * expected value, and reads an array of banner objects. Each object is parsed with
 * BannerFragment.parseBannerItem, and the list is posted to the fragment's labelLiveData. A
 * missing body, an unmatched status or a missing array posts nothing.
 */
package app.home.banner.impl;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public final class BannerDataCallback implements io.reactivex.functions.Consumer {
    public final BannerFragment fragment;

    public BannerDataCallback(BannerFragment bannerHostFragment) {
        this.fragment = bannerHostFragment;
    }

    @Override
    public final void accept(Object result) throws IOException, JSONException {
        BannerFragment fragment = this.fragment;
        Response response = (Response) result;
        StringDecoder.decode(new byte[]{}, "");
        ResponseBody body = (ResponseBody) response.body();
        // A null body ends the call quietly, and observers see no update.
        if (body != null) {
            // body.string reads the whole stream once and can throw IOException. Bad JSON throws
            // JSONException, and both leave accept.
            JSONObject json = new JSONObject(body.string());
            if (Intrinsics.areEqual(json.optString(StringDecoder.decode(new byte[]{}, "")),
                    StringDecoder.decode(new byte[]{}, ""))) {
                JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, ""));
                if (array != null) {
                    ArrayList<BannerItem> list = new ArrayList<>();
                    // An empty array gives a length of 0, so getJSONObject(-1) below throws
                    // JSONException.
                    int length = array.length();
                    // the last banner goes first, the others follow in their order
                    JSONObject lastObject = array.getJSONObject(length - 1);
                    StringDecoder.decode(new byte[]{}, "");
                    list.add(BannerFragment.parseBannerItem(lastObject));
                    // For a length of 3 the list becomes items 2, 0, 1. The loop reads index i - 1
                    // for i = 1 and 2, and stops when next reaches 3. A length of 1 skips the
                    // loop.
                    if (1 < length) {
                        int i = 1;
                        while (true) {
                            int next = i + 1;
                            JSONObject itemObject = array.getJSONObject(i - 1);
                            StringDecoder.decode(new byte[]{}, "");
                            list.add(BannerFragment.parseBannerItem(itemObject));
                            if (next >= length) {
                                break;
                            } else {
                                i = next;
                            }
                        }
                    }
                    // postValue hands the list to the main thread, so this consumer may run on a
                    // background scheduler.
                    fragment.labelLiveData.postValue(list);
                }
            }
        }
    }
}
