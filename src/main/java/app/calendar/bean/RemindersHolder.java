/*
 * A view model that holds a mutable list of reminder display beans, which starts empty; its
 * constructor builds a ResponseCallback and then discards it.
 */
package app.calendar.bean;

import com.selrotro.lib.smart.assistant.calendar.bean.RemindsShowBean;

import java.util.ArrayList;

import base.lifecycle.BaseViewModel;
import net.callback.ResponseCallback;

public final class RemindersHolder extends BaseViewModel {
    public ArrayList<RemindsShowBean> reminders = new ArrayList<RemindsShowBean>();

    public RemindersHolder() {
        // The instance is created but not kept.
        new ResponseCallback<>();
    }
}
