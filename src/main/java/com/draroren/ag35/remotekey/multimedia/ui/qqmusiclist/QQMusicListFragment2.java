/*
 * Loads a set of music tag categories and shows each one as a tab that holds its own playlist
 * fragment in a ViewPager. initView reads the source argument and sets up a confirm dialog whose
 * confirm retries loadData and whose cancel finishes the host activity, then calls loadData once.
 * loadData sets the isLoading guard and, for one source value, calls requestData, whose reply goes
 * to the request callback. On a successful reply the callback rebuilds tagBeans from jsonData and
 * then from the reply, creates one QQMusicPlayListFragment per tag and binds the adapter and tab
 * layout on the UI thread.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.selrotro.lib.smart.assistant.R;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import app.player.callback.MusicPlayerContext;
import app.media.player.common.module.feature.RequestCallback;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.ConfirmDialog;
import app.collect.task.PlaybackState;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.draroren.ag35.remotekey.multimedia.bean.CommTapBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class QQMusicListFragment2 extends LazyLoadFragment {
    /**
     * Tab order: tags parsed from jsonData come first, then tags from the reply, and the list is
     * rebuilt on each successful reply.
     */
    public List<CommTapBean> tagBeans = new ArrayList<>();

    public String source;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tl;
    @BindView(R.id.view_pager)
    public ViewPager vp;


    static {
        // The static block runs once when the class loads and installs process-wide defaults, so
        // every SmartRefreshLayout created afterwards gets this header and footer unless it sets
        // its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);//全局设置主题颜色
                // Turns off the last-refresh time text on the classic header.
                return new ClassicsHeader(context).setEnableLastTime(false);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(20f);//指定为经典Footer
            }
        });
    }

    public ConfirmDialog loadingDialog;

    /**
     * Bundle key shared by newInstance and initView, so the source string written by one is read
     * back by the other.
     */
    public static final String ARG_KEY = StringDecoder.decode(new byte[]{}, "");

    public static QQMusicListFragment2 newInstance(String str) {
        QQMusicListFragment2 frag = new QQMusicListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY, str);
        frag.setArguments(bundle);
        return frag;
    }


    /**
     * Kept parallel to tagBeans: index i in both lists refers to the same tab.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set in loadData and reset in both branches of the callback, so a loadData call made while a
     * request is pending returns without sending another request.
     */
    public boolean isLoading = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        request.release();
    }

    public final void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Only the first source value sends a request; for any other value isLoading stays true,
        // and later loadData calls return at the guard.
        if (source.equals(StringDecoder.decode(new byte[]{}, ""))) {
            requestData();
        } else if (source.equals(StringDecoder.decode(new byte[]{}, ""))) {
            // Nothing is loaded for this source.
        }
    }

    // Tag list as a JSON array, parsed before the requested tags are added
    public String jsonData = StringDecoder.decode(new byte[]{}, "");

    public void requestData() {
        // Asks for page 0 with type 2 and an empty first argument; the reply is delivered to
        // request's onResult, which does its view work through runOnUiThread.
        MusicPlayerContext.getInstance(hostActivity).musicApi.requestList("", 2, StringDecoder.decode(new byte[]{}, ""), 0, request);
    }




    public RequestCallback request = new RequestCallback(new PlaybackState.Callback() {
        @Override
        public void onResult(HashMap<String, Object> map) {
            final List<CommTapBean> listC = new ArrayList<CommTapBean>();

            // The tab list is rebuilt only when the status entry is present and equals the
            // expected value; any other reply only clears isLoading.
            if (map.get(StringDecoder.decode(new byte[]{}, ""))
                    != null
                    && map.get(StringDecoder.decode(new byte[]{}, ""))
                    .toString()
                    .equals(StringDecoder.decode(new byte[]{}, ""))) {

                // Clearing both lists first stops a repeated successful reply from duplicating
                // tabs and fragments.
                tagBeans.clear();
                fragments.clear();
                // Appends the jsonData tags before the reply's tags, so they become the leading
                // tabs.
                parseJsonData();

                if (map.get(StringDecoder.decode(new byte[]{}, "")) != null) {
                    JsonArray tagArray = (JsonArray) map.get(StringDecoder.decode(new byte[]{}, ""));
                    for (int i = 0; i < tagArray.size(); i++) {
                        // Each element must be an object; if one of the three keys is missing, get
                        // returns null and the getAsString call after it throws.
                        JsonObject jsonObject = tagArray.get(i).getAsJsonObject();
                        CommTapBean commTapBean = new CommTapBean();
                        commTapBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                        commTapBean.setCategoryId(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        commTapBean.setTagName(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        commTapBean.setCalcDimension(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
                        listC.add(commTapBean);
                    }
                    tagBeans.addAll(listC);
                }
                isLoading = false;
                // For example, two tags from jsonData and three from the reply give five fragments
                // and five titles, in that order, so tab i shows fragment i.
                List<String> names = new ArrayList<>();
                for (CommTapBean tagBean : tagBeans) {
                    fragments.add(QQMusicPlayListFragment.newInstance(tagBean.getCalcDimension(),  tagBean.getCategoryId()));
                    names.add(tagBean.getTagName());
                }
                // Setting the adapter and binding the tab layout touch views, so both run on the
                // UI thread, and the tab layout is bound only after the adapter exists.
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        vp.setAdapter(new HomePageAdapter(getChildFragmentManager(), fragments, names));
                        tl.setViewPager(vp);
                    }
                });

            } else {
                isLoading = false;
                // Checks hostActivity first, since the reply can arrive when there is no host
                // activity to post to.
                if (hostActivity != null) {
                    hostActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }

        }
    });

    public void parseJsonData() {
        final List<CommTapBean> list = new ArrayList<CommTapBean>();

        JsonParser jsonParser = new JsonParser();
        // jsonData must parse as a JSON array of objects; getAsJsonArray throws on anything else.
        JsonArray jsonArray = jsonParser.parse(jsonData).getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
            CommTapBean commTapBean = new CommTapBean();
            commTapBean.setSource(StringDecoder.decode(new byte[]{}, ""));
            commTapBean.setCategoryId(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            commTapBean.setTagName(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            commTapBean.setCalcDimension(jsonObject.get(StringDecoder.decode(new byte[]{}, "")).getAsString());
            list.add(commTapBean);
        }
        tagBeans.addAll(list);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_qq_music_list;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without arguments source stays null.
        if (getArguments() != null) {
            source = getArguments().getString(ARG_KEY);
        }

        // The dialog is built once per view; confirm retries the load and cancel closes the whole
        // host activity, not only this fragment.
        loadingDialog = new ConfirmDialog(hostActivity);
        loadingDialog.setOnActionListener(new ConfirmDialog.OnActionListener() {
            @Override
            public void onConfirm() {
                loadData();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                loadingDialog.dismiss();
                hostActivity.finish();
            }
        });

        loadData();
    }
}
