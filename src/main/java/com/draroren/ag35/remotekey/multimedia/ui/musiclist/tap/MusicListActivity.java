/*
 * Hosts a titled music list with a search box. onCreate shows a MusicListFragment2 built from the
 * intent's title, and bindSearchListeners swaps in a MusicSearchListFragment when the keyboard's
 * search action fires. Emptying the search box, either by typing or through the delete icon, pops
 * the back stack when a search fragment is found and restores the title. ivXimalogo and the title
 * take turns: ivXimalogo is shown while search results are up and the title otherwise. onKeyDown
 * switches back to the title on any key.
 */
package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import app.res.lib.core.ids.StyleIds;
import com.selrotro.lib.smart.assistant.R;
import app.res.lib.core.ids.Permissions.KeyboardUtils;
import support.ui.activity.BaseActivity;

import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import selbevia.obfuscator.StringDecoder;

/**
 * <p>
 * 搜索
 * 音乐列表
 * </p>
 */
public class MusicListActivity extends BaseActivity {

    /**
     * Set only when restoring from saved state; on a fresh start the new fragment goes straight to
     * showFragment without being stored here.
     */
    public MusicListFragment2 listFragment;

    /**
     * Refreshed by a tag lookup each time the search action or the text watcher runs, so it holds
     * whatever fragment currently has that tag, or null.
     */
    public MusicSearchListFragment searchFragment;

    @BindView(R.id.fragment)
    public LinearLayout fragmentLay;

    @BindView(R.id.base_back)
    public ImageView baseBack;

    @BindView(R.id.base_title)
    public TextView baseTitle;

    @BindView(R.id.iv_search)
    public ImageView ivSearch;

    @BindView(R.id.et_search_input)
    public EditText etSearchInput;

    @BindView(R.id.iv_del)
    public ImageView ivDel;

    @BindView(R.id.search_lay)
    public LinearLayout searchLay;

    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.iv_ximalogo)
    public ImageView ivXimalogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (null != intent) {
            String title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            baseTitle.setText(title);
            FragmentManager fm = getSupportFragmentManager();
            // After recreation the FragmentManager restores the list fragment itself, so it is
            // found by tag instead of being built again.
            if (null != savedInstanceState) {
                listFragment = (MusicListFragment2) fm.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                showFragment(listFragment, R.id.fragment, true);
            } else {
                showFragment(MusicListFragment2.newInstance(
                    title
                ), R.id.fragment, true);
            }
            bindSearchListeners();
        }

    }

    /**
     * 根据键入内容查找搜索内容
     */
    public void bindSearchListeners() {
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is handled; every other action goes to default and does
                // nothing.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        //1.隐藏键盘
                        KeyboardUtils.hideSoftInput(v);

                        FragmentManager fm = getSupportFragmentManager();
                        // An existing search fragment is reused and given the new query. Otherwise
                        // a new one is created with the query and the style_base string as
                        // arguments. Each search therefore either re-queries or creates a
                        // fragment, never both.
                        searchFragment = (MusicSearchListFragment) fm.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                        //2.执行查询
                        if (null != searchFragment) {
                            showFragment(searchFragment, R.id.fragment, true);
                            searchFragment.search(etSearchInput.getText().toString(), getString(StyleIds.style_base));
                            //3.切换显示搜索fragment
                            ivXimalogo.setVisibility(View.VISIBLE);
                            baseTitle.setVisibility(View.GONE);
                        } else {
                            //3.切换显示搜索fragment
                            showFragment(MusicSearchListFragment.newInstance(etSearchInput.getText().toString(), getString(StyleIds.style_base)), R.id.fragment, true);

                            ivXimalogo.setVisibility(View.VISIBLE);
                            baseTitle.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false tells the framework the action was not consumed, so the editor's
                // default handling for it still runs.
                return false;
            }
        });

        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The field's text is checked after every edit: any character shows ivDel, and an
                // empty field hides it and leaves the search view.
                if (etSearchInput.getText().length() > 0) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps ivDel's space in the layout while it is
                    // hidden.
                    ivDel.setVisibility(View.INVISIBLE);
                    FragmentManager fm = getSupportFragmentManager();
                    searchFragment = (MusicSearchListFragment) fm.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    if (null != searchFragment) {
                        // popBackStack is asynchronous and pops the most recent back-stack entry;
                        // it returns to the list only if showing the search fragment added such an
                        // entry.
                        fm.popBackStack();
                    }
                    ivXimalogo.setVisibility(View.GONE);
                    baseTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * base_title is bound to this handler too but has no branch, so tapping the title does
     * nothing.
     */
    @OnClick({R.id.base_back, R.id.base_title, R.id.iv_del})
    public void onClick(View view) {

        int vId = view.getId();
        if (vId == R.id.base_back) {
            hideKeyboard();
            finish();
        } else if (vId == R.id.iv_del) {
            // Clearing the text fires afterTextChanged with an empty field, which hides ivDel and
            // leaves the search view; the delete icon works entirely through that watcher.
            etSearchInput.setText("");
        }
    }

    /**
     * Runs for every key, including back, before the default handling, so the title is restored
     * whatever the key press does next.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ivXimalogo.setVisibility(View.GONE);
        baseTitle.setVisibility(View.VISIBLE);

        return super.onKeyDown(keyCode, event);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                StringDecoder.decode(new byte[]{}, ""));
        View view = getCurrentFocus();
        // With nothing focused, a new View is created only to have something to take a window
        // token from.
        if (view == null) view = new View(this);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
