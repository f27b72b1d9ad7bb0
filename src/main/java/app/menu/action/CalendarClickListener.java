package app.menu.action;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;

import o0000.OooOo0O.OooOOO0;

import selbevia.obfuscator.StringDecoder;

public final class CalendarClickListener
implements View.OnClickListener {
    public final SettingsFragment fragment;

    public CalendarClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        OooOOO0<Object>[] properties = SettingsFragment.delegates;
        StringDecoder.decode(new byte[]{}, "");
        fragment.startActivity(new Intent(fragment.requireContext(), CalendarMainAct.class));
    }
}
