/*
 * Shared singleton click listener whose onClick only reads MapAimlessAct.MODE_NONE into a local,
 * leaving view and app state unchanged.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

public final class AimlessClickListener implements View.OnClickListener
{
    public static final AimlessClickListener instance = new AimlessClickListener();

    @Override
    public final void onClick(View view) {
        int i = MapAimlessAct.MODE_NONE;
    }
}
