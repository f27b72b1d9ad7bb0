/*
 * Finishes the held BaseActivity on any click; initToolbar sets it on the toolbar back button when
 * that button exists.
 */
package app.dialog;

import android.view.View;

/*
实现关闭按钮的点击事件，用于关闭Activtiy
*/
public final class CloseClickListenerFinal implements View.OnClickListener{
    public final BaseActivity activity;

    public CloseClickListenerFinal(BaseActivity activity){
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
