package com.vehicle.remote.control.fota.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draroren.ag35.remotekey.fota.bean.FotaCalendarBean;
import com.vehicle.remote.control.fota.util.CalendarReminderUtils;

import java.util.List;

/** The calendar's reminders, a row each (title, start); a long press deletes the reminder and asks for a new list. */
public final class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.Holder> {
    public interface OnEventsChanged {
        void onChanged();
    }

    private final Context context;
    private final List<FotaCalendarBean> events;
    private final OnEventsChanged listener;

    public CalendarEventAdapter(Context context, List<FotaCalendarBean> events, OnEventsChanged listener) {
        this.context = context;
        this.events = events;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FotaCalendarBean event = events.get(position);
        holder.title.setText(event.getTitle());
        holder.start.setText(DateUtils.formatDateTime(context, Long.parseLong(event.getDistart()),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        holder.itemView.setOnLongClickListener(v -> {
            CalendarReminderUtils.deleteEvent(context, event.getEventId());
            listener.onChanged();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView start;

        Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            start = view.findViewById(android.R.id.text2);
        }
    }
}
