/*
 * Shows the play list of one category: onCreate reads a CommTapBean from the launching intent,
 * puts its tag name in the title and places a QQMusicPlayListFragment, built from that tag name
 * and category id, in the fragment container. After recreation the fragment is first looked up by
 * tag in the fragment stack manager, and a new one is built only if none is found. The back button
 * closes the screen and the title opens TestActivity.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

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

    @BindView(R.id.base_back)
    public ImageView baseBack;
    @BindView(R.id.base_title)
    public TextView baseTitle;
    @BindView(R.id.fragment)
    public LinearLayout fragmentLay;
    @BindView(R.id.container)
    public ConstraintLayout container;
    /**
     * Filled from the intent extra in onCreate; when the extra is absent it stays null, no
     * fragment is loaded and the title keeps the layout's text.
     */
    public CommTapBean commTapBean;
    public QQMusicPlayListFragment musicListFragment;

    @OnClick({R.id.base_back, R.id.base_title})
    public void onClick(View view) {
        if (view.getId() == R.id.base_back) {
            finish();
        } else if (view.getId() == R.id.base_title) {
            startActivity(new Intent(view.getContext(), TestActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certain_music_list);
        // Must follow setContentView because binding looks views up in the inflated layout; until
        // it runs, baseTitle and the other bound fields are null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            commTapBean = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            if (commTapBean != null) {
                baseTitle.setText(commTapBean.getTagName());
                FragmentStackManager supportFragmentManager = getFragmentStackManager();
                // On recreation the fragment manager may already hold the earlier list fragment,
                // so the restored instance is reused instead of building another.
                if (savedInstanceState != null) {
                    musicListFragment = (QQMusicPlayListFragment) supportFragmentManager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    if (musicListFragment == null) {
                        musicListFragment = QQMusicPlayListFragment.newInstance(commTapBean.getTagName(), commTapBean.getCategoryId());
                        loadFragment(musicListFragment, R.id.fragment, true);
                    } else {
                        loadFragment(musicListFragment, R.id.fragment, true);
                    }
                } else {
                    musicListFragment = QQMusicPlayListFragment.newInstance(commTapBean.getTagName(), commTapBean.getCategoryId());
                    loadFragment(musicListFragment, R.id.fragment, true);
                }
                // Runs for both the reused and the new fragment, so each creation of this activity
                // marks the list for reloading.
                musicListFragment.setNeedReload(true);
            }
        }
    }
}
