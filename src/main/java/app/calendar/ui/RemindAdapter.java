/*
 * A RecyclerView adapter with one row per reminder in a list it shares with its caller.
 * onCreateViewHolder inflates calendar_list_item and wraps it in an ItemHolder, which finds its
 * four TextViews once. onBindViewHolder then fills the date, weekday and time by passing the
 * bean's reminder time through DateFormats, and fills the title from the bean.
 */
package app.calendar.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.calendar.R;
import com.selrotro.lib.smart.assistant.calendar.bean.RemindsShowBean;

import java.util.ArrayList;

import app.calendar.util.DateFormats;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public final class RemindAdapter extends RecyclerView.Adapter {
    /**
     * The list given to the constructor, kept by reference; edits to it show only after the
     * adapter is notified.
     */
    public ArrayList<RemindsShowBean> reminders;

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
       // The cast works because onCreateViewHolder returns only ItemHolder instances.
       ItemHolder holder = (ItemHolder)viewHolder;
        StringDecoder.decode(new byte[]{}, "");
        TextView textView = holder.dateTextView;
        // All three formatters parse the same getRemindTime string, so a time text that fails the
        // parse pattern throws during binding.
        String text = DateFormats.formatDate(this.reminders.get(position).getRemindTime());
        textView.setText(text);
        textView = holder.weekdayTextView;
        text = DateFormats.formatWeekday(this.reminders.get(position).getRemindTime());
        textView.setText(text);
        textView = holder.timeTextView;
        text = DateFormats.formatTime(this.reminders.get(position).getRemindTime());
        textView.setText(text);
        TextView titleView = holder.titleTextView;
        CharSequence title = this.reminders.get(position).getTitle();
        // An empty title is replaced by a string from StringDecoder.decode; any other title is
        // shown as its toString text.
        int length = title.toString().length();
        CharSequence titleText;
        if(length==0) titleText= StringDecoder.decode(new byte[]{}, "");
        else titleText=(titleText = this.reminders.get(position).getTitle()).toString();
        titleView.setText(titleText);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringDecoder.decode(new byte[]{}, "");
        View view=CommonUtils.inflateView(parent, R.layout.calendar_list_item, parent, false);
        StringDecoder.decode(new byte[]{}, "");
        // Every row created here is an ItemHolder, which onBindViewHolder relies on.
        return new ItemHolder(view);
    }

    public RemindAdapter(ArrayList<RemindsShowBean> remindsList) {
        this.reminders = remindsList;
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public TextView dateTextView;
        public TextView weekdayTextView;
        public TextView timeTextView;
        public TextView titleTextView;

        /**
         * Looks up the four TextViews once per row view, so rebinding a recycled row does not
         * search the view tree again.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            View  view = itemView.findViewById(R.id.date_text_view);
            StringDecoder.decode(new byte[]{}, "");
            this.dateTextView = (TextView)view;
            view = itemView.findViewById(R.id.weekday_text_view);
            StringDecoder.decode(new byte[]{}, "");
            this.weekdayTextView = (TextView)view;
            view = itemView.findViewById(R.id.time_text_view);
            StringDecoder.decode(new byte[]{}, "");
            this.timeTextView = (TextView)view;
            view = itemView.findViewById(R.id.title_text_view);
            StringDecoder.decode(new byte[]{}, "");
            this.titleTextView = (TextView)view;

        }
    }
}
