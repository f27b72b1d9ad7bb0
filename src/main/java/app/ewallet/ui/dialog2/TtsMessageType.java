package app.ewallet.ui.dialog2;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.MyTabLayout;

/** Shows which of MyTabLayout's titled tabs is chosen: its title is selected and bold. */
public class TtsMessageType implements TabLayout.OnTabSelectedListener {
    public final MyTabLayout layout;

    public TtsMessageType(MyTabLayout layout) {
        this.layout = layout;
    }

    private static void mark(TabLayout.Tab tab, boolean selected) {
        if (tab.getCustomView() == null) {
            return;
        }
        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
        title.setSelected(selected);
        title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mark(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mark(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
