/*
 * Lists music for a tag taken from the intent and lets the user search it. onCreate inflates the
 * layout, binds views, loads a QQMusicListFragment2 into the fragment container, reusing a tagged
 * instance after recreation, and then attaches the search listeners. The keyboard's search action
 * shows a QQMusicSearchListFragment for the typed text, reusing one the fragment manager already
 * holds; emptying the input pops the back stack when such a fragment exists, which returns to the
 * list. The delete icon clears the input and so goes through that same emptying path.
 */
package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import app.res.lib.core.ids.StyleIds;
import com.selrotro.lib.smart.assistant.R;
import com.blankj.utilcode.util.KeyboardUtils;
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import selbevia.obfuscator.StringDecoder;

public class QQMusicListActivity extends BaseActivity {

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
    @BindView(R.id.fragment)
    public LinearLayout fragmentLay;
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.iv_ximalogo)
    public ImageView ivXimalogo;

    /**
     * Assigned only when onCreate restores from saved state; on a fresh start the new instance
     * goes straight to loadFragment and is not stored here.
     */
    public QQMusicListFragment2 listFragment;
    /**
     * Refreshed by a tag lookup in both listeners; it stays null when the lookup finds nothing,
     * because a newly built search fragment is not stored here.
     */
    public QQMusicSearchListFragment searchFragment;

    // Static bridges used by the search listener to show a fragment on the activity
    public static void showFragment(QQMusicListActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        activity.loadFragment(fragment, containerId, addToBackStack);
    }

    /**
     * Same effect as showFragment; the editor listener calls this one when reusing a search
     * fragment and showFragment when creating one.
     */
    public static void showFragmentOnActivity(QQMusicListActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        activity.loadFragment(fragment, containerId, addToBackStack);
    }

    @OnClick({R.id.base_back, R.id.iv_del, R.id.base_title})
    public void onClick(View view) {
        if (view.getId() == R.id.base_back) {
            // The keyboard is hidden first, while this activity still owns the focused window.
            hideSoftKeyboard();
            finish();
        } else if (view.getId() == R.id.iv_del) {
            // Emptying the text fires afterTextChanged, which hides this icon and pops the search
            // fragment if one is found.
            etSearchInput.setText("");
        } else {
            view.getId();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_music_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            String tagName = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (savedInstanceState != null) {
                listFragment = (QQMusicListFragment2) fragmentManager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                loadFragment(listFragment, R.id.fragment, true);
            } else {
                // tagName comes from getStringExtra, which gives null when the extra is missing;
                // that null is passed on to newInstance.
                loadFragment(QQMusicListFragment2.newInstance(tagName), R.id.fragment, true);
            }
            // Attached only after binding, since the listeners use etSearchInput, ivDel, baseTitle
            // and ivXimalogo.
            setupSearchListeners();
        }
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));
        View view = getCurrentFocus();
        // With no focused view there is no window token; a new unattached View stands in, and its
        // window token is null.
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void setupSearchListeners() {
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; any other editor action goes straight to the
                // return below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    FragmentManager activitySupportFragmentManager = getSupportFragmentManager();
                    searchFragment = (QQMusicSearchListFragment) activitySupportFragmentManager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    if (searchFragment != null) {
                        QQMusicListActivity.showFragmentOnActivity(QQMusicListActivity.this, searchFragment, R.id.fragment, true);
                        // A reused fragment is shown and then asked to search the current text,
                        // because it is not rebuilt with new arguments.
                        searchFragment.search(etSearchInput.getText().toString(), getString(StyleIds.styleBase));
                        baseTitle.setText(StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        // A new fragment gets the query and the same style string through
                        // newInstance instead of a later search call.
                        QQMusicListActivity.showFragment(QQMusicListActivity.this,
                                QQMusicSearchListFragment.newInstance(etSearchInput.getText().toString(), getString(StyleIds.styleBase)),
                                R.id.fragment, true);
                        baseTitle.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                }
                // Returning false even after a search leaves the event to the editor's default
                // handling.
                return false;
            }

        });
        etSearchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input shows the delete icon; an empty input takes the reset path
                // below.
                if (etSearchInput.getText().length() > 0) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the
                    // logo.
                    ivDel.setVisibility(View.INVISIBLE);
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    searchFragment = (QQMusicSearchListFragment) supportFragmentManager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    if (searchFragment != null) {
                        // Pops the top back-stack entry only when a search fragment is found; an
                        // empty input with no search fragment leaves the stack alone.
                        supportFragmentManager.popBackStack();
                    }
                    ivXimalogo.setVisibility(View.GONE);
                    baseTitle.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    // Any key press hides the logo and shows the title again
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ivXimalogo.setVisibility(View.GONE);
        baseTitle.setVisibility(View.VISIBLE);
        // Calling super keeps the default key handling, such as Back, after the views are updated.
        return super.onKeyDown(keyCode, event);
    }
}
