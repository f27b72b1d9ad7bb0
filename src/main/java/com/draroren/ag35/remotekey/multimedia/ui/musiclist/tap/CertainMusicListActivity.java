/*
 * Shows the list for one category. onCreate reads a CommTapBean from the launching intent, uses
 * its tag name as the screen title, and puts a MusicPlayListFragment built from that tag name and
 * category id into the fragment container. When the activity is recreated, it reuses the fragment
 * the FragmentManager already holds under its tag; otherwise it creates a new one. The back button
 * closes the screen and tapping the title opens TestActivity.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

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

    @BindView(R.id.fragment)
    public LinearLayout fragmentLay;

    @BindView(R.id.base_back)
    public ImageView baseBack;

    @BindView(R.id.base_title)
    public TextView baseTitle;

    @BindView(R.id.container)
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
            // If the intent lacks this parcel, tapBean stays null and nothing below runs, which
            // leaves the container empty and the title unset.
            tapBean = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));

            if (null != tapBean) {
                baseTitle.setText(tapBean.getTagName());
                FragmentManager fm = getSupportFragmentManager();

                // After recreation the FragmentManager may already hold the fragment, so it is
                // looked up first to keep a single instance instead of adding a duplicate.
                if (null != savedInstanceState) {
                    musicFragment = (MusicPlayListFragment) fm.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    if (null != musicFragment) {
                        loadFragment(musicFragment, R.id.fragment, true);
                    } else {
                        musicFragment = MusicPlayListFragment.newInstance(tapBean.getTagName(), tapBean.getCategoryId());
                        loadFragment(musicFragment, R.id.fragment, true);
                    }
                } else {
                    musicFragment = MusicPlayListFragment.newInstance(tapBean.getTagName(), tapBean.getCategoryId());
                    loadFragment(musicFragment, R.id.fragment, true);
                }
                // Runs on every path that sets musicFragment, so the fragment is told to reload
                // whether it is new or restored.
                musicFragment.markNeedReload(true);
            }

        }


    }

    /**
     * The generated CertainMusicListActivity_ViewBinding routes both clicks here through a
     * debouncing listener.
     */
    @OnClick({R.id.base_back, R.id.base_title})
    public void onClick(View view) {
        if (view.getId() == R.id.base_back) {
            finish();
        }else if(view.getId() == R.id.base_title){
            startActivity(new Intent(view.getContext(), TestActivity.class));
        }
    }
}
