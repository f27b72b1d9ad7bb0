/*
 * Handles the cancel and commit buttons of a dialog in DensityFreeSettingActivity for one list
 * position. Both buttons close the dialog, and commit then asks the activity to show its popup for
 * that stored position.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.DensityFreeSettingActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

public class DensityFreeClickListener implements ItemClickListener
{
    public final int position;
    public final DensityFreeSettingActivity activity;

    public DensityFreeClickListener(DensityFreeSettingActivity activity, int position)
    {
        this.activity=activity;
        this.position=position;
    }

    @Override
    public void onClick(DialogHandle controller, View v)
    {
        if(v.getId()== R.id.cancelTextView)
        {
            // Clicks on any other view in the dialog are ignored and leave it open.
            controller.dismiss();
        }
        else if(v.getId()==R.id.commitTextView)
        {
            controller.dismiss();
            activity.showPopup(this.position);
        }
    }
}
