package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import app.res.lib.core.ids.CommonIds;
import com.selrotro.lib.smart.assistant.R;
import support.ui.activity.BaseActivity;

import androidx.fragment.app.FragmentManager;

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

/**
 * <p>
 * 某个分类下的列表页面
 * </p>
 */
public class CertainMusicListActivity extends BaseActivity {

    @BindView(CommonIds.fragment)
    public LinearLayout fragmentLay;

    @BindView(CommonIds.base_back)
    public ImageView baseBack;

    @BindView(CommonIds.base_title)
    public TextView baseTitle;

    @BindView(CommonIds.container)
    public ConstraintLayout container;

    public CommTapBean tapBean;

    public MusicPlayListFragment musicFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certain_music_list);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (null != intent) {
            tapBean = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));

            if (null != tapBean) {
                baseTitle.setText(tapBean.getTagName());
                FragmentManager fm = getSupportFragmentManager();

                if (null != savedInstanceState) {
                    musicFragment = (MusicPlayListFragment) fm.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    if (null != musicFragment) {
                        showFragment(musicFragment, CommonIds.fragment, true);
                    } else {
                        musicFragment = MusicPlayListFragment.newInstance(tapBean.getTagName(), tapBean.getCategoryId());
                        showFragment(musicFragment, CommonIds.fragment, true);
                    }
                } else {
                    musicFragment = MusicPlayListFragment.newInstance(tapBean.getTagName(), tapBean.getCategoryId());
                    showFragment(musicFragment, CommonIds.fragment, true);
                }
                musicFragment.setHostedInActivity(true);
            }

        }


    }

    @OnClick({CommonIds.base_back, CommonIds.base_title})
    public void onClick(View view) {
        if (view.getId() == CommonIds.base_back) {
            finish();
        }else if(view.getId() == CommonIds.base_title){
            startActivity(new Intent(view.getContext(), TestActivity.class));
        }
    }
}
