/*
 * Click handler that sends the activity's current value to the FM ability through the presenter's
 * command object, after formatValue turns it into a string; currentValue is read at click time.
 */
package app.garvetix.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.garvetix.GarveTixActiivty;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class FmApplyClickListener implements View.OnClickListener {
    public final GarveTixActiivty activity;

    public FmApplyClickListener(GarveTixActiivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        activity.getPresenter().command.getFmAbility().setFmValue(StringUtils2.formatValue("", activity.currentValue));
    }
}
