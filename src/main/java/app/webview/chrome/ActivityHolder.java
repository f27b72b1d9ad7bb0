package app.webview.chrome;

import com.mellavan.mssclient.solmeria.orderlist.orderlube.EWLubeResultActivity;

import app.common.ui.Presenter;

/*
 * A Presenter that holds the EWLubeResultActivity reference for
 * callbacks that dismiss dialogs or show toasts.
 */
public class ActivityHolder implements Presenter {

    public EWLubeResultActivity activity;

    public ActivityHolder(EWLubeResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void release() {}

    @Override
    public void start() {}
}
