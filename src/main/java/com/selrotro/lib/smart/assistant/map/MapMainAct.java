/*
 * Activity that runs the base setup, then sets one fixed layout resource as its content.
 */
package com.selrotro.lib.smart.assistant.map;

import android.os.Bundle;

import support.ui.activity.BaseActivity;

public final class MapMainAct
  extends BaseActivity
{
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2131493327);
  }
}
