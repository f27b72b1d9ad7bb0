package app.payment.cardform.fields;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

/**
 * Together with setCanceledOnTouchOutside(false) in CommonDialog, neither back nor an outside
 * touch closes it.
 */
public final class BackBlockingDialog extends Dialog
{
	public BackBlockingDialog(CommonDialog host, Context context){
		super(context);
    }
    
    // Consumes the back key so the dialog cannot be closed with it.
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event){
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
