/*
 * Shows a radio list screen with a search box above a fragment container. onCreate inflates the
 * layout, binds the views through ButterKnife, sets the title and loads a list fragment into
 * R.id.fragment; when there is saved state it reuses the fragment that the fragment manager
 * already holds. The keyboard's search action reuses or loads a search-results fragment and swaps
 * the title for the logo image. Clearing the input pops the back stack and brings the title back,
 * and so does any key press through onKeyDown. Both static helpers at the end forward to the
 * inherited loadFragment.
 */
package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import app.res.lib.core.ids.StyleIds;
import com.selrotro.lib.smart.assistant.R;
import com.blankj.utilcode.util.KeyboardUtils;
import support.ui.activity.BaseActivity;

import androidx.fragment.app.FragmentManager;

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

public class RadioListActivity extends BaseActivity {
    /**
     * Set only on the restore path in onCreate; a fresh start hands a new instance straight to
     * loadFragment without keeping it in this field.
     */
    public RadioListFragment radioListFragment;
    /**
     * Looked up again by tag each time the search action or an emptied input is handled, so it
     * reflects the fragment manager only at those moments.
     */
    public RadioSearchListFragment radioSearchFragment;

    /**
     * These bound fields are filled by ButterKnife.bind in onCreate and cleared by the binding's
     * unbind, so they are null before binding and after unbinding.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_list);

        // Must come after setContentView so the bound views exist, and before the title and the
        // listeners below use them.
        ButterKnife.bind(this);
        baseTitle.setText(StyleIds.styleCompact);

        FragmentManager manager = getSupportFragmentManager();
        // A non-null bundle means the activity is being recreated, so the existing fragment is
        // found by its tag instead of a second one being created over it.
        if (savedInstanceState != null) {
            radioListFragment = (RadioListFragment) manager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
            loadFragment(radioListFragment, R.id.fragment, true);
        } else {
            loadFragment(RadioListFragment.newInstance(StringDecoder.decode(new byte[]{}, "")), R.id.fragment, true);
        }
        initSearchListeners();
    }


    @OnClick({R.id.base_back, R.id.iv_del})
    public void onClick(View view) {
        // Back hides the keyboard before finish so the soft input does not stay on screen. The
        // delete icon only clears the text, which fires afterTextChanged below and returns the
        // screen to the list.
        if (view.getId() == R.id.base_back) {
            hideKeyboard();
            finish();
        } else if (view.getId() == R.id.iv_del) {
            etSearchInput.setText("");
        }
    }

    //隐藏键盘
    public void hideKeyboard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));
        // getCurrentFocus returns null when nothing has focus, so a new View stands in to avoid a
        // NullPointerException on getWindowToken.
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(RadioListActivity.this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 监听搜索输入，两种情况都需要处理：1、键盘搜索 2、输入清空
     */
    public void initSearchListeners() {
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. The listener returns false for every action,
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v);
                    FragmentManager manager = getSupportFragmentManager();
                    radioSearchFragment = (RadioSearchListFragment) manager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    // An existing search fragment is shown again and given the new query;
                    // otherwise a new one is created with the query in its arguments.
                    if (radioSearchFragment != null) {
                        commitFragment(RadioListActivity.this, radioSearchFragment, R.id.fragment, true);
                        /**显示喜马拉雅logo*/
                        radioSearchFragment.startSearch(etSearchInput.getText().toString(),
                                getString(StyleIds.styleBase));
                        // Both branches swap the title for the logo image; onKeyDown and an
                        // emptied input swap it back.
                        ivXimalogo.setVisibility(View.VISIBLE);
                        baseTitle.setVisibility(View.GONE);
                    } else {
                        replaceFragment(RadioListActivity.this, RadioSearchListFragment.newInstance(etSearchInput.getText().toString(), getString(StyleIds.styleBase)), R.id.fragment, true);
                        ivXimalogo.setVisibility(View.VISIBLE);
                        baseTitle.setVisibility(View.GONE);
                    }
                }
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
                //toggle
                if (etSearchInput.getText().length() > 0) {
                    // INVISIBLE rather than GONE keeps the icon's space in the search row while
                    // the text is empty.
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.INVISIBLE);
                    FragmentManager manager = getSupportFragmentManager();
                    radioSearchFragment = (RadioSearchListFragment) manager.findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
                    // The back stack is popped only when a search fragment is found, so clearing
                    // text while the plain list is showing leaves the stack untouched.
                    if (radioSearchFragment != null) {
                        manager.popBackStack();
                    }
                    ivXimalogo.setVisibility(View.GONE);
                    baseTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 按键时隐藏喜马拉雅logo，显示标题
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs on every key press before the default handling in super, so the title comes back
        // even for keys the activity does nothing else with.
        ivXimalogo.setVisibility(View.GONE);
        baseTitle.setVisibility(View.VISIBLE);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Has the same body as commitFragment; the search handler calls this one when it creates a new
     * fragment and commitFragment when it reuses one.
     */
    public static void replaceFragment(RadioListActivity mActivity, Fragment mFragment, int fragmentLayId, boolean addToStack) {
        mActivity.loadFragment(mFragment, fragmentLayId, addToStack);
    }

    public static void commitFragment(RadioListActivity mActivity, Fragment mFragment, int fragmentLayId, boolean addToStack) {
        mActivity.loadFragment(mFragment, fragmentLayId, addToStack);
    }
}
