/*
 * Shows a tabbed music list whose tabs come from a tag request to the Ximalaya open SDK. initView
 * reads the category from the arguments, prepares a retry dialog and calls loadTags, which builds
 * request parameters from the category and calls CommonRequest.getTags. On success, each returned
 * tag becomes a CommTapBean and then a MusicPlayListFragment, and the titles and fragments are
 * handed to the SlidingTabLayout bound to the ViewPager. The request and its callback share the
 * loading flag and the tagRequest field: while loading is set, further calls return at once, and
 * an older callback is cancelled before a new one replaces it.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import app.res.lib.core.ids.StyleIds;
import com.selrotro.lib.smart.assistant.R;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import com.draroren.ag35.remotekey.multimedia.widget.dialog.RetryDialog;
import com.draroren.ag35.remotekey.multimedia.net.CancelableCallback;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.draroren.ag35.remotekey.multimedia.bean.CommTapBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public class MusicListFragment2 extends LazyLoadFragment {
    /**
     * Key under which newInstance stores the tag and initView reads it back into category.
     */
    public static final String ARG_TAG = StringDecoder.decode(new byte[]{}, "");
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tl;
    @BindView(R.id.view_pager)
    public ViewPager vp;

    /**
     * Callback of the latest tag request, kept so a new request or onDestroyView can cancel it.
     */
    public CancelableCallback<TagList> tagRequest;

    public String category;
    /**
     * tapBeans and fragments are refilled together on each successful load, so fragment i belongs
     * to bean i.
     */
    public List<CommTapBean> tapBeans =new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set at the start of loadTags and cleared in both callbacks, so a second call made meanwhile
     * does nothing.
     */
    public boolean loading = false;
    public RetryDialog loadingDialog;
    //为SmartRefreshLayout 设置全局默认样式
    static {
        // Runs once when the class loads and sets process-wide defaults, so SmartRefreshLayout
        // instances created afterwards, in any screen, get these header and footer styles.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The first color fills the header background and the second is its accent.
                layout.setPrimaryColorsId(android.R.color.transparent,R.color.refresh_accent);
                return new ClassicsHeader(context).setEnableLastTime(false);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(20);
            }
        });
    }
    public static MusicListFragment2 newInstance(String tag) {
        MusicListFragment2 fragment = new MusicListFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.music_list_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // category is only set when arguments exist, and newInstance always supplies them.
        if (getArguments()!=null){
            category = getArguments().getString(ARG_TAG,"");
        }

        // One dialog is reused for every failed load: retry runs loadTags again, while cancel
        // closes the whole host activity.
        loadingDialog = new RetryDialog(hostActivity);
        loadingDialog.setOnActionListener(new RetryDialog.OnActionListener() {
            @Override
            public void onRetry() {
                loadTags();
                loadingDialog.dismiss();
            }
            @Override
            public void onCancel() {
                loadingDialog.dismiss();
                hostActivity.finish();
            }
        });
        loadTags();
        // A height of zero hides the tab indicator.
        tl.setIndicatorHeight(0);
    }

    public final void loadTags(){
        if (loading){
            return;
        }
        loading =true;
        Map<String,String> tagParams = new HashMap<>();
        // Two category values each add one extra parameter and any other category adds none; the
        // parameter added after this applies to every request.
        if (category.equals(StringDecoder.decode(new byte[]{}, ""))){
            tagParams.put(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
        }else if(category.equals(StringDecoder.decode(new byte[]{}, ""))){
            tagParams.put(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
        }
        tagParams.put(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
        if (tagRequest!=null){
            tagRequest.cancel();
        }
        CommonRequest.getTags(tagParams, tagRequest = new CancelableCallback<TagList>(new IDataCallBack<TagList>() {
            @Override
            public void onSuccess(TagList tagList) {
                // An empty result, or a fragment that is no longer attached, leaves the current
                // tabs as they are, but loading is still cleared below.
                if (tagList!=null && tagList.getTagList()!=null && tagList.getTagList().size()!=0
                        && hostActivity!=null && isAdded()){
                    tapBeans.clear();
                    fragments.clear();
                    for (int i = 0 ; i < tagList.getTagList().size() ; i++){
                        // Every bean gets the same category id, read back from the request
                        // parameters, so the tabs differ only by tag name.
                        tapBeans.add(new CommTapBean(tagParams.get(StringDecoder.decode(new byte[]{}, "")),tagList.getTagList().get(i).getTagName(), StringDecoder.decode(new byte[]{}, ""),hostActivity.getString(StyleIds.styleBase)));
                    }
                    List<String> titles = new ArrayList<>();
                    for (CommTapBean item : tapBeans){
                        fragments.add(MusicPlayListFragment.newInstance(item.getTagName(),item.getCategoryId()));
                        titles.add(item.getTagName());
                    }
                    // titles and fragments share one order, so three tags give three tabs, with
                    // tab 0 showing the first tag and its fragment.
                    tl.setViewPager(vp,titles.toArray(new String[titles.size()]),hostActivity,fragments);

                }
                loading = false;
            }

            @Override
            public void onError(int i, String s) {
                // The flag is cleared before the dialog appears, so the loadTags call in onRetry
                // is not blocked.
                loading = false;
                if (loadingDialog!=null){
                    loadingDialog.show();
                    loadingDialog.setMessage(s);
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // onSuccess writes to tl, vp and hostActivity, and these belong to the view that is now
        // destroyed.
        if (tagRequest!=null){
            tagRequest.cancel();
        }
    }
}
