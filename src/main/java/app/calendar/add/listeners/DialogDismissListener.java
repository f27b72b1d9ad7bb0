/*
 * Stateless button handler that only dismisses the dialog it belongs to; one shared INSTANCE,
 * created in the static initializer, serves as the negative button of the save screen's alert.
 */
package app.calendar.add.listeners;

import android.content.DialogInterface;

import com.selrotro.lib.smart.assistant.calendar.CalendarAddAct;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   public static final DialogDismissListener INSTANCE;

   static {
      DialogDismissListener instance = new DialogDismissListener();
      INSTANCE = instance;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int DEFAULT_VALUE = CalendarAddAct.DEFAULT_FLAGS;
      dialog.dismiss();
   }
}
