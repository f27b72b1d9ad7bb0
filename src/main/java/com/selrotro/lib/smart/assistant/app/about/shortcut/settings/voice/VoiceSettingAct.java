/*
 * Hosts a SettingsFragment that fills the whole activity content.
 */
package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.voice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.settings.form.SettingsFragment;
import androidx.fragment.app.FragmentManager;

import selbevia.obfuscator.StringDecoder;

public final class VoiceSettingAct extends AppCompatActivity {
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager restores the existing fragment itself, so replacing it
    // again would create a second instance.
    if (savedInstanceState == null) {
      final FragmentManager supportFragmentManager = getSupportFragmentManager();
      final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
      // Lets the fragment manager optimize the operations of this transaction before running them.
      transaction.setReorderingAllowed(true);
      transaction.replace(android.R.id.content, new SettingsFragment(), null);
      transaction.commit();
      StringDecoder.decode(new byte[]{}, "");
    }
  }
}
