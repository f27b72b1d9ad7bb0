/*
 * Shows an about screen: it inflates the layout, wires the back button and two rows to click
 * listeners, and fills in the title, the version text and the push registration ID. Any failure
 * during this setup, checked or not, reaches the caller unchanged through rethrow.
 */
package com.selrotro.lib.smart.assistant.app.about.shortcut.settings.us;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.selrotro.lib.smart.assistant.R;

import selbevia.obfuscator.StringDecoder;

public final class UsAct extends AppCompatActivity {

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.layout_about);

      findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(this));

      ((TextView) findViewById(R.id.tvTitle)).setText(StringDecoder.decode(new byte[]{}, ""));

      // getPackageInfo declares the checked NameNotFoundException, which the catch below passes on
      // without onCreate declaring it.
      final String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      ((TextView) findViewById(R.id.tvAppVersion)).setText(
          StringDecoder.decode(new byte[]{}, "") + versionName);
      final TextView RIDView = findViewById(R.id.tvRegistrationID);
      RIDView.setText(JPushInterface.getRegistrationID(this));

      findViewById(R.id.layoutIntroduction).setOnClickListener(new AboutClickListener1(this));
      findViewById(R.id.layoutPrivatePolicy).setOnClickListener(new AboutClickListener2(this));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // 不声明受检异常（如 NameNotFoundException）而直接抛出
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
