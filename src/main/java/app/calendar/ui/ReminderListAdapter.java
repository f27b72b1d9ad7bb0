/*
 * Binds a list of reminders to RecyclerView rows, filling each row's text views with the
 * reminder's time, title and id. It also keeps the id, title and date-time text of the row at
 * selectedPosition, captured as that row is bound. Click handlers for the delete icon and the row
 * container are attached only when their listeners are set. Each row holds its child views in a
 * ReminderViewHolder, so binding only sets text and handlers.
 */
package app.calendar.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.calendar.bean.RemindsShowBean;

import java.util.ArrayList;

import app.calendar.contract.DateSelection;
import app.calendar.contract.PanelTarget;
import app.calendar.util.DateFormats;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class ReminderListAdapter extends RecyclerView.Adapter {
   public DateSelection secondaryListener;
   /**
    * Starts at -1 from the constructor, which matches no row because positions start at 0.
    * selectedId, selectedTitle and dateTimeText are refreshed only when the row at this index is
    * bound, so changing it needs a rebind of that row.
    */
   public int selectedPosition;
   public String selectedId;
   public String selectedTitle;
   public PanelTarget listener;
   public ArrayList<RemindsShowBean> reminders;
   public String dateTimeText;

   @Override
   public int getItemCount() {
      // The list given to the constructor is kept as is, so it must not be null, and outside
      // changes to it show only after the adapter is notified.
      return this.reminders.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ReminderListAdapter.ReminderViewHolder viewHolder = (ReminderListAdapter.ReminderViewHolder)holder;
      StringDecoder.decode(new byte[0], "");
      // The views are filled in this order: timeView gets formatDate, dateView gets formatWeekday
      // and weekdayView gets formatTime.
      viewHolder.timeView.setText(DateFormats.formatDate(this.reminders.get(position).getRemindTime()));
      viewHolder.dateView.setText(DateFormats.formatWeekday(this.reminders.get(position).getRemindTime()));
      viewHolder.weekdayView.setText(DateFormats.formatTime(this.reminders.get(position).getRemindTime()));
      // A null title is replaced with fallback text, so setText never receives null.
      viewHolder.titleView.setText(this.reminders.get(position).getTitle() != null ? this.reminders.get(position).getTitle() : StringDecoder.decode(new byte[0], ""));
      viewHolder.idView.setText(this.reminders.get(position).getId());
      if (position == this.selectedPosition) {
         this.selectedId = this.reminders.get(position).getId();
         this.dateTimeText = DateFormats.formatDate(this.reminders.get(position).getRemindTime()) + " " + DateFormats.formatTime(this.reminders.get(position).getRemindTime());
         // The title is read back from the view rather than the bean, so a null title is stored as
         // the fallback text.
         this.selectedTitle = (String)viewHolder.titleView.getText();
      }
      // Handlers are set only if the listener exists at bind time, so rows bound before it was
      // assigned get no handler until they are bound again.
      if (this.listener != null) {
         viewHolder.deleteIcon.setOnClickListener(new AddDialogClickListener(this, viewHolder));
      }

      if (this.secondaryListener != null) {
         viewHolder.container.setOnClickListener(new DetailClickListener(this, viewHolder));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      StringDecoder.decode(new byte[0], "");
      // Inflates with attachToRoot false because RecyclerView attaches the row itself.
      View view = CommonUtils.inflateView(parent, 2131493316, parent, false);
      StringDecoder.decode(new byte[0], "");
      return new ReminderListAdapter.ReminderViewHolder(view);
   }

   public ReminderListAdapter(ArrayList<RemindsShowBean> reminders) {
      StringDecoder.decode(new byte[0], "");
      this.reminders = reminders;
      this.selectedPosition = -1;
   }

   public final class ReminderViewHolder extends RecyclerView.ViewHolder {
      public TextView idView;
      public TextView dateView;
      public TextView titleView;
      public View container;
      public TextView weekdayView;
      public ImageView deleteIcon;
      public TextView timeView;

      public ReminderViewHolder(View view) {
         super(view);
         StringDecoder.decode(new byte[0], "");
         StringDecoder.decode(new byte[0], "");
         // Each child view is looked up once per holder, so later binds reuse it without
         // searching.
         this.timeView = (TextView)view.findViewById(2131297383);
         StringDecoder.decode(new byte[0], "");
         this.dateView = (TextView)view.findViewById(2131297393);
         StringDecoder.decode(new byte[0], "");
         this.weekdayView = (TextView)view.findViewById(2131297390);
         StringDecoder.decode(new byte[0], "");
         this.titleView = (TextView)view.findViewById(2131297391);
         StringDecoder.decode(new byte[0], "");
         this.deleteIcon = (ImageView)view.findViewById(2131297388);
         StringDecoder.decode(new byte[0], "");
         this.idView = (TextView)view.findViewById(2131297389);
         StringDecoder.decode(new byte[0], "");
         this.container = view.findViewById(2131297392);
         StringDecoder.decode(new byte[0], "");
      }
   }
}
