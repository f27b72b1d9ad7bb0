/*
 * Shows music categories as tabs in a MyTabLayout, with an icon on each side of it. initView takes
 * the activity-scoped CategoryViewModel, binds the views, lets CategoryResponseHandler react to
 * the categories LiveData, and turns each tab selection into a selectCategory call. Category
 * loading is started by observing the LiveData that loadCategories returns, once in initView and
 * again when a result comes back for request code 0.
 */
package app.music.tag.response;

import com.selrotro.lib.smart.assistant.music.R;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.ui.home.MyTabLayout;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;

import selbevia.obfuscator.StringDecoder;

public final class CategoryFragment extends BaseFragment {
    public static final int $stable = 0;
    /**
     * Request code matched in onActivityResult; a result carrying 0 triggers a category reload.
     */
    public static final int REQUEST_CODE = 0;
    public CategoryViewModel viewModel;
    public MyTabLayout tabLayout;
    public ImageView leftIcon;
    public ImageView rightIcon;

    /**
     * Returns the bound view, or null before initView has assigned it; callers here use the result
     * straight away, so they must run after initView.
     */
    public final ImageView getRightIcon() {
        ImageView imageView = this.rightIcon;
        if (imageView != null) {
            return imageView;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final MyTabLayout getTabLayout() {
        MyTabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            return tabLayout;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    public final CategoryViewModel getCategoryViewModel() {
        CategoryViewModel categoryViewModel = this.viewModel;
        if (categoryViewModel != null) {
            return categoryViewModel;
        }
        StringDecoder.decode(new byte[]{}, "");
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView() {
        // Scoped to the activity, so fragments of the same activity asking for CategoryViewModel
        // get the same instance and its LiveData.
        ViewModel model = new ViewModelProvider(requireActivity()).get(CategoryViewModel.class);
        StringDecoder.decode(new byte[]{}, "");
        CategoryViewModel categoryViewModel = (CategoryViewModel) model;
        StringDecoder.decode(new byte[]{}, "");
        this.viewModel = categoryViewModel;
        View findViewById = this.rootView.findViewById(R.id.categoryLayout);
        StringDecoder.decode(new byte[]{}, "");
        MyTabLayout myTabLayout = (MyTabLayout) findViewById;
        StringDecoder.decode(new byte[]{}, "");
        this.tabLayout = myTabLayout;
        View findViewById2 = this.rootView.findViewById(R.id.setting);
        StringDecoder.decode(new byte[]{}, "");
        ImageView imageView = (ImageView) findViewById2;
        StringDecoder.decode(new byte[]{}, "");
        this.leftIcon = imageView;
        View findViewById3 = this.rootView.findViewById(R.id.search);
        StringDecoder.decode(new byte[]{}, "");
        ImageView imageView2 = (ImageView) findViewById3;
        StringDecoder.decode(new byte[]{}, "");
        this.rightIcon = imageView2;
        // Tied to the view lifecycle, so the handler stops receiving updates once the fragment's
        // view is destroyed.
        getCategoryViewModel().categories.observe(getViewLifecycleOwner(), new CategoryResponseHandler(this));
        getTabLayout().setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // The tab position is used directly as a list index, so tabs must be in the same
                // order as the loaded list: tab 2 selects datas.get(2).
                ApiResponse<ArrayList<CommCategory>> response = CategoryFragment.this.getCategoryViewModel().categories.getValue();
                ArrayList<CommCategory> datas = response == null ? null : response.getDatas();
                // Before any response arrives, or with an empty list, a tab tap changes nothing.
                if (datas != null && datas.size() > 0) {
                    CategoryViewModel categoryViewModel2 = CategoryFragment.this.getCategoryViewModel();
                    CommCategory commCategory = datas.get(i);
                    StringDecoder.decode(new byte[]{}, "");
                    categoryViewModel2.selectCategory(commCategory);
                }
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        // loadCategories returns a mapped LiveData whose mapping only runs while it is observed,
        // so this observer is what lets the result flow through; it is tied to the fragment rather
        // than its view.
        getCategoryViewModel().loadCategories().observe(this, NoOpConsumerA.INSTANCE);
        getRightIcon().setOnClickListener(new SearchClickListener(this));
        ImageView imageView3 = this.leftIcon;
        if (imageView3 == null) {
            StringDecoder.decode(new byte[]{}, "");
            imageView3 = null;
        }
        imageView3.setOnClickListener(new CategorySetClickListener(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 0 reloads; the result code and intent are not inspected.
        if (i == 0) {
            getCategoryViewModel().loadCategories().observe(this, NoOpConsumerB.INSTANCE);
        }
    }
}
