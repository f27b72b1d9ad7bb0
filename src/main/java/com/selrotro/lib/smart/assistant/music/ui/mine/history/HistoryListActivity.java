/*
 * Shows a TabPagerFragment inside the shared normal-frame layout under a title set from a decoded
 * string. Unlike the collect list screen, it reads nothing from the intent: the fragment's single
 * argument is always an empty string. The back button is bound to a HistoryBackClickListener built
 * with this activity. The title is set before the fragment is switched in.
 */
package com.selrotro.lib.smart.assistant.music.ui.mine.history;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.music.R;

import app.ui.base.FragmentSwitchActivity;
import app.album.track.listener.HistoryBackClickListener;
import app.album.track.listener.TabPagerFragment;

import selbevia.obfuscator.StringDecoder;

public final class HistoryListActivity extends FragmentSwitchActivity {
  public static final int DEFAULT_MODE;

   // 返回按钮
  public ImageView backButton;

  public TextView titleView;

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



     titleView = (TextView) findViewById(R.id.title);




     LinearLayout layout = (LinearLayout) findViewById(R.id.content_layout);
     //设置标题
     titleView.setText(StringDecoder.decode(new byte[]{}, ""));
     Fragment fragment = new TabPagerFragment();


     //设置参数
     Bundle bundle = new Bundle();




     // The value stored under the decoded key is a literal empty string, so every launch gives the
     // fragment the same argument.
     bundle.putString(StringDecoder.decode(new byte[]{}, ""),"");

     // setArguments runs before switchFragment so the arguments exist when the fragment is
     // attached.
     fragment.setArguments(bundle);
     switchFragment(fragment, R.id.content_layout,false);


     //设置返回按钮功能
     backButton.setOnClickListener(new HistoryBackClickListener(this));



   }
}
