/*
 * Handles the response of a login request made from WxLoginFragment. It hides the progress
 * indicator, parses the body into a PhoneLoginBean and branches on its code. One code passes the
 * tokens and profile fields to openTargetActivity. A second code opens VerifyCodeFragment2 over
 * the activity content, with three values from a nested JSON object as its arguments. Any other
 * code shows the server message in a dialog. A null body does nothing beyond hiding the indicator.
 */
package app.login.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draroren.ag35.remotekey.base.data.bean.PhoneLoginBean;

import java.io.IOException;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.common.util.CommonUtils;
import app.dispatch.UiHelper;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import selbevia.obfuscator.StringDecoder;

public final class WxLoginResultCallback implements Consumer<Response> {
    public final WxLoginFragment fragment;

    public WxLoginResultCallback(WxLoginFragment wxLoginFragment) {
        super();
        this.fragment = wxLoginFragment;
    }

    @Override
    public final void accept(Response response) throws IOException, ClassNotFoundException, JSONException {
        VerifyCodeFragment2.Companion companion;
        JSONObject optJSONObject;
        String optString;
        String optString2;
        String optString3;
        String string;
        Response response2 = response;
        WxLoginFragment wxLoginFragment = this.fragment;
        int i = WxLoginFragment.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        FragmentActivity activity = wxLoginFragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        // Progress is hidden first, so it goes away whichever branch follows, including when there
        // is no body.
        UiHelper.dismissProgress(activity);
        ResponseBody responseBody = (ResponseBody) response2.body();
        // OkHttp's string() consumes the body and can only be read once, so the text is kept in a
        // local and reused for the second JSON parse below.
        if (responseBody != null && (string = responseBody.string()) != null) {
            // fromJson2 maps the text onto PhoneLoginBean, and its code alone selects one of the
            // three branches.
            PhoneLoginBean wxLoginBean = (PhoneLoginBean) CommonUtils.fromJson2(string, PhoneLoginBean.class);
            String code = wxLoginBean.getCode();
            // Intrinsics.areEqual is null-safe, so a response without a code fails both
            // comparisons and ends in the message dialog.
            if (Intrinsics.areEqual(code, StringDecoder.decode(new byte[]{}, ""))) {
                // Each field is read from datas and all seven are passed positionally, so this
                // order must match the parameters of openTargetActivity.
                PhoneLoginBean.DatasBean datas = wxLoginBean.getDatas();
                String token = datas.getToken();
                StringDecoder.decode(new byte[]{}, "");
                String serviceToken = datas.getServiceToken();
                StringDecoder.decode(new byte[]{}, "");
                String serviceRefreshToken = datas.getServiceRefreshToken();
                StringDecoder.decode(new byte[]{}, "");
                String phone = datas.getPhone();
                StringDecoder.decode(new byte[]{}, "");
                String userId = datas.getUserId();
                StringDecoder.decode(new byte[]{}, "");
                String nickName = datas.getNickName();
                StringDecoder.decode(new byte[]{}, "");
                String headImageUrl = datas.getHeadImageUrl();
                StringDecoder.decode(new byte[]{}, "");
                // Both branches act on the same fragment: openTargetActivity hands over all
                // session values in one call.
                wxLoginFragment.openTargetActivity(token, serviceToken, serviceRefreshToken, phone, userId, nickName, headImageUrl);
            } else {
                if (Intrinsics.areEqual(code, StringDecoder.decode(new byte[]{}, ""))) {
                    // The text is parsed again as a JSONObject to reach the nested object
                    // directly. optJSONObject returns null when the key is missing or not an
                    // object, and each value below then becomes null.
                    optJSONObject = new JSONObject(string).optJSONObject(StringDecoder.decode(new byte[]{}, ""));
                    FragmentManager parentFragmentManager = wxLoginFragment.getParentFragmentManager();
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    StringDecoder.decode(new byte[]{}, "");
                    // The transaction goes to UiHelper.applyThemeAttributes before the add, so
                    // whatever it sets applies to this fragment.
                    UiHelper.applyThemeAttributes(transaction);
                    companion = VerifyCodeFragment2.INSTANCE;
                    // Three key/value pairs become the new fragment's arguments. optString returns
                    // a non-null default for a missing key, so null values appear only when the
                    // nested object itself is absent.
                    Pair[] dataPairArr = new Pair[3];
                    String decode = StringDecoder.decode(new byte[]{}, "");
                    if (optJSONObject == null) {
                        optString = null;
                    } else {
                        optString = optJSONObject.optString(StringDecoder.decode(new byte[]{}, ""));
                    }
                    dataPairArr[0] = new Pair<>(decode, optString);
                    String decode2 = StringDecoder.decode(new byte[]{}, "");
                    if (optJSONObject == null) {
                        optString2 = null;
                    } else {
                        optString2 = optJSONObject.optString(StringDecoder.decode(new byte[]{}, ""));
                    }
                    dataPairArr[1] = new Pair<>(decode2, optString2);
                    String decode3 = StringDecoder.decode(new byte[]{}, "");
                    if (optJSONObject == null) {
                        optString3 = null;
                    } else {
                        optString3 = optJSONObject.optString(StringDecoder.decode(new byte[]{}, ""));
                    }
                    dataPairArr[2] = new Pair<>(decode3, optString3);
                    Bundle bundle = BundleKt.bundleOf(dataPairArr);
                    // requireNonNull only checks the companion reference; the fragment itself is
                    // built directly with new.
                    Objects.requireNonNull(companion);
                    StringDecoder.decode(new byte[]{}, "");
                    Fragment instance = new VerifyCodeFragment2();
                    instance.setArguments(bundle);
                    // Adding to android.R.id.content places the fragment over the activity's
                    // content without removing WxLoginFragment. The back stack entry lets the back
                    // button pop it and return to the login screen.
                    transaction.add(android.R.id.content, instance, null);
                    transaction.addToBackStack(null);
                    transaction.setReorderingAllowed(true);
                    // commit schedules the transaction asynchronously and throws
                    // IllegalStateException if the activity has already saved its state.
                    transaction.commit();
                } else {
                    FragmentActivity activity2 = wxLoginFragment.requireActivity();
                    StringDecoder.decode(new byte[]{}, "");
                    // This branch covers every code other than the two above, including a missing
                    // one; the server's msg is shown as is.
                    String msg = wxLoginBean.getMsg();
                    StringDecoder.decode(new byte[]{}, "");
                    UiHelper.showConfirmDialog$default(activity2, msg, null, null, null, 14);
                }
            }
        }
    }
}
