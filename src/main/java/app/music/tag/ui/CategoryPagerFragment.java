/*
 * Shows a category's tags as a tab strip above a pager. initView reads the category as JSON from
 * the fragment arguments, parses it with CategoryTypeToken, creates the TagViewModel and looks up
 * the tab layout and pager views. When a category was parsed, it asks PlayerRepository for that
 * category's tags through one of two loaders, picked by the category name. The returned LiveData
 * is observed, and each result is handed to a TagListCallback that holds this fragment.
 */
package app.music.tag.ui;

import com.selrotro.lib.smart.assistant.music.R;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.flyco.tablayout.SlidingTabLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import app.album.appbar.JsonUtils;
import app.music.callback.PlayerRepository;
import app.ui.base.BaseFragment;
import base.lifecycle.BaseViewModel;
import base.lifecycle.ViewModelFactory;
import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class CategoryPagerFragment extends BaseFragment {
  public static final int FLAG_NONE = 0;
  public String categoryJson = "";
  public CommCategory category;
  public TagViewModel viewModel;
  public SlidingTabLayout tabLayout;
  public ViewPager viewPager;
  public final ArrayList<Fragment> fragments = new ArrayList<>();
  public ArrayList<CommTagBean> tagBeans = new ArrayList<>();
  public ArrayList<String> titles = new ArrayList<>();

  @Override public int getLayoutId() {
    return R.layout.fragment_category_pager;
  }

  @Override public void initView() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      categoryJson =
              StringUtils2.defaultIfNull(arguments.getString(StringDecoder.decode(new byte[]{}, "")),
                                         "");
    }
    // A missing or null argument leaves the JSON empty, so category stays null and no tags are
    // requested.
    if (categoryJson.length() > 0) {
      Type type = new CategoryTypeToken().getType();
      category = (CommCategory) JsonUtils.fromJson(categoryJson, type);
    }
    // The factory is built with this fragment as owner, so the view model is tied to this
    // fragment.
    BaseViewModel baseViewModel = new ViewModelFactory(this).create(TagViewModel.class);
    viewModel = (TagViewModel) baseViewModel;
    tabLayout =
            (SlidingTabLayout) rootView.findViewById(2131298442);
    viewPager =
            (ViewPager) rootView.findViewById(2131299165);
    if (category != null) {
      TagViewModel currentModel = viewModel;
      if (currentModel == null) {
        currentModel = viewModel;
      }
      StringUtils2.checkNotNull(category);
      Objects.requireNonNull(currentModel);
      LiveData data;
      // A category whose name equals the decoded constant is loaded with loadTagsForCategory. Any
      // other name goes through loadCategoryTags.
      if (StringUtils2.isEqual(category.getCategoryName(),
                               StringDecoder.decode(new byte[]{}, ""))) {
        data = PlayerRepository.instance.loadTagsForCategory(category);
      } else {
        data = PlayerRepository.instance.loadCategoryTags(category);
      }
      // The observer is bound to the view lifecycle owner, so results stop arriving once the
      // fragment's view is destroyed.
      data.observe(getViewLifecycleOwner(), new TagListCallback(CategoryPagerFragment.this));
    }
  }
}
