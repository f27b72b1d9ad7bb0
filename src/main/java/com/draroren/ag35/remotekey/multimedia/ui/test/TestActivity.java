/*
 * Screen that inflates activity_test, binds its two TextViews through ButterKnife, looks up a
 * RouterMusic target through Router and then asks CommonRequest for the category list. The request
 * result arrives through an IDataCallBack. On success, each category's name and id are written to
 * standard output. The loadingCategories flag is raised before the request and cleared in both
 * onSuccess and onError, so calls made while a request is pending return without sending another.
 */
package com.draroren.ag35.remotekey.multimedia.ui.test;

import com.selrotro.lib.smart.assistant.R;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class TestActivity extends AppCompatActivity {

    @BindView(R.id.shen_shi_text)
    public TextView getShenShi;

    @OnClick({R.id.shen_shi_text, R.id.log})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shen_shi_text:
                break;
            case R.id.log:
                break;
            default:
                break;
        }
    }

    public RouterMusic routerMusic;

    @BindView(R.id.log)
    public TextView tvLog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must come after setContentView so that both ids exist in the inflated layout; it
        // fills getShenShi and tvLog and attaches the click listeners.
        ButterKnife.bind(this);

        routerMusic = Router.getTarget(RouterMusic.class);
        loadCategories();
    }

    /**
     * Stays true from the moment a request is sent until one of its callbacks runs; a callback
     * that never arrives would block every later loadCategories call.
     */
    public boolean loadingCategories = false;

    public void loadCategories() {
        if (loadingCategories) {
            return;
        }
        loadingCategories = true;
        // The map is passed to getCategories with no entries.
        Map<String, String> params = new HashMap<String, String>();
        CommonRequest.getCategories(params, new IDataCallBack<CategoryList>() {
            @Override
            public void onSuccess(CategoryList categoryList) {
                Type t = TypeToken.get(CategoryList.class).getType();
                Gson gson = new Gson();

                String newClubInfo = gson.toJson(categoryList, t);
                // A null list, a missing category list or an empty one prints nothing, but the
                // flag below is still cleared.
                if (null != categoryList && null != categoryList.getCategories() && categoryList.getCategories().size() != 0) {
                    for (int i = 0; i < categoryList.getCategories().size(); i++) {
                        System.out.println(StringDecoder.decode(new byte[]{}, "") + categoryList.getCategories().get(i).getCategoryName() + StringDecoder.decode(new byte[]{}, "") + categoryList.getCategories().get(i).getId());
                    }
                }
                loadingCategories = false;
            }

            @Override
            public void onError(int i, String s) {
                // Clearing the flag on failure lets a later loadCategories call try again.
                loadingCategories = false;

            }
        });
    }
}
