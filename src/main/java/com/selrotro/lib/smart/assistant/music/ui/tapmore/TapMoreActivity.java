/*
 * Hosts a category pager in this screen. initData reads a string extra from the launching intent
 * into extraJson, parses it as JSON only when it is non-empty, and passes the same string
 * unchanged to a new CategoryPagerFragment through its arguments bundle. It then shows that
 * fragment in the container and attaches a back-click listener to the close button. getLayoutId
 * supplies the layout resource for the screen.
 */
package com.selrotro.lib.smart.assistant.music.ui.tapmore;

import com.selrotro.lib.smart.assistant.music.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;

import java.lang.reflect.Type;

import app.ui.base.FragmentSwitchActivity;
import app.music.tag.ui.BackClickListener;
import app.music.tag.ui.CategoryBeanTypeToken;
import app.music.tag.ui.CategoryPagerFragment;
import app.album.appbar.JsonUtils;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class TapMoreActivity extends FragmentSwitchActivity {
    public static final int INITIAL_STATE = 0;
    public ImageView closeButton;
    /**
     * Holds the string read from the intent in initData; the same value is forwarded to the pager
     * fragment.
     */
    public String extraJson = "";

    @Override
    public void initData() {
        View viewFindViewById = findViewById(2131297138);
        this.closeButton = (ImageView) viewFindViewById;
        View viewFindViewById2 = findViewById(2131299071);
        TextView textView = (TextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.fcontainer);
        LinearLayout linearLayout = (LinearLayout) viewFindViewById3;
        String extra = StringUtils2.valueOrDefault(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "")), "");
        this.extraJson = extra;
        // An empty string skips parsing, so a missing extra never reaches the JSON parser.
        if (extra.length() > 0) {
            Type type = new CategoryBeanTypeToken().getType();
            CommCategory commCategory = (CommCategory) JsonUtils.fromJson(this.extraJson, type);
        }
        String str = this.extraJson;
        Fragment categoryPagerFragment = new CategoryPagerFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the raw string rather than the parsed object, so it does its own
        // reading.
        bundle.putString(StringDecoder.decode(new byte[]{}, ""), str);
        categoryPagerFragment.setArguments(bundle);
        switchFragment(categoryPagerFragment, R.id.fcontainer, false);
        ImageView imageView = this.closeButton;
        // Clicks on the close icon go to BackClickListener, which is built around this activity.
        imageView.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_earned_coins;
    }
}
