/*
 * Displays a VIP screen whose look and item list depend on an int extra from the launching Intent.
 * A value of 0 picks the default background, banner and primary items, and any other value picks
 * the other background, banner and secondary items, shown in a two-column grid.
 */
package com.selrotro.lib.smart.assistant.discounts;

import com.selrotro.lib.smart.assistant.R;
import app.module.feature.base.shared.common.VipItemAdapter;
import app.module.feature.base.shared.common.VipItems;

import support.ui.activity.BaseActivity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsPlayVIPAct extends BaseActivity {
    /**
     * Read from the Intent in onCreate, with 0 as the default when the extra is absent.
     */
    public int variant;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discounts_play_vip);

        // Applies ImmersionBar's default system-bar styling to this activity.
        ImmersionBar.with(this).init();

        variant = getIntent()
                .getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);

        ((ImageView) findViewById(R.id.vip_back)).setOnClickListener(v -> {
            finish();
        });

        ConstraintLayout cover = findViewById(R.id.vip_root);
        ImageView cover2 = findViewById(R.id.vip_banner);
        RecyclerView list = findViewById(R.id.vip_list);
        // Two spans in a vertical list lay the items out two per row.
        list.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        VipItemAdapter adapter;
        // Only exactly 0 selects the default set; negative and positive values alike fall to the
        // other branch.
        if (variant == 0) {
            cover.setBackgroundResource(R.drawable.vip_background_default);
            cover2.setBackgroundResource(R.drawable.vip_banner_default);
            adapter = new VipItemAdapter(VipItems.Companion.getPrimaryItems());
        } else {
            cover.setBackgroundResource(R.drawable.vip_background_other);
            cover2.setBackgroundResource(R.drawable.vip_banner_other);
            adapter = new VipItemAdapter(VipItems.Companion.getSecondaryItems());
        }
        list.setAdapter(adapter);
    }
}
