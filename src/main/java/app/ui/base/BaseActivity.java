package app.ui.base;

import android.os.Bundle;

import o00000O0.OooO0O0.OooO0OO.Oooo0;

import app.util2.WindowUtils;

public abstract class BaseActivity extends Oooo0 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setContentFitsSystemWindows(this, true);
        WindowUtils.makeStatusBarTransparent(this);
        WindowUtils.setStatusBarDarkIcons(this, 3, true);
        WindowUtils.setStatusBarDarkIcons(this, 3, true);
        setContentView(getLayoutId());
        initData();
    }

    public abstract void initData();

    public abstract int getLayoutId();
}
