/*
 * Shows a test screen that, in initData, puts a CategoryFragment, a MusicHomeFragment and a
 * PlayerFragment into three containers of its layout through switchFragment.
 */
package com.selrotro.lib.smart.assistant.music.ui.home;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.player.ui.PlayerFragment;
import app.ui.base.FragmentSwitchActivity;
import app.music.tag.response.CategoryFragment;
import app.music.tag.response.MusicHomeFragment;

import selbevia.obfuscator.StringDecoder;

public final class TestMainActivity
  extends FragmentSwitchActivity
{
  @Override
  public int getLayoutId()
  {
    return 2131493361;
  }

  @Override
  public void initData()
  {
    LinearLayout localLinearLayout1 = (LinearLayout)findViewById(2131298376);
    byte[] arrayOfByte1 = new byte[0];
    StringDecoder.decode(arrayOfByte1, "");
    StringDecoder.decode(new byte[0], "");
    LinearLayout localLinearLayout2 = (LinearLayout)findViewById(2131297675);
    byte[] arrayOfByte2 = new byte[0];
    StringDecoder.decode(arrayOfByte2, "");
    StringDecoder.decode(new byte[0], "");

    // An empty Bundle is set so that this fragment has non-null arguments.
    CategoryFragment localCategoryFragment = new CategoryFragment();
    localCategoryFragment.setArguments(new Bundle());
    switchFragment(localCategoryFragment, 2131298376, false);

    MusicHomeFragment localMusicHomeFragment = new MusicHomeFragment();
    localMusicHomeFragment.setArguments(new Bundle());
    switchFragment(localMusicHomeFragment, 2131297675, false);

    // Unlike the two fragments above, the player fragment is added without any arguments being
    // set.
    switchFragment(new PlayerFragment(), 2131296440, false);
  }
}
