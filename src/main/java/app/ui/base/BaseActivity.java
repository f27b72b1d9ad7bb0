/*
 * Base for activities whose onCreate first makes content fit system windows, makes the status bar
 * transparent and sets dark status-bar icons. It then inflates the subclass's getLayoutId() layout
 * and calls initData().
 */
package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.WindowUtils;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setContentFitsSystemWindows(this, true);
        WindowUtils.makeStatusBarTransparent(this);
        WindowUtils.setStatusBarDarkIcons(this, 3, true);
        WindowUtils.setStatusBarDarkIcons(this, 3, true);
        // The layout is set before initData, so subclass views already exist inside initData.
        setContentView(getLayoutId());
        initData();
    }

    public abstract void initData();

    public abstract int getLayoutId();
}
