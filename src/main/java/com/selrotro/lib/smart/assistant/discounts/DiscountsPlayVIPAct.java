package com.selrotro.lib.smart.assistant.discounts;

import app.module.feature.base.shared.common.Drawables;
import app.module.feature.base.shared.common.Ids;
import app.module.feature.base.shared.common.Layouts;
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
    public int variant;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.discountsPlayVip);

        ImmersionBar.with(this).init();

        variant = getIntent()
                .getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);

        ((ImageView) findViewById(Ids.vipBack)).setOnClickListener(v -> {
            finish();
        });

        ConstraintLayout cover = findViewById(Ids.vipRoot);
        ImageView cover2 = findViewById(Ids.vipBanner);
        RecyclerView list = findViewById(Ids.vipList);
        list.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        VipItemAdapter adapter;
        if (variant == 0) {
            cover.setBackgroundResource(Drawables.vipBackgroundDefault);
            cover2.setBackgroundResource(Drawables.vipBannerDefault);
            adapter = new VipItemAdapter(VipItems.Companion.getPrimaryItems());
        } else {
            cover.setBackgroundResource(Drawables.vipBackgroundOther);
            cover2.setBackgroundResource(Drawables.vipBannerOther);
            adapter = new VipItemAdapter(VipItems.Companion.getSecondaryItems());
        }
        list.setAdapter(adapter);
    }
}
