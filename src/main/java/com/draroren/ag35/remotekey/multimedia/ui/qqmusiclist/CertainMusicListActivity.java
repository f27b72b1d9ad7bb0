package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import appcore.remote.common.module.media.ResIds;
import com.selrotro.lib.smart.assistant.R;
import support.ui.activity.BaseActivity;

import uikit.fragment.host.FragmentStackManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draroren.ag35.remotekey.multimedia.bean.CommTapBean;
import com.draroren.ag35.remotekey.multimedia.ui.test.TestActivity;

import selbevia.obfuscator.StringDecoder;

public class CertainMusicListActivity extends BaseActivity {

    @BindView(ResIds.backButtonId)
    public ImageView baseBack;
    @BindView(ResIds.titleId)
    public TextView baseTitle;
    @BindView(ResIds.fragmentLayId)
    public LinearLayout fragmentLay;
    @BindView(ResIds.containerId)
    public ConstraintLayout container;
    public CommTapBean commTapBean;
    public QQMusicPlayListFragment musicListFragment;

    @OnClick({ResIds.backButtonId, ResIds.titleId})
    public void onClick(View view) {
        if (view.getId() == ResIds.backButtonId) {
            finish();
        } else if (view.getId() == ResIds.titleId) {
            startActivity(new Intent(view.getContext(), TestActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certain_music_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            commTapBean = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            if (commTapBean != null) {
                baseTitle.setText(commTapBean.getTagName());
                FragmentStackManager supportFragmentManager = getFragmentStackManager();
                if (savedInstanceState != null) {
                    musicListFragment = (QQMusicPlayListFragment) supportFragmentManager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    if (musicListFragment == null) {
                        musicListFragment = QQMusicPlayListFragment.newInstance(commTapBean.getTagName(), commTapBean.getCategoryId());
                        loadFragment(musicListFragment, ResIds.fragmentLayId, true);
                    } else {
                        loadFragment(musicListFragment, ResIds.fragmentLayId, true);
                    }
                } else {
                    musicListFragment = QQMusicPlayListFragment.newInstance(commTapBean.getTagName(), commTapBean.getCategoryId());
                    loadFragment(musicListFragment, ResIds.fragmentLayId, true);
                }
                musicListFragment.setNeedReload(true);
            }
        }
    }
}
