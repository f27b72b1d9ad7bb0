/*
 * Handles a tap on a reminder row. It moves the adapter's selection to that row and rebinds it.
 * When the adapter has a PanelTarget listener, it opens a dialog on that listener's activity. The
 * dialog's submit button gets a CalendarSubmitClickListener and its up button a
 * DialogDismissClickListener, and both hold the same dialog, so either one can act on it.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.calendar.CalendarMainAct;
import com.selrotro.lib.smart.assistant.calendar.R;

import java.util.Objects;

import app.calendar.add.listeners.CalendarMainActCallback;
import app.calendar.add.listeners.CalendarSubmitClickListener;
import app.calendar.add.listeners.DialogDismissClickListener;
import app.calendar.contract.PanelTarget;

import selbevia.obfuscator.StringDecoder;

public final class AddDialogClickListener implements View.OnClickListener
{
    public AddDialogClickListener(ReminderListAdapter adapter, ReminderListAdapter.ReminderViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Redraws the old selected row first; the assignment in the next call then stores the
        // tapped row's position and redraws that row, so the old and new rows both refresh.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.notifyItemChanged(adapter.selectedPosition = item.getLayoutPosition());
        // binding the tapped row fills the adapter's selected id, date and title
        adapter.onBindViewHolder(item, adapter.selectedPosition);
        PanelTarget listener = adapter.listener;
        if (listener != null) {
            PanelTarget panelTarget = listener;
            // The listener must be a CalendarMainActCallback; any other PanelTarget throws
            // ClassCastException here.
            CalendarMainAct activity = ((CalendarMainActCallback) panelTarget).activity;
            int mode = CalendarMainAct.DEFAULT_FLAGS;
            // Stops with NullPointerException when the callback has no activity, before the Dialog
            // constructor receives it.
            Objects.requireNonNull(activity);

            Dialog dialog = new Dialog(activity, R.style.ShowBottomDialog);
            dialog.setContentView(View.inflate(activity,
                R.layout.calendar_dialog_layout, null));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(80);
            }

            if (window != null) {
                window.setWindowAnimations(R.style.AnimationRightFade);
            }

            if (window != null) {
                window.setLayout(-1, -2);
            }

            // The buttons are looked up after show(); findViewById finds them because
            // setContentView has already inflated the dialog layout.
            dialog.show();

            ((TextView)dialog.findViewById(R.id.dialog_submit_button)).setOnClickListener(new CalendarSubmitClickListener(activity, dialog));
            ((TextView)dialog.findViewById(R.id.dialog_up_button)).setOnClickListener(new DialogDismissClickListener(dialog));
        }

    }

    /**
     * The adapter whose selected position and selected fields each tap updates.
     */
    public final ReminderListAdapter adapter;
    /**
     * The row whose current layout position becomes the selection on each tap.
     */
    public final ReminderListAdapter.ReminderViewHolder item;
}
