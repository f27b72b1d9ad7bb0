/*
 * Abstract dialog that calls initView from its constructor and sends every click it receives as a
 * View.OnClickListener to onViewClicked.
 */
package ble.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {


    public BaseDialog(Context context) {
        super(context);
        // initView runs before subclass field initializers, so a subclass field given an
        // initializer would overwrite what initView assigned.
        initView();
    }

    @Override
    public void onClick(View v) {

        onViewClicked(v);
    }

    public abstract void onViewClicked(View v);

    public abstract void initView();
}
