package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.voice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import selbevia.obfuscator.StringDecoder;

public final class VoiceSettingAct extends AppCompatActivity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      final FragmentManager supportFragmentManager = getSupportFragmentManager();
      final BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
      transaction.OooOOOo = true;
      transaction.OooOOO0(android.R.id.content, new SettingsFragment(), null);
      transaction.OooO0oO();
      StringDecoder.decode(new byte[]{}, "");
    }
  }
}
