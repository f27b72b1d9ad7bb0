/*
 * Shows a MusicTabFragment inside the shared normal-frame layout and hands it a string taken from
 * the launching intent. getLayoutId supplies the layout that initData then searches for its back
 * button and content container. initData reads the extra and packs it into the fragment's
 * arguments. It then places the fragment into content_layout and binds the back button to a
 * FinishClickListener built with this activity.
 */
package com.selrotro.lib.smart.assistant.music.ui.mine.collect;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.music.R;

import runtime.jvm.internal.StringUtils2;

import app.ui.base.FragmentSwitchActivity;
import app.music.listener.FinishClickListener;
import app.music.listener.MusicTabFragment;

import selbevia.obfuscator.StringDecoder;

public final class CollectListActivity extends FragmentSwitchActivity {
  public static final int DEFAULT_MODE;

  public ImageView backButton;

  /**
   * Starts empty and is replaced in initData by the intent extra, or by "" when that lookup yields
   * nothing.
   */
  public String keyword = "";

  static {
    DEFAULT_MODE = 0;
  }


  @Override
  public int getLayoutId() {
    return R.layout.base_activity_frament_normal;
  }

  @Override
  public void initData() {
    backButton = (ImageView) findViewById(R.id.normal_back);



    TextView title = (TextView) findViewById(R.id.title);



    LinearLayout layout = (LinearLayout) findViewById(R.id.content_layout);



    // The extra's key and the bundle key below both come from StringDecoder, and "" is passed as
    // the fallback to orDefault.
    keyword= StringUtils2.orDefault(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "")),"");

    Fragment fragment = new MusicTabFragment();



    Bundle bundle = new Bundle();



    bundle.putString(StringDecoder.decode(new byte[]{}, ""),keyword);

    // Arguments are attached before switchFragment so they are in place when the fragment is
    // added.
    fragment.setArguments(bundle);
    switchFragment(fragment, R.id.content_layout,false);


   //设置返回按钮功能
   backButton.setOnClickListener(new FinishClickListener(this));



  }

}
